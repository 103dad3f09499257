/*
 * Click handler on Contact_Us. It records "phone2" as the chosen number in selectedPhone, then
 * asks for the CALL_PHONE permission using the screen's call request code.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class Phone2ClickListener implements View.OnClickListener {
    final Contact_Us contactUs;

    Phone2ClickListener(Contact_Us contactUs2) {
        this.contactUs = contactUs2;
    }

    @Override
    public void onClick(View v) {
        this.contactUs.selectedPhone = "phone2";
        this.contactUs.requestCallPermission("android.permission.CALL_PHONE", Contact_Us.CALL_PERMISSION_REQUEST);
    }
}
