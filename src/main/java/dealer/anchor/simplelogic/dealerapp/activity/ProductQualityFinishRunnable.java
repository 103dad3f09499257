/*
 * Closes the Customer_Product_Quality form after its FormOptionsTask: it dismisses the progress
 * dialog, shows the response message centred, starts MainActivity and finishes the form.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class ProductQualityFinishRunnable implements Runnable {
    final Customer_Product_Quality.FormOptionsTask quality;

    ProductQualityFinishRunnable(Customer_Product_Quality.FormOptionsTask productQualityCallback) {
        quality = productQualityCallback;
    }

    @Override
    public void run() {
        quality.activity.progressDialog.dismiss();
        Toast toast = Toast.makeText(quality.activity, quality.activity.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent Main = new Intent(quality.activity, MainActivity.class);
        quality.activity.startActivity(Main);
        // Finishing after startActivity drops the form from the back stack, so Back from
        // MainActivity does not return to it.
        quality.activity.finish();
    }
}
