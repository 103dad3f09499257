/*
 * Closes the city list task's progress dialog and shows the activity's responseMessage as a
 * centered long toast. As view work, it must run on the main thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

/**
 * Runnable that dismisses the progress dialog and shows the response message
 */
class ProductQualityToastRunnable implements Runnable {

    final Customer_Product_Quality.CityListTask task;

    ProductQualityToastRunnable(Customer_Product_Quality.CityListTask cityListTask) {
        this.task = cityListTask;
    }

    @Override
    public void run() {
        task.activity.progressDialog.dismiss();
        Toast toast = Toast.makeText(task.activity, task.activity.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
