/*
 * Closes the Customer_Product_Quality progress dialog and shows its responseMessage in a centred
 * long toast. The activity is not finished, so the user stays on the same screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class ProductQualityFailureRunnable implements Runnable {
    final Customer_Product_Quality.CityListTask outer;

    ProductQualityFailureRunnable(Customer_Product_Quality.CityListTask outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
        outer.outer.progressDialog.dismiss();

        Toast toast = Toast.makeText(outer.outer, outer.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
