/*
 * Builds and sends a request that copies an existing order into a new one for the OrderList screen
 * of a DuplicateOrderTask. It forms a new order number from the user id and the current time,
 * updates the shared latitude and longitude in AppState where possible, and puts the old and new
 * order numbers, the location and the order stage into the activity's summaryObject. It then POSTs
 * that object to the replicate endpoint through the shared Volley queue. Both callbacks receive
 * this runnable, so they can reach the activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.LocationHelper;
import dealer.anchor.simplelogic.dealerapp.helper.LocationTracker;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

class ReplicateOrderRunnable2 implements Runnable {
    final OrderList.DuplicateOrderTask owner;
    /**
     * Refers to the same task as owner; both are set from the one constructor argument.
     */
    final OrderList.DuplicateOrderTask holder;

    ReplicateOrderRunnable2(OrderList.DuplicateOrderTask task) {
        this.owner = task;
        this.holder = task;
    }

    @Override
    public void run() {
        try {
            // Pattern yyMdHms prints a two-digit year followed by unpadded month, day, hour,
            // minute and second.
            SimpleDateFormat formatter = new SimpleDateFormat("yyMdHms");
            Calendar calendar = Calendar.getInstance();
            OrderList orderList = this.owner.activity;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.owner.activity.session.getUserId());
            stringBuilder.append(formatter.format(calendar.getTime()));
            // The user id followed by the timestamp digits is stored in the activity's
            // brandFilter, which is later sent as new_order_number.
            orderList.brandFilter = stringBuilder.toString();
            LocationTracker locationTracker;
            // Location errors are caught here so the request is still built from whatever AppState
            // already holds.
            try {
                locationTracker = new LocationTracker(this.owner.activity);
                Log.d("Class LAT LOG", "Class LAT LOG" + locationTracker.getLatitude() + " " + locationTracker.getLongitude());
                Log.d("Service LAT LOG", "Service LAT LOG" + AppState.latitude + " " + AppState.longitude);
                // When Play services are available, AppState's coordinates are left as they are;
                // only otherwise are the tracker's values copied in.
                if (new LocationHelper(this.owner.activity).checkPlayServices(this.owner.activity)) {
                    Log.d("Play LAT LOG", "Play LAT LOG" + AppState.latitude + " " + AppState.longitude);
                } else if (!(String.valueOf(locationTracker.getLatitude()).equalsIgnoreCase("null") || String.valueOf(locationTracker.getLatitude()).equalsIgnoreCase(null) || String.valueOf(locationTracker.getLongitude()).equalsIgnoreCase(null) || String.valueOf(locationTracker.getLongitude()).equalsIgnoreCase(null))) {
                    // Coordinates are stored in AppState as strings.
                    AppState.latitude = String.valueOf(locationTracker.getLatitude());
                    AppState.longitude = String.valueOf(locationTracker.getLongitude());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // put replaces any earlier value under the same key, so a reused summaryObject carries
            // only this run's values for these five keys.
            this.owner.activity.summaryObject.put("order_number", AppState.orderNumber);
            this.owner.activity.summaryObject.put("new_order_number", this.owner.activity.brandFilter);
            this.owner.activity.summaryObject.put("latitude", AppState.latitude);
            this.owner.activity.summaryObject.put("longitude", AppState.longitude);
            this.owner.activity.summaryObject.put("order_stage", AppState.orderStage);
            Log.d("product_valuenew", this.owner.activity.summaryObject.toString());
            String domain = this.owner.activity.getResources().getString(R.string.service_domain);
            Log.i("volley", "domain: " + domain);
            Log.i("volley", "email: " + this.owner.activity.session.getEmail());
            // The email is URL-encoded as UTF-8 so characters such as '@' and '+' pass through the
            // query string unchanged.
            String s = domain + "customer_pseudo_orders/replicate_customer_dealer_order?email=" + URLEncoder.encode(this.owner.activity.session.getEmail(), "UTF-8");
            Log.i("volley", "domain: " + s);
            // The summary object is sent as the JSON body.
            Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, s, this.owner.activity.summaryObject, new OrderResponseListener(this), new ReplicateOrderErrorListener(this));
            RequestQueue requestQueue = SharedRequestQueue.get(this.owner.activity);
            // 30000 ms timeout, one retry and backoff multiplier 1.0; Volley adds timeout times
            // multiplier before retrying, so the retry waits up to 60000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
            requestQueue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
