/*
 * Runs on the main thread for Customer_Product_Quality's area task. It closes the owner's progress
 * dialog, then shows "Area doesn't exist" as a long centred toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class ShowNoAreasRunnable implements Runnable {
    final Customer_Product_Quality.AreaListTask task;

    ShowNoAreasRunnable(Customer_Product_Quality.AreaListTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.progressDialog.dismiss();
        Toast toast = Toast.makeText(task.owner, "Area doesn't exist", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
