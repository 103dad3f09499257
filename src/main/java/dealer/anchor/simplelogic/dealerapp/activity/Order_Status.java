/*
 * Shows the order held in the shared AppState fields and reports a visit to this screen to the
 * server. onCreate fills the text views from AppState, colours the status word and picks a
 * matching image. When a network is available, it then calls fetchUtilizationReport, which builds
 * a GET URL from the session e-mail and queues it on the Volley queue. JsonStatusTask separately
 * parses the static responseJson on a background thread into statusMessage.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class Order_Status extends AppCompatActivity {
    /**
     * Static, so one JSON text is shared by every instance of this activity, and JsonStatusTask
     * parses whatever it holds at the moment the task runs.
     */
    static String responseJson = "";
    TextView orderNumberView;
    TextView bookingDateView;
    TextView bookingTimeView;
    TextView deliveryDateView;
    TextView statusView;
    ImageView statusImageView;
    private Toolbar toolbar;
    private UserSession session;
    NetworkChecker networkChecker;
    /**
     * Set by JsonStatusTask to the server "message" or to "data"; it keeps its old value when
     * parsing fails.
     */
    String statusMessage = "";

    /**
     * Sends one report of the module and action to the usage endpoint; the reply and any error go
     * to OrderStatusVolleyListener and OrderStatusErrorListener, which are given this activity.
     */
    public void fetchUtilizationReport(String moduleName, String actionName) {
        String domain = this.getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        Log.i("volley", "email: " + this.session.getEmail());
        // Each value is URL-encoded so it cannot break the query: a module named "Order List"
        // would be sent as module_name=Order%20List.
        String serviceUrl = domain + "dealer_users/utilization_report_records?email=" + Uri.encode(this.session.getEmail()) + "&module_name=" + Uri.encode(moduleName) + "&action_name=" + Uri.encode(actionName);
        Log.i("volley", "service_url: " + serviceUrl);
        Request<String> request = new StringRequest(serviceUrl, new OrderStatusVolleyListener(this), new OrderStatusErrorListener(this));
        RequestQueue queue = SharedRequestQueue.get(this);
        // Each attempt gets 100000 ms and there is one retry; with multiplier 1.0 Volley adds the
        // current timeout times 1.0, so the retry waits 200000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0F));
        request.setShouldCache(false);
        // Turning off caching for this request and clearing the queue's cache make each visit
        // reach the server, but the clear also drops cached responses of any other request on this
        // queue.
        queue.getCache().clear();
        queue.add(request);
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly, and the toolbar up arrow routes here too, so both simply
        // finish.
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        this.setContentView(R.layout.activity_order__status);
        this.toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        this.setSupportActionBar(this.toolbar);
        this.session = new UserSession(this);
        // The up arrow is only set up when the theme and toolbar yield an action bar.
        if(this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setHomeButtonEnabled(true);
        }

        this.orderNumberView = (TextView)this.findViewById(R.id.order_number);
        this.bookingDateView = (TextView)this.findViewById(R.id.order_booking_date);
        this.bookingTimeView = (TextView)this.findViewById(R.id.order_booking_time);
        this.deliveryDateView = (TextView)this.findViewById(R.id.order_delivery_date);
        this.statusView = (TextView)this.findViewById(R.id.order_stattuss);
        this.statusImageView = (ImageView)this.findViewById(R.id.order_status_image);
        // AppState must already hold the selected order when this activity starts; it is read only
        // here, so later changes show only if the screen is recreated.
        this.orderNumberView.setText("Order " + AppState.orderNumber);
        this.bookingDateView.setText("Booking Date : " + AppState.orderDate);
        this.bookingTimeView.setText("Booking Time : " + AppState.orderTime);
        this.deliveryDateView.setText("Excepted Delivery Date : " + AppState.endDate);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString label = new SpannableString("Order Status : ");
        // Colour int -1 is 0xFFFFFFFF, opaque white; the range 0–15 is exactly the length of
        // "Order Status : ", so label and status word are coloured separately.
        label.setSpan(new ForegroundColorSpan(-1), 0, 15, 0);
        builder.append(label);
        // Matching ignores case: "check_out" shows as "Placed" (span 0–6) and "in_cart" as "In
        // Cart" (0–7), while "Booked" and "Invoiced" keep the server text, so their span uses its
        // length.
        if(AppState.orderStatus.equalsIgnoreCase("check_out")) {
            SpannableString placed = new SpannableString("Placed");
            placed.setSpan(new ForegroundColorSpan(Color.rgb(251, 183, 50)), 0, 6, 0);
            builder.append(placed);
            this.statusView.setText(builder, TextView.BufferType.SPANNABLE);
            this.statusImageView.setImageResource(R.drawable.order_placed);
        } else {
            SpannableString status;
            if(AppState.orderStatus.equalsIgnoreCase("Booked")) {
                status = new SpannableString(AppState.orderStatus);
                status.setSpan(new ForegroundColorSpan(Color.rgb(210, 80, 248)), 0, AppState.orderStatus.length(), 0);
                builder.append(status);
                this.statusView.setText(builder, TextView.BufferType.SPANNABLE);
                this.statusImageView.setImageResource(R.drawable.order_booked);
            } else if(AppState.orderStatus.equalsIgnoreCase("Invoiced")) {
                status = new SpannableString(AppState.orderStatus);
                status.setSpan(new ForegroundColorSpan(Color.rgb(31, 233, 136)), 0, AppState.orderStatus.length(), 0);
                builder.append(status);
                this.statusView.setText(builder, TextView.BufferType.SPANNABLE);
                this.statusImageView.setImageResource(R.drawable.order_invoice);
            } else if(AppState.orderStatus.equalsIgnoreCase("in_cart")) {
                status = new SpannableString("In Cart");
                status.setSpan(new ForegroundColorSpan(Color.rgb(251, 69, 69)), 0, 7, 0);
                builder.append(status);
                this.statusView.setText(builder, TextView.BufferType.SPANNABLE);
                this.statusImageView.setImageResource(R.drawable.order_in_cart);
            } else {
                // An unknown status shows only the white label and sets no image.
                this.statusView.setText(builder, TextView.BufferType.SPANNABLE);
            }
        }

        this.networkChecker = new NetworkChecker(this.getApplicationContext());
        // Usage of this screen is only reported when a connection is available.
        if(this.networkChecker.isNetworkAvailable()) {
            this.fetchUtilizationReport("OrderList", "show");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow enabled in onCreate; other items get the default handling.
        if(item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Parses responseJson off the main thread and writes the outcome into the activity's
     * statusMessage; the other hooks are empty, so no view is updated from it.
     */
    class JsonStatusTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            String logMessage;
            try {
                JSONObject response = new JSONObject(Order_Status.responseJson);
                if(response.has("message")) {
                    Order_Status.this.statusMessage = response.getString("message");
                    logMessage = "D Status" + Order_Status.this.statusMessage;
                } else {
                    // A response with no "message" key stores the literal "data".
                    Order_Status.this.statusMessage = "data";
                    logMessage = "D Status N" + Order_Status.this.statusMessage;
                }

                Log.d(" Download Count Status", logMessage);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The same string comes back whether or not parsing worked.
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
        }

        @Override
        protected void onProgressUpdate(Void ... values) {
        }
    }
}
