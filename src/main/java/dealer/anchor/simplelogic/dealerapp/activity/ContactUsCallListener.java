package dealer.anchor.simplelogic.dealerapp.activity;

import android.Manifest;
import android.os.Build;
import android.view.View;

class ContactUsCallListener implements View.OnClickListener {
    final Contact_Us contactUs;

    ContactUsCallListener(Contact_Us contactUs) {
        this.contactUs = contactUs;
    }

    @Override
    public void onClick(View v) {
        this.contactUs.selectedPhone = "phone1";
        if (Build.VERSION.SDK_INT >= 23) {
            this.contactUs.requestCallPermission(Manifest.permission.CALL_PHONE, Contact_Us.callPermissionRequestCode);
        }
    }
}
