package dealer.anchor.simplelogic.dealerapp.activity;

import android.Manifest;
import android.os.Build;
import android.view.View;

class CallPermissionClickListener implements View.OnClickListener {
    private final About_Metal about_Metal;

    CallPermissionClickListener(About_Metal about_Metal) {
        this.about_Metal = about_Metal;
    }

    @Override
    public void onClick(View v) {
        // callTarget is set on every API level. placeCall runs only from API 23 upward, so below
        // that the click changes nothing else.
        about_Metal.callTarget = "phone1";
        if(Build.VERSION.SDK_INT >= 23) {
            about_Metal.placeCall(Manifest.permission.CALL_PHONE, About_Metal.CALL_PERMISSION_REQUEST);
        }
    }
}
