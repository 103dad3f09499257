/*
 * Feeds a data message to the app's Firebase messaging service and checks where the message is
 * shown. receivePush first sets the running-process list so that the app's own process reports the
 * given importance. It then confirms that the manifest routes MESSAGING_EVENT to
 * MyFirebaseMessagingService, creates that service and delivers a message with a title and
 * content. Background importance must produce exactly one system notification; foreground
 * importance must produce a toast and no notification.
 */
package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;

import com.google.firebase.messaging.RemoteMessage;
import com.valtebex.services.MyFirebaseMessagingService;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A data push becomes a system notification in the background, a toast in the foreground. */
public class PushNotificationTest extends AppTest {

    private static void receivePush(int importance) {
        Context app = RuntimeEnvironment.getApplication();
        // The process name is the package name, and the pid and uid are this process's own, so a
        // check over running processes matches this entry.
        RunningAppProcessInfo process = new RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        process.importance = importance;
        process.uid = Process.myUid();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));

        Bundle data = new Bundle();
        data.putString("title", "New scheme");
        data.putString("content", "Roma volume booster is live");
        // Firebase delivers to the service the manifest registers for MESSAGING_EVENT.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        assertEquals(MyFirebaseMessagingService.class.getName(), app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, event).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        // Runs the work the service posted to the main thread before the test asserts on toasts or
        // notifications.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushInTheBackgroundShowsASystemNotification() {
        receivePush(RunningAppProcessInfo.IMPORTANCE_BACKGROUND);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New scheme", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Roma volume booster is live", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void pushInTheForegroundShowsItInTheApp() {
        receivePush(RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        // In the foreground, the toast shows the title and the content joined by a newline.
        assertEquals("New scheme\nRoma volume booster is live", toast());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }
}
