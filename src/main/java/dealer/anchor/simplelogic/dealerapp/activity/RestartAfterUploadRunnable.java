/*
 * Returns from the product-quality screen to an existing MainActivity with CLEAR_TOP, finishes the
 * screen, and then closes its progress display through dismissProgress.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;

class RestartAfterUploadRunnable implements Runnable {
    final Customer_Product_Quality.ComplaintSubmitTask qualityTask;

    RestartAfterUploadRunnable(Customer_Product_Quality.ComplaintSubmitTask qualityTask) {
        this.qualityTask = qualityTask;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.qualityTask.productQuality, MainActivity.class);
        // dismissProgress runs after finish() has been
        // called.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.qualityTask.productQuality.startActivity(intent);
        // finish() does not end this method; the activity closes later, so the next call still
        // reaches it.
        this.qualityTask.productQuality.finish();
        this.qualityTask.productQuality.dismissProgress();
    }
}
