package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

class CustomerComplaintSuccessListener implements d.b.d.d_2<Object> {

    final Customer_Product_Quality activity;

    CustomerComplaintSuccessListener(Customer_Product_Quality activity) {
        this.activity = activity;
    }

    /**
     * The emitted value is ignored, so every emission shows the same toast.
     */
    public void accept(Object obj) {
        Toast.makeText(activity, "Complaint added successfully", Toast.LENGTH_SHORT).show();
    }
}
