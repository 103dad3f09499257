/*
 * Final registration step. It takes the mobile number from the "User_mobile" extra. When
 * setPassword runs, it posts that number with the MD5 hex of the entered password to
 * dealer_users/set_dealer_user_password. The request uses a Volley queue created on first use;
 * onDestroy stops the queue and closes the progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

public class RegisterScreen3 extends AppCompatActivity {
    String mobileNumber = "";
    NetworkChecker repository;
    Button passwordButton;
    EditText rePassword, rePasswordMatch;
    ProgressDialog progressDialog;
    RequestQueue requestQueue;

    /**
     * Hashes the string's default-charset bytes with MD5 and returns the digest as lowercase hex.
     * BigInteger omits leading zeros, so a digest starting with byte 0x0a yields text starting
     * with "a" that is shorter than 32 characters.
     */
    public static String md5(String str) {
        MessageDigest m = null;
        try {
            m = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        m.update(str.getBytes(), 0, str.length());
        // Signum 1 makes the digest read as a positive number, so no minus sign appears in the
        // hex.
        String hashtext = new BigInteger(1, m.digest()).toString(16);
        return hashtext;
    }

    /**
     * The field is set to null after dismissing, so later calls do nothing.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Sends {"mobile_number", "password"}, where password is the md5 of rePassword's text;
     * rePasswordMatch is not read in this method.
     */
    public void setPassword() {
        System.gc();
        try {
            String urlStr = getResources().getString(R.string.service_domain);
            String url = urlStr + "dealer_users/set_dealer_user_password";
            Log.d("Server url", "Server url" + url);
            JSONObject object = new JSONObject();
            object.put("mobile_number", mobileNumber);
            object.put("password", md5(rePassword.getText().toString()));
            Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url, object, new PasswordResponseListener(this), new RegisterScreenErrorListener(this));
            // The queue is created on the first call and reused until onDestroy stops it.
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(RegisterScreen3.this);
            }
            RequestQueue reqQueue = requestQueue;
            // The first attempt times out after 150000 ms with one retry. The 1.0 multiplier gives
            // the retry a timeout of 300000 ms.
            DefaultRetryPolicy timeout = new DefaultRetryPolicy(150000, 1, 1.0f);
            request.setRetryPolicy(timeout);
            // Caching is disabled and the queue cache is emptied, so the server always receives
            // the request.
            request.setShouldCache(false);
            reqQueue.getCache().clear();
            reqQueue.add(request);
        } catch (Exception e) {
            // Errors are logged and the dialog is closed; the inner catch keeps a failed dismiss,
            // such as on a null dialog, from escaping.
            try {
                e.printStackTrace();
                progressDialog.dismiss();
            } catch (Exception error) {
                Log.e("DATA", error.getMessage());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_register_screen3);
        progressDialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        // If there are no extras, mobileNumber stays "" and that empty value is what gets posted.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mobileNumber = bundle.getString("User_mobile");
        }
        passwordButton = findViewById(R.id.passin_in_button);
        rePassword = findViewById(R.id.re_password);
        rePasswordMatch = findViewById(R.id.re_password_match);

        passwordButton.setOnClickListener(new PasswordSubmitListener(this));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgress();
        // Stops the dispatchers and drops the reference after the dialog is closed.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

}
