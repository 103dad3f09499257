/*
 * Waits until a whole batch of Customer_Schemes_New downloads has finished, then shows a
 * completion toast and opens the last download's file if its status is successful. Each broadcast
 * removes one id from the activity's downloadIds. Only the broadcast that leaves the set empty
 * goes on to query the DownloadManager, using the activity's lastDownloadId.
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

class DownloadCompleteReceiver extends BroadcastReceiver {
    final Customer_Schemes_New schemes;

    DownloadCompleteReceiver(Customer_Schemes_New customer_schemes_new) {
        schemes = customer_schemes_new;
    }

    @Override
    public void onReceive(Context ctxt, Intent intent) {
        // The id defaults to -1 when the broadcast carries no download id extra.
        long ref = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,-1);
        Log.e("IN",""+ref);
        schemes.downloadIds.remove(ref);
        if(schemes.downloadIds.isEmpty())
        {
            Log.e("INSIDE",""+ref);
            Toast.makeText(ctxt,"Downloading Completed",Toast.LENGTH_SHORT).show();
            schemes.downloadIds.clear();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction()))
            {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                DownloadManager.Query query = new DownloadManager.Query();
                // The lookup uses lastDownloadId rather than the id in this broadcast, so the file
                // that opens is that last download, whichever transfer happened to finish last.
                query.setFilterById(schemes.lastDownloadId);
                schemes.downloadManager = (DownloadManager)schemes.getSystemService(Context.DOWNLOAD_SERVICE);

                Cursor c = schemes.downloadManager.query(query);
                if (c.moveToFirst())
                {
                    int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex))
                    {
                        String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        String path = uriString.replace("file:/", "");
                        File file = new File(path.trim());
                        schemes.runOnUiThread(new DismissProgressRunnable2(this));
                        schemes.openDownloadedFile(file);
                    }
                }
                // The cursor is closed whether or not a row was found.
                c.close();
            }
        }
    }
}
