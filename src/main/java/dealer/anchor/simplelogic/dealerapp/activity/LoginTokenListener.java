package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class LoginTokenListener implements b.f.a.a.e.e_2<com.google.firebase.iid.a_2> {
    final LoginActivity activity;

    LoginTokenListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the token from the callback result to deviceKeyHelper.setToken. The token is also
     * written to the error log.
     */
    @Override
    public void a(com.google.firebase.iid.a_2 instanceIdResult) {
        String newToken = instanceIdResult.a();
        Log.e("newToken", newToken);
        this.activity.deviceKeyHelper.setToken(newToken);
    }
}
