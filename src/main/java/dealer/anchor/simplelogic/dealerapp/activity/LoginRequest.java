/*
 * Volley JSON request for login whose headers carry the MD5 of the trimmed password from
 * LoginActivity, plus a JSON content type.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class LoginRequest extends JsonObjectRequest {
    final LoginActivity activity;

    LoginRequest(LoginActivity loginActivity, String url, JSONObject jsonObj, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(url, jsonObj, responseListener, errorListener);
        this.activity = loginActivity;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap params = new HashMap();
        // The password field is read each time Volley builds the headers, so the hash follows its
        // text at send time.
        params.put("password", LoginActivity.md5(this.activity.passwordText.getText().toString().trim()));
        params.put("Content-Type", "application/json; charset=utf-8");
        return params;
    }
}
