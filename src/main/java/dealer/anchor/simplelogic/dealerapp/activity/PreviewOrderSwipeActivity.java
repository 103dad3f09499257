/*
 * Previews the products of the current pseudo order in a swipeable list and can delete that order
 * on the server. onCreate builds the views, the progress dialog and the session, then either calls
 * loadOrderProducts or, when offline, sends the user to OnlineCatalogue. Both server calls build a
 * URL from the service_domain resource, the session email and AppState.orderNumber. They go
 * through one lazily created Volley queue that onDestroy stops. PreviewOrderTask turns a
 * response's message into UI steps posted to the main thread, and the static totalTextView lets
 * showTotalAmount update the total without an instance.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Gravity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.OrderDetails;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.swipelistview.SwipeListView;
import dealer.anchor.simplelogic.dealerapp.swipelistview.adapter.ProductListAdapter;
import dealer.anchor.simplelogic.dealerapp.swipelistview.sample.settings.SwipeSettings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PreviewOrderSwipeActivity extends AppCompatActivity {
    Button addMoreButton;
    Button approveButton;
    ProductListAdapter adapter;
    private UserSession session;
    Button checkoutButton;
    ArrayAdapter<String> distributorAdapter;
    private ArrayList<OrderDetails> items;
    Boolean isLoaded;
    SwipeListView listView;
    ProgressDialog progressDialog;
    String subtotal;
    /**
     * Static, so showTotalAmount needs no instance. It points at the view of the most recently created
     * activity until that activity is destroyed.
     */
    static TextView totalTextView;
    HashMap<String, String> orderMap;
    HashMap<String, String> itemMap;
    ArrayList<HashMap<String, String>> productList;
    ArrayList<String> distributorList = new ArrayList<>();
    HashMap<String, String> distributorMap = new HashMap<>();
    boolean isEditing;
    /**
     * Holds the last message read by PreviewOrderTask, or "data" when the response has none. It
     * starts as the empty string and is written on the background thread.
     */
    String status;
    Button homeButton;
    double totalAmount;
    ArrayList<String> errorMessages;
    ArrayList<String> pendingIds;


    NetworkChecker networkHelper;
    /**
     * Created on first use by getRequestQueue, shared by both server calls, and stopped in
     * onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Parses a response body off the UI thread and posts the UI step that matches its message;
     * each posted runnable gets this task and reaches the activity through it.
     */
    class PreviewOrderTask extends AsyncTask<String, Void, String> {
        /**
         * Both fields hold the same enclosing activity.
         */
        final PreviewOrderSwipeActivity outer = PreviewOrderSwipeActivity.this, activity = PreviewOrderSwipeActivity.this;

        PreviewOrderTask() {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // strings[0] is the raw response; a body that is not a JSON object throws
                // JSONException, which skips every branch below.
                JSONObject jSONObject = new JSONObject(strings[0]);
                if (jSONObject.has("message")) {
                    // For example, {"message":"device NOT found"} sets status to that text and,
                    // because matching ignores case, posts PreviewOrderSuccessRunnable.
                    status = jSONObject.getString("message");
                } else {
                    // With no message key, status is "data", which matches none of the known
                    // messages and lands in the final branch that clears and then dismisses.
                    status = "data";
                }
                // This check starts the chain below, so "User doesn't exist" runs only its own task.
                if (status.equalsIgnoreCase("User doesn't exist") ) {
                    runOnUiThread(new PreviewOrderSuccessTask(this));
                } else if (status.equalsIgnoreCase("Device not found") ) {
                    runOnUiThread(new PreviewOrderSuccessRunnable(this));
                } else if (status.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new PreviewOrderCreateRunnable(this));
                } else if (status.equalsIgnoreCase("Customers not found") ) {
                    runOnUiThread(new PreviewOrderSuccessTask2(this));
                } else {
                    // Both runnables are queued in this order on the main thread, so the clear
                    // runs before the dismiss.
                    runOnUiThread(new PreviewOrderClearTask(this));
                    runOnUiThread(new PreviewDismissTask(this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This sits outside the try, so the dismiss is posted even when parsing failed with a
            // JSONException.
            runOnUiThread(new PreviewProgressDismissTask(this));
            // The returned text reaches onPostExecute, which does not read it.
            return "Executed";
        }

        @Override
        protected void onPostExecute(String jsonArray) {
            // onPostExecute already runs on the UI thread, where runOnUiThread runs the runnable
            // at once instead of queueing it.
            runOnUiThread(new PreviewDismissRunnable(this));
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Does nothing while totalTextView is null, before onCreate or after onDestroy. A value of
     * 1250.5 is shown after "Total" and tabs.
     */
    public static void showTotalAmount(Double d) {
        if (totalTextView == null) {
            return;
        }
        totalTextView.setText("Total\t\t:\t\t" + d);
    }

    /**
     * Setting the field to null makes a repeated call, such as the one in onDestroy, do nothing.
     */
    private void dismissProgress() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    /**
     * Copies the SwipeSettings singleton into the list. The offsets go through dpToPx, while mode,
     * actions, animation time and the long-press flag pass unchanged.
     */
    private void applySwipeSettings() {
        SwipeSettings settings = SwipeSettings.getInstance();
        this.listView.setSwipeMode(settings.getSwipeMode());
        this.listView.setSwipeActionLeft(settings.getSwipeActionLeft());
        this.listView.setSwipeActionRight(settings.getSwipeActionRight());
        this.listView.setOffsetLeft(dpToPx(settings.getOffsetLeft()));
        this.listView.setOffsetRight(dpToPx(settings.getOffsetRight()));
        this.listView.setAnimationTime(settings.getAnimationTime());
        this.listView.setSwipeOpenOnLongPress(settings.isSwipeOpenOnLongPress());
    }

    /**
     * These defaults hold before onCreate runs; the views, the session, the progress dialog and
     * the product lists are created later in onCreate.
     */
    public PreviewOrderSwipeActivity() {
        this.isEditing = false;
        this.isLoaded = false;
        this.errorMessages = new ArrayList<>();
        this.pendingIds = new ArrayList<>();
        this.itemMap = new HashMap<>();
        this.subtotal = "";
        this.totalAmount = 0.0;
        this.status = "";
    }

    /**
     * densityDpi 160 gives a factor of 1.0. At 480 the factor is 3.0, so 16 dp becomes 48 px. The
     * int cast truncates, so 0.5 dp at 240 dpi (0.75) becomes 0.
     */
    public int dpToPx(float f) {
        return (int) (f * (getResources().getDisplayMetrics().densityDpi / 160.0f));
    }

    /**
     * Asks the server to delete the pseudo order named by AppState.orderNumber for the session
     * email. PreviewOrderResponseListener3 receives success and PreviewOrderErrorListener receives
     * failure.
     */
    public void deleteOrder(String str) {
        String string = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + string);
        Log.i("volley", "email: " + this.session.getEmail());
        String str2 = "";
        try {
            // Both values are URL-encoded, so an order number "A 1/2" is sent as "A+1%2F2". Java
            // always supports UTF-8, so the catch below is not reached for that charset.
            str2 = string + "customer_pseudo_orders/delete_pseudo_orders?email=" + URLEncoder.encode(this.session.getEmail(), "UTF-8") + "&order_number=" + URLEncoder.encode(AppState.orderNumber, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            Request<String> stringRequest = new StringRequest(str2, new PreviewOrderResponseListener3(this), new PreviewOrderErrorListener(this));
            RequestQueue volley = getRequestQueue();
            // The timeout is 300000 ms with one retry. Volley grows the timeout by itself times
            // the 1.0 multiplier, so the retry waits 600000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
            // The request bypasses the cache and the queue's cache is emptied before adding, so no
            // stored answer can be returned for it.
            stringRequest.setShouldCache(false);
            volley.getCache().clear();
            volley.add(stringRequest);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Shows a modal progress dialog, then requests the products of the current pseudo order
     * through ProductsRequest, with PreviewOrderResponseListener2 for success and
     * CreateOrderErrorListener2 for failure. progressDialog must be non-null, so this can only run
     * after onCreate creates it and before dismissProgress clears it.
     */
    public void loadOrderProducts() {
        String str = "";
        this.progressDialog.setMessage("Please wait....");
        this.progressDialog.setTitle("Dealer");
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        String string = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + string);
        Log.i("volley", "email: " + this.session.getEmail());
        try {
            str = string + "customer_pseudo_orders/get_pseudo_order_products?email=" + URLEncoder.encode(this.session.getEmail(), "UTF-8") + "&order_number=" + URLEncoder.encode(AppState.orderNumber, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Log.d("Server url", "Server url" + str);
        Request<String> productsRequest = new ProductsRequest(this, str, new PreviewOrderResponseListener2(this), new CreateOrderErrorListener2(this));
        RequestQueue volley = getRequestQueue();
        // This uses the same five-minute timeout and single retry as deleteOrder.
        productsRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        volley.add(productsRequest);
        productsRequest.setShouldCache(false);
        volley.getCache().clear();
    }

    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 0 reapplies the swipe settings; other results only reach the
        // superclass.
        if (i == 0) {
            applySwipeSettings();
        }
    }

    public void onBackPressed() {
        // Calls finish directly instead of super, so back always just closes this screen.
        finish();
    }

    /**
     * The progress dialog and session are created before the network check because
     * loadOrderProducts reads both.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_preview_order_swipe);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AppState.activeFilter = "";
        this.networkHelper = new NetworkChecker(getApplicationContext());
        totalTextView = (TextView) findViewById(R.id.txttotalPreview);
        this.listView = (SwipeListView) findViewById(R.id.example_lv_list);
        this.orderMap = new HashMap<>();
        this.productList = new ArrayList<>();
        this.approveButton = (Button) findViewById(R.id.btn_subapprove);
        this.items = new ArrayList<>();
        this.progressDialog = new ProgressDialog(this, 5);
        this.checkoutButton = (Button) findViewById(R.id.buttonPreviewCheckout);
        this.addMoreButton = (Button) findViewById(R.id.buttonPreviewAddMOre);
        this.session = new UserSession(this);
        // When offline, a centred toast appears, OnlineCatalogue starts and this screen finishes.
        // finish does not end onCreate, so the list and buttons below are still set up.
        if (this.networkHelper.isConnected()) {
            loadOrderProducts();
        } else {
            Toast makeText = Toast.makeText(this, "You don't have internet connection.", Toast.LENGTH_LONG);
            makeText.setGravity(Gravity.CENTER, 0, 0);
            makeText.show();
            startActivity(new Intent(getApplicationContext(), OnlineCatalogue.class));
            finish();
        }
        this.adapter = new ProductListAdapter(this, this.productList);
        // The choice mode and the multi-choice listener are set only on API 11 and later.
        if (Build.VERSION.SDK_INT >= 11) {
            this.listView.setChoiceMode(3);
        }
        if (Build.VERSION.SDK_INT >= 11) {
            this.listView.setMultiChoiceModeListener(new MultiChoiceListener(this));
        }
        this.listView.setSwipeListViewListener(new PreviewOrderSwipeListener(this));
        this.listView.setAdapter(this.adapter);
        applySwipeSettings();
        // The checkout and home buttons respond to touches through DistributorTouchListener and
        // CancelTouchListener, while add-more uses a click listener.
        this.checkoutButton.setOnTouchListener(new DistributorTouchListener(this));
        this.homeButton = (Button) findViewById(R.id.buttonPreviewHome);
        this.homeButton.setOnTouchListener(new CancelTouchListener(this));
        this.addMoreButton.setOnClickListener(new CreateOrderClickListener(this));
    }

    /**
     * Dismisses any dialog still showing and stops the request queue if one was ever created.
     */
    public void onDestroy() {
        super.onDestroy();
        dismissProgress();
        if (this.requestQueue != null) {
            this.requestQueue.stop();
        }
        // Clears the static view only if it still belongs to this activity. When a newer instance
        // has already stored its own view, that view is kept.
        if (totalTextView != null && totalTextView == findViewById(R.id.txttotalPreview)) {
            totalTextView = null;
        }
    }

    /**
     * Creates one queue per activity instance on first call, so deleteOrder and loadOrderProducts
     * share it and onDestroy can stop it.
     */
    private RequestQueue getRequestQueue() {
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(this);
        }
        return this.requestQueue;
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow behaves like back and closes the screen.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    protected void onResume() {
        super.onResume();
    }
}
