/*
 * Click handler on the product quality screen that starts the camera permission request; the
 * clicked view is not used.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class CustomerQualityClickListener implements View.OnClickListener {
    private final Customer_Product_Quality quality;

    CustomerQualityClickListener(Customer_Product_Quality quality) {
        this.quality = quality;
    }

    @Override
    public void onClick(View v) {
        quality.requestCameraPermissions();
    }
}
