/*
 * Sends a replicate-order POST. It builds a new order number, refreshes the stored coordinates,
 * and writes both numbers, the coordinates and the order stage into the view-order screen's
 * orderDetails JSON. It then queues the request on the shared Volley queue. Any exception stops
 * the send and is only printed.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.LocationHelper;
import dealer.anchor.simplelogic.dealerapp.helper.LocationTracker;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

class ReplicateOrderRunnable implements Runnable {
    @Override
    public void run() {
        try {
            // The pattern fields are unpadded. For example, month 3, day 7 at 9:05:02 appends 3,
            // 7, 9, 5 and 2 after the two-digit year, and the whole string follows the session's
            // order prefix.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMdHms");
            Calendar cal = Calendar.getInstance();
            this.task.viewOrder.orderStage = this.task.viewOrder.session.getOrderPrefix() + simpleDateFormat.format(cal.getTime());
            try {
                // The location lookup has its own try block, so if it fails the order is still
                // sent with the coordinates AppState already holds.
                LocationTracker localtracker = new LocationTracker(this.task.viewOrder);
                Log.d("Class LAT LOG", "Class LAT LOG" + localtracker.getLatitude() + " " + localtracker.getLongitude());
                Log.d("Service LAT LOG", "Service LAT LOG" + AppState.latitude + " " + AppState.longitude);

                LocationHelper localLocationHelper = new LocationHelper(this.task.viewOrder);
                // When Play services are available, the AppState coordinates are only logged and
                // left as they are.
                if (localLocationHelper.checkPlayServices(this.task.viewOrder)) {
                    Log.d("Play LAT LOG", "Play LAT LOG" + AppState.latitude + " " + AppState.longitude);
                } else if ((!String.valueOf(localtracker.getLatitude()).equalsIgnoreCase("null"))
                        && (!String.valueOf(localtracker.getLatitude()).equalsIgnoreCase(null))
                        && (!String.valueOf(localtracker.getLongitude()).equalsIgnoreCase(null))
                        && (!String.valueOf(localtracker.getLongitude()).equalsIgnoreCase(null))) {
                    // Otherwise the tracker's values are copied into AppState as strings, as long
                    // as the latitude does not print as "null".
                    AppState.latitude = String.valueOf(localtracker.getLatitude());
                    AppState.longitude = String.valueOf(localtracker.getLongitude());
                }
            } catch (Exception localException) {
                localException.printStackTrace();
            }
            // order_number is the existing order from AppState, and new_order_number is the number
            // generated above. put replaces any earlier value under these keys.
            this.task.viewOrder.orderDetails.put("order_number", AppState.orderNumber);
            this.task.viewOrder.orderDetails.put("new_order_number", this.task.viewOrder.orderStage);
            this.task.viewOrder.orderDetails.put("latitude", AppState.latitude);
            this.task.viewOrder.orderDetails.put("longitude", AppState.longitude);
            this.task.viewOrder.orderDetails.put("order_stage", AppState.orderStage);
            Log.d("product_valuenew", this.task.viewOrder.orderDetails.toString());
            String str1 = this.task.viewOrder.getResources().getString(R.string.service_domain);
            Log.i("volley", "domain: " + str1);
            Log.i("volley", "email: " + this.task.viewOrder.session.getEmail());
            // The email is URL-encoded as UTF-8 so characters such as @ and + survive in the query
            // string.
            String str2 = str1 + "customer_pseudo_orders/replicate_customer_dealer_order?email=" + java.net.URLEncoder.encode(this.task.viewOrder.session.getEmail(), "UTF-8");
            Log.i("volley", "domain: " + str2);
            // The body is orderDetails as JSON, and the email goes in
            // the query string.
            Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, str2, this.task.viewOrder.orderDetails, new MessageResponseListener(this), new VolleyErrorListener2(this));
            RequestQueue queue = SharedRequestQueue.get(this.task.viewOrder);
            // Timeout is 30000 ms with one retry. Volley adds timeout times multiplier on a retry,
            // so the second attempt waits up to 60000 ms (30000 + 30000 × 1.0).
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
            queue.add(request);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    final View_Order.OrderDetailTask task, host, order, outer, owner;

    ReplicateOrderRunnable(View_Order.OrderDetailTask paramOrderDetailTask) {
        this.task = this.host = this.order = this.outer = this.owner = paramOrderDetailTask;
    }
}
