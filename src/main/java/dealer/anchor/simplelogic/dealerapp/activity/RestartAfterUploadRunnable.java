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
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. dismissProgress runs after finish() has been
        // called.
        intent.addFlags(67108864);
        this.qualityTask.productQuality.startActivity(intent);
        this.qualityTask.productQuality.finish();
        this.qualityTask.productQuality.dismissProgress();
    }
}
