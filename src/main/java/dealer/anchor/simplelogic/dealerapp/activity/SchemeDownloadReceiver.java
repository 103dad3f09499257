/*
 * Broadcast receiver for download events on Scheme_EarningSummary. Each broadcast removes its
 * download id from the activity's shared pendingDownloadIds collection. When none remain, it
 * toasts completion and queries DownloadManager for the activity's own downloadId. If that
 * download succeeded, it closes the progress dialog and hands the local file to the activity's
 * openFile.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

class SchemeDownloadReceiver extends BroadcastReceiver {
    final Scheme_EarningSummary summary;

    SchemeDownloadReceiver(Scheme_EarningSummary summary) {
        this.summary = summary;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Get the id of the download which has completed
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID , -1);
        Log.e("IN", "" + id);

        // Remove the completed download from the pending list
        summary.pendingDownloadIds.remove(id);

        // If the pending list is empty, all downloads have completed
        if (summary.pendingDownloadIds.isEmpty()) {
            Log.e("INSIDE", "" + id);
            Toast.makeText(context, "Downloading Completed", Toast.LENGTH_SHORT).show();

            // Clear the pending list
            summary.pendingDownloadIds.clear();

            // The action is checked only now, so the id removal above also happens for any other
            // action sent to this receiver.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, 0);

                DownloadManager.Query query = new DownloadManager.Query();
                // The query uses summary.downloadId, not the id from this broadcast, so the file
                // opened is always the activity's tracked download.
                query.setFilterById(summary.downloadId);
                summary.downloadManager = (DownloadManager) summary.
                        getSystemService(Context.DOWNLOAD_SERVICE);
                Cursor cursor = summary.downloadManager.query(query);
                // An empty cursor, such as one for an unknown id, skips opening the file; the
                // cursor is closed in both cases.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor
                            .getColumnIndex(DownloadManager.COLUMN_STATUS);
                    int status = cursor.getInt(columnIndex);
                    if (DownloadManager.STATUS_SUCCESSFUL == status) {
                        String uriString = cursor.getString(
                                cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                        ).replace("file:/","");
                        File toInstall = new File(uriString.trim());

                        // The dialog is closed before openFile is called.
                        summary.runOnUiThread(new SchemeDownloadDismissTask(this));

                        summary.openFile(toInstall);
                    }
                }
                cursor.close();

            }
        }
    }
}
