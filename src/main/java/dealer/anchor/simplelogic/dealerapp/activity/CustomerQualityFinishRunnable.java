/*
 * Runnable that ends the product-quality form: it closes the progress dialog, toasts
 * responseMessage, opens MainActivity and finishes the form activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class CustomerQualityFinishRunnable implements Runnable {
    final Customer_Product_Quality.FormOptionsTask customerQuality;

    CustomerQualityFinishRunnable(Customer_Product_Quality.FormOptionsTask formOptionsTask) {
        this.customerQuality = formOptionsTask;
    }

    public void run() {
        customerQuality.activity.progressDialog.dismiss();
        Toast toast = Toast.makeText(customerQuality.activity,
                customerQuality.activity.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent i = new Intent(customerQuality.activity, MainActivity.class);
        customerQuality.activity.startActivity(i);
        // Finishing after startActivity removes the form from the back stack, so Back from
        // MainActivity does not return to it.
        customerQuality.activity.finish();
    }
}
