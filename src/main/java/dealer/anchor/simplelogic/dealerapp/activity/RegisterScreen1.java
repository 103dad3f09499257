/*
 * First registration screen. It collects dealer code, user name, email and mobile number and posts
 * them through Volley as a JSON registration request. onCreate wires the continue button to
 * RegisterClickListener and the login link to OpenLoginClickListener. registerDealer builds the
 * request body, creates the request queue on its first send and reuses it afterwards, and passes
 * the reply to RegisterResponseListener or RegisterErrorListener. onDestroy closes the progress
 * dialog and stops the queue.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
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
import dealer.anchor.simplelogic.dealerapp.model.AdsItem;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RegisterScreen1 extends AppCompatActivity {
    List<AdsItem> items = new ArrayList<>();
    Button continueButton;
    TextView loginReturn;
    EditText dealerCode, userName, emailId, mobileNo;
    ProgressDialog progressDialog;
    NetworkChecker repository;
    CompositeDisposable volleyHelper;
    RequestQueue reqQueue;

    public static final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * The field is set to null after dismissing, so later calls do nothing, and any later use of
     * progressDialog sees null.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * The body has the shape {"dealer_users": {"customer_code", "email", "mobile_number",
     * "user_name"}}. It is posted to the service_domain string resource followed by
     * "dealer_users/registration". The mobile number is also handed to the response listener.
     */
    public void registerDealer(String customer_code, String user_name, String email_id, String mobile_number) {
        System.gc();
        try {
            String urlStr = getResources().getString(R.string.service_domain);
            String url = urlStr + "dealer_users/registration";
            Log.d("Server url", "Server url" + url);
            JSONObject object = new JSONObject();
            JSONObject user_object = new JSONObject();
            user_object.put("customer_code", customer_code);
            user_object.put("email", email_id);
            user_object.put("mobile_number", mobile_number);
            user_object.put("user_name", user_name);
            object.put("dealer_users", user_object);
            Log.d("user_dealer Service", object.toString());

            Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url, object, new RegisterResponseListener(this, mobile_number), new RegisterErrorListener(this));
            // The queue is built on first use and reused for later requests until onDestroy stops
            // it.
            if (reqQueue == null) {
                reqQueue = Volley.newRequestQueue(RegisterScreen1.this);
            }
            // The first attempt times out after 150000 ms and one retry is allowed. Volley adds
            // the current timeout times the 1.0 multiplier, so the retry waits 150000 + 150000 =
            // 300000 ms.
            DefaultRetryPolicy timeout = new DefaultRetryPolicy(150000, 1, 1.0f);
            request.setRetryPolicy(timeout);
            // Caching is off for this request and the queue's cache is emptied before sending, so
            // no stored reply can be served.
            request.setShouldCache(false);
            reqQueue.getCache().clear();
            reqQueue.add(request);
        } catch (Exception e) {
            // Failures while building or queueing the request are logged and the progress dialog
            // is closed. The inner catch keeps a failed dismiss from escaping, for example when
            // dismissProgress has already set the dialog to null.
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
        // Keeps the soft keyboard hidden on entry and forces the window out of full-screen mode.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        repository = new NetworkChecker(this);
        volleyHelper = new CompositeDisposable();
        // The dialog is created before the layout and its listeners, so it exists before any
        // request can be sent.
        progressDialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        setContentView(R.layout.activity_register_screen1);

        continueButton = findViewById(R.id.continueButton);
        loginReturn = findViewById(R.id.login_return);
        dealerCode = findViewById(R.id.dealer_code);
        userName = findViewById(R.id.user_name);
        emailId = findViewById(R.id.email_id);
        mobileNo = findViewById(R.id.mobile_no);

        continueButton.setOnClickListener(new RegisterClickListener(this));

        loginReturn.setOnClickListener(new OpenLoginClickListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgress();
        // Stops the queue's dispatchers and drops the reference, so a later send would build a new
        // queue.
        if (reqQueue != null) {
            reqQueue.stop();
            reqQueue = null;
        }
    }

}
