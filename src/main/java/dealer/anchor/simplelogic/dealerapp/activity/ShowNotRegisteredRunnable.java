/*
 * Runnable for Customer_Product_Quality.AreaListTask. It dismisses the owner's progress dialog and
 * shows the owner's responseMessage as a long, centred toast, so it must run on the UI thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class ShowNotRegisteredRunnable implements Runnable {
    final Customer_Product_Quality.AreaListTask task;

    ShowNotRegisteredRunnable(Customer_Product_Quality.AreaListTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.progressDialog.dismiss();
        Toast toast = Toast.makeText(task.owner, task.owner.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
