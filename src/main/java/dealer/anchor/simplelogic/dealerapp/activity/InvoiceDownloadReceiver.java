/*
 * BroadcastReceiver that tracks the invoice downloads started by Invoices and reacts only once all
 * of them have reported. Each broadcast removes its download id from invoices.downloadIds; when
 * that collection is empty it shows a "Downloading Completed" toast and queries DownloadManager
 * for invoices.downloadId. If that download succeeded, it turns the local URI into a File, hands
 * DismissDialogRunnable2 to the UI thread and asks the activity to show the file dialog.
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

class InvoiceDownloadReceiver extends BroadcastReceiver {
    final Invoices invoices;

    InvoiceDownloadReceiver(Invoices invoices) {
        super();
        this.invoices = invoices;
    }

    public void onReceive(Context context, Intent intent) {
        // -1 is used when the extra is missing, which matches no stored id, so nothing is removed.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        Log.e("IN", "" + id);
        // Boxing the id makes the call remove the stored element equal to it.
        invoices.downloadIds.remove(Long.valueOf(id));
        if (invoices.downloadIds.isEmpty()) {
            Log.e("INSIDE", "" + id);
            Toast.makeText(context, "Downloading Completed",
                    Toast.LENGTH_SHORT).show();
            invoices.downloadIds.clear();
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                long downloadId = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                DownloadManager.Query query = new DownloadManager.Query();
                // The filter uses the activity's downloadId field, not the id from this broadcast.
                query.setFilterById(invoices.downloadId);
                invoices.downloadManager = (DownloadManager) invoices
                        .getSystemService(Context.DOWNLOAD_SERVICE);
                Cursor c = invoices.downloadManager.query(query);
                // An empty cursor or a status other than successful shows nothing beyond the
                // toast.
                if (c.moveToFirst()) {
                    int columnIndex = c
                            .getColumnIndex(DownloadManager.COLUMN_STATUS);
                    if (DownloadManager.STATUS_SUCCESSFUL == c
                            .getInt(columnIndex)) {
                        int columnIndex1 = c
                                .getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                        String fileUri = c.getString(columnIndex1);
                        fileUri = fileUri.replace("file:/", "");
                        File file = new File(fileUri.trim());
                        invoices.runOnUiThread(new DismissDialogRunnable2(this));
                        invoices.showDownloadFileDialog(file);
                    }
                }
                // Closed whatever the status, once the status check is done.
                c.close();
            }
        }
    }
}
