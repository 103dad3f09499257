/*
 * Closes the city list task's progress dialog and shows a centered long toast saying the city does
 * not exist. Because it touches views, it has to run on the main thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

/**
 * Runnable for telling the user that the city does not exist
 */
class CityMissingToastRunnable implements Runnable {

    final Customer_Product_Quality.CityListTask task;

    CityMissingToastRunnable(Customer_Product_Quality.CityListTask cityListTask) {
        this.task = cityListTask;
    }

    @Override
    public void run() {
        task.activity.progressDialog.dismiss();
        Toast toast = Toast.makeText(task.activity,
                "City doesn't exist",
                Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
