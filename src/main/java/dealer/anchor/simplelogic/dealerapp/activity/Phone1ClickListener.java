/*
 * Marks "phone1" as Contact_Us's chosen number before asking for CALL_PHONE, so the choice is
 * already set when the permission result comes back.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.Manifest;
import android.view.View;

class Phone1ClickListener implements View.OnClickListener {
    final Contact_Us contactUs;

    Phone1ClickListener(Contact_Us contactUs) {
        this.contactUs = contactUs;
    }

    @Override
    public void onClick(View v) {
        this.contactUs.selectedPhone = "phone1";
        this.contactUs.requestCallPermission(Manifest.permission.CALL_PHONE, Contact_Us.CALL_PERMISSION_REQUEST);
    }
}
