/*
 * Runnable for a failed video fetch. It dismisses the video screen's progress dialog, shows a
 * short failure toast, opens MainActivity, and finishes the video screen so back does not return
 * to it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

class VideoFetchFailureRunnable implements Runnable {
    final ProductListCallback outer;

    VideoFetchFailureRunnable(ProductListCallback callback) {
        this.outer = callback;
    }

    @Override
    public void run() {
        outer.owner.videoActivity.progressDialog.dismiss();
        Toast.makeText(outer.owner.videoActivity, "Failure to fetch Video from server", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(outer.owner.videoActivity.getApplicationContext(), MainActivity.class);
        outer.owner.videoActivity.startActivity(intent);
        outer.owner.videoActivity.finish();
    }
}
