/*
 * Runnable for when sub-category loading finds no variants: it dismisses the create-order
 * activity's progress dialog and shows a fixed long toast centred on screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class VariantsMissingToast implements Runnable {
    private final CreateOrder.SubCategoryLoader createOrder;

    VariantsMissingToast(CreateOrder.SubCategoryLoader createOrder) {
        this.createOrder = createOrder;
    }

    @Override
    public void run() {
        createOrder.outer.progressDialog.dismiss();
        Toast toast = Toast
                .makeText(createOrder.outer,
                        "variants doesn't exist",
                        Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER,
                0, 0);
        toast.show();
    }
}
