/*
 * When no items are found, closes the host's progress dialog, shows a short toast and returns to
 * MainActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

class ItemsNotFoundRunnable implements Runnable {
    final VideoListUpdater worker;

    ItemsNotFoundRunnable(VideoListUpdater videoListUpdater) {
        this.worker = videoListUpdater;
    }

    public void run() {
        this.worker.outer.outer.outer.progressDialog.dismiss();
        Toast.makeText(this.worker.outer.outer.outer, "Items Not Found.", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this.worker.outer.outer.outer.getApplicationContext(), MainActivity.class);
        this.worker.outer.outer.outer.startActivity(intent);
        // finish removes this screen, so Back does not return to the empty list.
        this.worker.outer.outer.outer.finish();
    }
}
