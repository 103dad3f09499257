/*
 * Tracks the brochure downloads started by Brochures and reacts when the last one finishes. Each
 * completion broadcast removes its id from brochures.downloadIds. Once none remain, it closes the
 * dialogs and shows a toast and a notification. It then looks up the download in
 * brochures.downloadId and, if that succeeded, opens the saved file.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.R;

import java.io.File;

/**
 *  Receiver for download complete for file download and show notification
 */
class DownloadCompleteReceiver2 extends BroadcastReceiver {

    final Brochures brochures;

    DownloadCompleteReceiver2(Brochures brochures) {
        this.brochures = brochures;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // -1 is the fallback when the intent carries no id extra.
        long doneId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,-1);
        Log.e("IN", ""+doneId);
        brochures.downloadIds.remove(doneId);
        // Only the completion that empties the collection reaches the code below; earlier ones
        // just shrink it.
        if(brochures.downloadIds.isEmpty()){
            brochures.dismissDialogs();
            Log.e("INSIDE", "" + doneId);
            Toast.makeText(ctx, "Downloading Completed", Toast.LENGTH_SHORT).show();
            NotificationCompat.Builder mNotifyBuilder = new    NotificationCompat.Builder(brochures);
            mNotifyBuilder.setSmallIcon(R.drawable.file_download);
            mNotifyBuilder.setContentTitle("Anchor");
            mNotifyBuilder.setContentText("Download completed");
            NotificationManager notificationManager =(NotificationManager)brochures.getSystemService(Context.NOTIFICATION_SERVICE);
            // Because the notification id is fixed, a later completion notice replaces this one
            // instead of adding a second.
            notificationManager.notify(455, mNotifyBuilder.build());
            brochures.downloadIds.clear();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(brochures.downloadId);
                brochures.downloadManager =(DownloadManager)brochures.getSystemService(Context.DOWNLOAD_SERVICE);
                // The cursor holds the row for brochures.downloadId; an empty result skips
                // straight to close.
                Cursor c = brochures.downloadManager.query(query);
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
                        String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        // Strips the "file:/" prefix of the local URI so the rest can be used as a
                        // file path.
                        uriString=uriString.replace("file:/","");
                        File targetFile = new File(uriString.trim());
                        // The status refresh is posted to the UI thread before the file is opened.
                        brochures.runOnUiThread(new StatusRefreshRunnable(this));
                        brochures.openFile(targetFile);
                    }}
                c.close();
            }
        }
    }
}
