/*
 * When Firebase returns the instance ID result, takes its token, logs it under the tag "newToken"
 * and stores it through the login activity's deviceKeyHelper.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;

import android.util.Log;

class LoginTokenListener implements OnSuccessListener<InstanceIdResult> {
    final LoginActivity activity;

    LoginTokenListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(InstanceIdResult instanceIdResult) {
        String newToken = instanceIdResult.getToken();
        Log.e("newToken", newToken);
        this.activity.deviceKeyHelper.setToken(newToken);
    }
}
