package dealer.anchor.simplelogic.dealerapp.activity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class LoginRequest extends b.a.b.a.l {
    final LoginActivity activity;

    LoginRequest(LoginActivity loginActivity, String url, JSONObject jsonObj, b.a.b.s.b_2 responseListener, b.a.b.s.a_2 errorListener) {
        super(url, jsonObj, responseListener, errorListener);
        this.activity = loginActivity;
    }

    @Override
    public Map<String, String> k() {
        HashMap params = new HashMap();
        params.put("password", LoginActivity.md5(this.activity.passwordText.getText().toString().trim()));
        params.put("Content-Type", "application/json; charset=utf-8");
        return params;
    }
}
