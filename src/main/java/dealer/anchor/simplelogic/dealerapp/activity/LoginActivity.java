/*
 * Login screen that signs a dealer in by mobile number and runs the forgot-password flow of OTP
 * resend and password reset. Each request method reads the base URL from resources, builds a
 * Volley request with a long timeout and caching turned off, and adds it to one lazily created
 * queue. Replies go to separate listener classes built with this activity. onCreate binds the
 * views, installs the SSL factory, starts the FCM token lookup and wires the click listeners.
 * onResume repeats the update checks and shows the version, and onDestroy dismisses the progress
 * dialog and stops the queue.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.AppUpdaterUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

/**
 * login and registration interface
 */
public class LoginActivity extends AppCompatActivity {

    public static String appTag = "SmartAnchor";
    Button signInButton, resendOtpButton, okButton;
    EditText emailText, passwordText;
    TextView registerText, forgotPasswordText, versionText;
    String tag = "SmartAnchor";
    Dialog forgotPasswordDialog;
    ProgressDialog progressDialog;
    /**
     * UserSession here supplies the device FCM key that login appends to its URL.
     */
    UserSession deviceKeyHelper;
    NetworkChecker appBridge;
    String appTitle = "Anchor App";
    TextInputLayout otpContainer, passwordContainer, passwordMatchContainer;

