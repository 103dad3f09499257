/*
 * OTP step of registration. It reads the mobile number passed in the "User_mobile" extra and
 * verifies the code typed across four boxes with a GET to dealer_users/verify_otp. It can also
 * resend the code with a POST to dealer_users/resend_otp. Both calls share one Volley queue,
 * created on first use, and each call reports through its own response and error listeners. Click
 * listeners on the continue and resend views and text watchers on the first three boxes drive the
 * screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

import org.json.JSONObject;

public class RegisterScreen2 extends AppCompatActivity {
    EditText otpBox1, otpBox2, otpBox3, otpBox4;
    Button otpContinueButton;
    TextView resetPasswordAgain;
    /**
     * Both fields start empty, so if the extras bundle is missing the number stays as "".
     */
    String otp = "";
    String mobileNumber = "";
    ProgressDialog progressDialog;
    NetworkChecker repository;
    private RequestQueue reqQueue;

    /**
     * The field is set to null after dismissing, so repeat calls do nothing.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void verifyOtp() {
        System.gc();
        try {
            String urlStr = getResources().getString(R.string.service_domain);
            // This first URL uses the otp field and is only logged; the request goes to the URL
            // rebuilt below.
            String urlParams = "?mobile_number=" + mobileNumber + "&otp=" + otp;

            String url = urlStr + "dealer_users/verify_otp" + urlParams;
            Log.d("Server url", "Server url" + url);

            String N1 = otpBox1.getText().toString();
            String N2 = otpBox2.getText().toString();
            String N3 = otpBox3.getText().toString();
            String N4 = otpBox4.getText().toString();

            // The code is the four box texts joined in order; for example, "4", "7", "1" and "9"
            // give "4719".
            String str = N1 + N2 + N3 + N4;
            // Both values pass through Uri.encode, so characters such as '+' or spaces cannot
            // break the query string.
            url = urlStr + "dealer_users/verify_otp" + "?mobile_number="
                    + Uri.encode(mobileNumber) + "&otp=" + Uri.encode(str);
            // With a null body, JsonObjectRequest sends a GET; OtpResponseListener2 and
            // RegisterErrorHandler receive the outcome.
            Request<JSONObject> request = new JsonObjectRequest(url, null, new OtpResponseListener2(this), new RegisterErrorHandler(this));
            if (reqQueue == null) {
                reqQueue = Volley.newRequestQueue(RegisterScreen2.this);
            }
            // The first attempt times out after 150000 ms with one retry. The 1.0 backoff
            // multiplier stretches the retry's timeout to 300000 ms.
            DefaultRetryPolicy timeout = new DefaultRetryPolicy(150000, 1, 1.0f);
            request.setRetryPolicy(timeout);
            // Caching is off and the queue cache is emptied, so every verification reaches the
            // server.
            request.setShouldCache(false);
            reqQueue.getCache().clear();
            reqQueue.add(request);
        } catch (Exception e) {
            // Any exception while building or queueing the request is logged and the dialog is
            // closed. The inner catch absorbs a failed dismiss, for example after dismissProgress
            // has set the dialog to null.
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

        setContentView(R.layout.activity_register_screen2);

        progressDialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        otpContinueButton = findViewById(R.id.otpContinue);
        resetPasswordAgain = findViewById(R.id.reset_password_again);

        otpBox1 = findViewById(R.id.otp1);
        otpBox2 = findViewById(R.id.otp2);
        otpBox3 = findViewById(R.id.otp3);
        otpBox4 = findViewById(R.id.otp4);

        // Without extras, mobileNumber keeps its empty default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mobileNumber = bundle.getString("User_mobile");
        }

        resetPasswordAgain.setOnClickListener(new RegisterSendClickListener(this));
        otpContinueButton.setOnClickListener(new OtpClickListener(this));
        // Only the first three boxes get a text watcher, each with its own class.
        otpBox1.addTextChangedListener(new OtpTextWatcher1(this));
        otpBox2.addTextChangedListener(new OtpTextWatcher2(this));
        otpBox3.addTextChangedListener(new OtpTextWatcher3(this));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgress();
        // Stops the queue's dispatchers and drops the reference, so a later call would create a
        // new queue.
        if (reqQueue != null) {
            reqQueue.stop();
            reqQueue = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Posts {"mobile_number": ...} to dealer_users/resend_otp with the same timeout and cache
     * rules as verifyOtp. Replies go to RegisterOtpResponseListener or RegisterErrorListener2.
     */
    public void resendOtp() {
        System.gc();
        try {
            String urlStr = getResources().getString(R.string.service_domain);
            String url = urlStr + "dealer_users/resend_otp";
            Log.d("Server url", "Server url" + url);
            JSONObject object = new JSONObject();
            object.put("mobile_number", mobileNumber);
            Log.d("user_dealer Service", object.toString());
            Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url, object, new RegisterOtpResponseListener(this), new RegisterErrorListener2(this));
            if (reqQueue == null) {
                reqQueue = Volley.newRequestQueue(RegisterScreen2.this);
            }
            DefaultRetryPolicy timeout = new DefaultRetryPolicy(150000, 1, 1.0f);
            request.setRetryPolicy(timeout);
            request.setShouldCache(false);
            reqQueue.getCache().clear();
            reqQueue.add(request);
        } catch (Exception e) {
            // Errors are logged and the dialog is closed; the inner catch stops a failed dismiss
            // from propagating.
            try {
                e.printStackTrace();
                progressDialog.dismiss();
            } catch (Exception error) {
                Log.e("DATA", error.getMessage());
            }
        }
    }
}
