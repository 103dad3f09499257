/*
 * Opens CustomerServiceActivity with FLAG_ACTIVITY_CLEAR_TOP on behalf of a complaint-submit task,
 * finishes the task's activity and then calls its dismissProgress.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;

class CustomerServiceNavigationRunnable implements Runnable {
    final Customer_Product_Quality.ComplaintSubmitTask owner;

    CustomerServiceNavigationRunnable(Customer_Product_Quality.ComplaintSubmitTask complaintSubmitTask) {
        this.owner = complaintSubmitTask;
    }

    @Override
    public void run() {
        Intent i = new Intent(this.owner.activity, CustomerServiceActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.owner.activity.startActivity(i);
        this.owner.activity.finish();
        // finish() only schedules the close, so the activity object can still be used after it.
        this.owner.activity.dismissProgress();
    }
}
