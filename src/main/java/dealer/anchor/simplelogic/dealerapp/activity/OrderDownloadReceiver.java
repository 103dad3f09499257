/*
 * Tracks a batch of DownloadManager downloads started from OrderList. Each broadcast removes its
 * download id from selectedIds. When the set becomes empty, the progress dialog closes, a toast
 * and a notification report completion, the set is cleared, and openPdf is called with
 * divisionFilter.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.R;

class OrderDownloadReceiver extends BroadcastReceiver {
    final OrderList list;

    OrderDownloadReceiver(OrderList list) {
        this.list=list;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without the id extra gives -1, which matches no stored id. Such an intent
        // changes nothing unless the set is already empty, in which case the completion steps run
        // again.
        long REFERENCE = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        Log.e("IN", "" + REFERENCE);
        list.selectedIds.remove(Long.valueOf(REFERENCE));
        if (list.selectedIds.isEmpty()) {
            list.progressDialog.dismiss();
            Log.e("INSIDE", "" + REFERENCE);
            Toast.makeText(context, "Downloading Completed", Toast.LENGTH_SHORT).show();
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(list);
            mBuilder.setSmallIcon(R.drawable.file_download);
            mBuilder.setContentTitle("Anchor");
            mBuilder.setContentText("Download completed");
            NotificationManager mNotificationManager = (NotificationManager) list.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.notify(455, mBuilder.build());
            list.selectedIds.clear();
            list.openPdf(list.divisionFilter, "application/pdf");
        }
    }
}
