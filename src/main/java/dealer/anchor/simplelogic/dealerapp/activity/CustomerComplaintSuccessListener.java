/*
 * RxJava consumer for Customer_Product_Quality that shows a short confirmation toast on the
 * activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import io.reactivex.functions.Consumer;

import android.widget.Toast;

class CustomerComplaintSuccessListener implements Consumer<Object> {

    final Customer_Product_Quality activity;

    CustomerComplaintSuccessListener(Customer_Product_Quality activity) {
        this.activity = activity;
    }

    /**
     * The emitted item is ignored, so every emission gives the same toast.
     */
    public void accept(Object obj) {
        Toast.makeText(activity, "Complaint added successfully", Toast.LENGTH_SHORT).show();
    }
}