    /**
     * Returns the MD5 of str as lowercase hex. Signum 1 keeps the number positive, so there is no
     * minus sign, but toString(16) drops leading zero digits: a digest whose first byte is 0x0a
     * yields 31 characters rather than 32. verifyOtp sends passwords in this form.
     */
    public static String md5(String str) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        digest.update(str.getBytes(), 0, str.length());
        return new BigInteger(1, digest.digest()).toString(16);
    }

    private RequestQueue requestQueue;

    /**
     * Lazily creates the activity's single queue. onDestroy stops it and nulls the field, so a
     * later call would build a fresh queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /* installs a default-verified ssl socket factory for https connections */
    @SuppressLint("TrulyRandom")
    public static void initSslContext() {
        // Any failure is ignored and leaves the previous default factory in place.
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            // Null key and trust managers make the context use the platform defaults. The factory
            // then applies to every HttpsURLConnection opened afterwards in the process.
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        }
        catch (Exception ignored){}
    }

    /**
     * dispose progress dialog when activity is killed
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the reference makes a second call a no-op.
            progressDialog = null;
        }
    }

    /**
     * call service for checking the otp and setting the new password
     * @param mobile mobile no
     * @param password password
     * @param otp otp
     */
    public void verifyOtp(String mobile, String password, String otp) {
        System.gc();
        try {
            String url = getResources().getString(R.string.service_domain);
            String checkOtpUrl = url + "dealer_users/check_otp_password";
            Log.d("Server url", "Server url" + checkOtpUrl);
            JSONObject jsonBody;
            jsonBody = new JSONObject();
            jsonBody.put("mobile_number", mobile);
            jsonBody.put("otp", otp);
            // The password is posted as its MD5 hex string, while the mobile number and the OTP
            // are sent as given.
            jsonBody.put("password", LoginActivity.md5(password));
            Request<JSONObject> jsonObjReq = new JsonObjectRequest(Request.Method.POST, checkOtpUrl, jsonBody,
                    new LoginResponseListener(this), new LoginErrorListener(this));
            RequestQueue queue = getRequestQueue();
            // A 150000 ms timeout with one retry and backoff multiplier 1: Volley raises the
            // timeout by timeout × multiplier, so the retry waits 150000 + 150000 = 300000 ms.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(150000, 1, 1f));
            jsonObjReq.setShouldCache(false);
            // Caching is off for this request, and the whole queue cache is cleared before adding
            // it, so no stored response can answer it.
            queue.getCache().clear();
            queue.add(jsonObjReq);
        } catch (Exception e) {
            // Failures while building the request, such as a JSONException, only dismiss the
            // progress dialog. That call is guarded because dismissProgress may already have set
            // progressDialog to null.
            try {
                e.printStackTrace();
                progressDialog.dismiss();
            } catch (Exception ex) {
                Log.e("DATA", ex.getMessage());
            }
        }
    }

    /**
     * requests a new otp for the given mobile number
     * @param mobile mobile number
     */
    public void resendOtp(String mobile) {
        // Same request shape as verifyOtp, but only the mobile number is posted; the LoginOtp
        // listeners handle the reply.
        System.gc();
        try {
            String url = getResources().getString(R.string.service_domain);
            String sendVerificationCodeUrl = url + "dealer_users/resend_otp";
            Log.d("Server url", "Server url" + sendVerificationCodeUrl);
            JSONObject jsonBody;
            jsonBody = new JSONObject();
            jsonBody.put("mobile_number", mobile);
            Log.d("user_dealer Service", jsonBody.toString());
            Request<JSONObject> jsonObjReq = new JsonObjectRequest(Request.Method.POST, sendVerificationCodeUrl, jsonBody,
                    new LoginOtpResponseListener(this), new LoginOtpErrorListener(this));
            RequestQueue queue = getRequestQueue();
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(150000, 1, 1f));
            jsonObjReq.setShouldCache(false);
            queue.getCache().clear();
            queue.add(jsonObjReq);
        } catch (Exception e) {
            try {
                e.printStackTrace();
                progressDialog.dismiss();
            } catch (Exception ex) {
                Log.e("DATA", ex.getMessage());
            }
        }
    }

    /**
     * requests a new otp for the given mobile number
     * @param mobile mobile number
     */
    public void requestOtpResend(String mobile) {
        // Same endpoint and body as resendOtp; the two differ only in which listeners receive the
        // reply, here OtpResponseListener and OtpErrorListener.
        System.gc();
        try {
            String url = getResources().getString(R.string.service_domain);
            String sendVerificationCodeUrl = url + "dealer_users/resend_otp";
            Log.d("Server url", "Server url" + sendVerificationCodeUrl);
            JSONObject jsonBody;
            jsonBody = new JSONObject();
            jsonBody.put("mobile_number", mobile);
            Log.d("user_dealer Service", jsonBody.toString());
            Request<JSONObject> jsonObjReq = new JsonObjectRequest(Request.Method.POST, sendVerificationCodeUrl, jsonBody,
                    new OtpResponseListener(this), new OtpErrorListener(this));
            RequestQueue queue = getRequestQueue();
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(150000, 1, 1f));
            jsonObjReq.setShouldCache(false);
            queue.getCache().clear();
            queue.add(jsonObjReq);
        } catch (Exception e) {
            try {
                e.printStackTrace();
                progressDialog.dismiss();
            } catch (Exception ex) {
                Log.e("DATA", ex.getMessage());
            }
        }
    }

    /**
     * login service call
     */
    public void login() {
        System.gc();
        try {
            String url = getResources().getString(R.string.service_domain);
            // Stores the base URL in the app-wide AppState before the login request is sent.
            AppState.serviceUrl = url;
            // Login uses the query string. The trimmed mobile number is URL-encoded, so "98 76"
            // becomes "98+76". The FCM key from UserSession is appended without encoding.
            String loginUrl = url + "dealer_users/login" + "?mobile_number=" + URLEncoder.encode(emailText.getText().toString().trim(), "UTF-8") + "&device_fcm_key=" + deviceKeyHelper.getDeviceFcmKey();
            Log.d("Server url", "Server url" + loginUrl);
            // A null body means LoginRequest receives no JSON payload.
            JSONObject jsonBody = null;
            LoginRequest jsonObjReq = new LoginRequest(
                    this,
                    loginUrl,
                    jsonBody,
                    new LoginResponseListener2(this),
                    new LoginErrorListener3(this)
            );
            RequestQueue queue = getRequestQueue();
            // A 950000 ms timeout (about 16 minutes) with one retry at multiplier 1, so the retry
            // may wait 1900000 ms.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(950000, 1, 1f));
            jsonObjReq.setShouldCache(false);
            queue.getCache().clear();
            queue.add(jsonObjReq);
        } catch (Exception e) {
            try {
                e.printStackTrace();
                progressDialog.dismiss();
            } catch (Exception ex) {
                Log.e("DATA", ex.getMessage());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Forces the window out of full-screen so the status bar stays visible on this screen.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.login_activity);
        // Called before any request is built, so later HttpsURLConnection use gets the installed
        // factory.
        initSslContext();
        versionText = (TextView) findViewById(R.id.textViewVersion);
        signInButton = (Button) findViewById(R.id.sign_in_button);
        registerText = (TextView) findViewById(R.id.register);
        forgotPasswordText = (TextView) findViewById(R.id.forgot_password);
        emailText = (EditText) findViewById(R.id.email_text);
        passwordText = (EditText) findViewById(R.id.password_text);

        // Created here but not shown yet. dismissProgress and the request methods' catch blocks
        // work on this field.
        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        deviceKeyHelper=new UserSession(this);
        // Firebase is initialised before the instance-id lookup. Passing this activity scopes the
        // success listener to it, and the token arrives later at LoginTokenListener.
        FirebaseApp.initializeApp(this);
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new LoginTokenListener(this));
        signInButton.setOnClickListener(new LoginClickListener(this));
        registerText.setOnClickListener(new RegisterButtonClick(this));
        forgotPasswordText.setOnClickListener(new ForgotPasswordClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgress();
        if (requestQueue != null) {
            // Stops the queue's dispatcher threads and drops the reference, so no further requests
            // run for this destroyed activity.
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the update prompt can appear each time the screen returns. With
        // dismiss and do-not-show-again set to null and cancel disabled, the prompt cannot be
        // brushed aside.
        AppUpdater dialogHelper = new AppUpdater(this);
        dialogHelper.setButtonDismiss(null);
        dialogHelper.setButtonDoNotShowAgain((String) null);
        dialogHelper.setCancelable(false);
        dialogHelper.setIcon(R.mipmap.panasonic_icon);
        dialogHelper.start();

        // A separate check whose result goes to LoginUpdateCheckListener for handling in code
        // rather than through a library dialog.
        AppUpdaterUtils updateChecker = new AppUpdaterUtils(this);
        updateChecker.withListener(new LoginUpdateCheckListener(this));
        updateChecker.start();
        try {
            // Reads this app's own versionName. On NameNotFoundException the version text is left
            // unchanged.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versionText.setText("Mobile Sales App, v. " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * forgot password layout
     */
    public void showForgotPasswordDialog() {
        // A new Dialog is built on each call. The three TextInputLayout fields are overwritten
        // with this dialog's views, replacing those of any earlier dialog.
        forgotPasswordDialog = new Dialog(this);
        forgotPasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back press and outside touches do not close it; closing depends on
        // the button listeners.
        forgotPasswordDialog.setCancelable(false);
        forgotPasswordDialog.setContentView(R.layout.forget_pwd);

        EditText mobileInput = (EditText) forgotPasswordDialog.findViewById(R.id.f_mobile);
        EditText passwordInput = (EditText) forgotPasswordDialog.findViewById(R.id.f_password);
        EditText confirmPasswordInput = (EditText) forgotPasswordDialog.findViewById(R.id.f_password_match);
        EditText otpInput = (EditText) forgotPasswordDialog.findViewById(R.id.f_otp);
        otpContainer = (TextInputLayout) forgotPasswordDialog.findViewById(R.id.f_otp_container);
        passwordContainer = (TextInputLayout) forgotPasswordDialog.findViewById(R.id.f_password_container);
        passwordMatchContainer = (TextInputLayout) forgotPasswordDialog.findViewById(R.id.f_password_match_container);

        LinearLayout listLayout = (LinearLayout) forgotPasswordDialog.findViewById(R.id.grid_list_lout);

        resendOtpButton = (Button) forgotPasswordDialog.findViewById(R.id.f_resend_otp);
        okButton = (Button) forgotPasswordDialog.findViewById(R.id.okf);

        // The listener receives the mobile field itself, not its text, so it reads whatever is
        // typed at click time.
        resendOtpButton.setOnClickListener(new ResendOtpClickListener(this, mobileInput));

        // The OK listener gets all four input fields and reads them when clicked.
        okButton.setOnClickListener(new LoginClickListener2(
                this,
                passwordInput,
                mobileInput,
                otpInput,
                confirmPasswordInput));

        Button cancelButton = (Button) forgotPasswordDialog.findViewById(R.id.cancelf);

        cancelButton.setOnClickListener(new DismissClickListener(this));

        forgotPasswordDialog.show();
    }
}
