/*
 * Click handler that sets About_Metal's callTarget to phone2, then starts a call through placeCall
 * under the CALL_PHONE permission.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class AboutMetalCallClickListener implements View.OnClickListener {
    final About_Metal metal;
    AboutMetalCallClickListener(About_Metal paramAbout_Metal){
        this.metal=paramAbout_Metal;
    }

    public void onClick(View paramView) {
        // Set first, so the value is in place when placeCall runs.
        this.metal.callTarget = "phone2";

        this.metal.placeCall("android.permission.CALL_PHONE", About_Metal.CALL_PERMISSION_REQUEST);

    }
}
