/*
 * Receives Firebase Cloud Messaging pushes and turns their data payload into a notification. For
 * each message it checks this process's importance. When the app is not in the foreground it calls
 * NotificationHelper.showNotification; otherwise it calls
 * NotificationHelper.showInAppNotification. Both paths take the text from the "title" and
 * "content" keys of the data map.
 */
package com.valtebex.services

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // getMyMemoryState fills this object with the current process state. Any importance other
        // than IMPORTANCE_FOREGROUND, such as visible or service, counts as background.
        val appProcessInfo = RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)
        val isInBackground = appProcessInfo.importance != RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        Log.d("Push In", "Push In")
        if (isInBackground) {
            // Check if message contains data payload
            if (remoteMessage.data != null && remoteMessage.data.size > 0) {

                Log.e("Notification", "Data Payload: " + remoteMessage.data.toString())
                // If "title" or "content" is missing, casting null to String throws already in the
                // log line, so no notification is shown and the catch below only logs the message.
                try {
                    Log.d("title", "" + remoteMessage.data["title"] as String)
                    Log.d("body", "" + remoteMessage.data["content"] as String)

                    (remoteMessage.data["title"] as String).let {
                        (remoteMessage.data["content"] as String).let { it1 ->
                            NotificationHelper.showNotification(applicationContext, it, it1)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("Notification Error", "Exception: " + e.message)
                }
            }
        } else {
            // Check if message contains data payload
            if (remoteMessage.data != null && remoteMessage.data.size > 0) {
                // The checks and key handling match the background branch; only the helper called
                // differs.
                Log.e("Notification", "Data Payload: " + remoteMessage.data.toString())
                try {
                    Log.d("title", "" + remoteMessage.data["title"] as String)
                    Log.d("body", "" + remoteMessage.data["content"] as String)

                    (remoteMessage.data["title"] as String).let {
                        (remoteMessage.data["content"] as String).let { it1 ->
                            NotificationHelper.showInAppNotification(applicationContext, it, it1)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("Notification Error", "Exception: " + e.message)
                }
            }
        }
    }


}
