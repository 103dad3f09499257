package dealer.anchor.simplelogic.dealerapp.activity;

import android.Manifest;
import android.view.View;

class CallPermissionClickListener implements View.OnClickListener {
    private final About_Metal about_Metal;

    CallPermissionClickListener(About_Metal about_Metal) {
        this.about_Metal = about_Metal;
    }

    @Override
    public void onClick(View v) {
        // callTarget is set first; below API 23 the permission is granted at install, so placeCall
        // dials at once.
        about_Metal.callTarget = "phone1";
        about_Metal.placeCall(Manifest.permission.CALL_PHONE, About_Metal.CALL_PERMISSION_REQUEST);
    }
}
