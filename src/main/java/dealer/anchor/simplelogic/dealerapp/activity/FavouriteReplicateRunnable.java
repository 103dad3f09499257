/*
 * Builds and sends the POST request that replicates the selected order under a new order number,
 * using state held by the Favourite_Order activity behind its InitTask. It first makes the new
 * number from the session's order prefix and the current time. It then refreshes AppState's
 * latitude and longitude where it can, fills the activity's shared detailJson and queues a Volley
 * request on the shared queue. Results go to OrderStatusResponseListener and InvoiceErrorListener,
 * each given this runnable.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.net.Uri;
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

class FavouriteReplicateRunnable implements Runnable {
    @Override
    public void run() {
        try {
            // Single-letter month, day, hour, minute and second fields are not zero-padded, so the
            // suffix length varies with the time, and two numbers made in the same minute differ
            // only by their seconds.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMdHms");
            Calendar cal = Calendar.getInstance();
            // The new number is kept in the activity's pendingStatus and is sent below as
            // new_order_number.
            this.task.favouriteOrder.pendingStatus = this.task.favouriteOrder.userSession.getOrderPrefix() + simpleDateFormat.format(cal.getTime());
            // The location lookup has its own catch, so a failure there still lets the request go
            // out with whatever AppState already holds.
            try {
                LocationTracker localtracker = new LocationTracker(this.task.favouriteOrder);
                Log.d("Class LAT LOG", "Class LAT LOG" + localtracker.getLatitude() + " " + localtracker.getLongitude());
                Log.d("Service LAT LOG", "Service LAT LOG" + AppState.latitude + " " + AppState.longitude);

                LocationHelper localLocationHelper = new LocationHelper(this.task.favouriteOrder);
                // When Play services are available this branch only logs AppState's values;
                // otherwise the tracker's coordinates are copied into AppState as strings.
                if (localLocationHelper.checkPlayServices(this.task.favouriteOrder)) {
                    Log.d("Play LAT LOG", "Play LAT LOG" + AppState.latitude + " " + AppState.longitude);
                } else if ((!String.valueOf(localtracker.getLatitude()).equalsIgnoreCase("null"))
                        && (!String.valueOf(localtracker.getLatitude()).equalsIgnoreCase(null))
                        && (!String.valueOf(localtracker.getLongitude()).equalsIgnoreCase(null))
                        && (!String.valueOf(localtracker.getLongitude()).equalsIgnoreCase(null))) {
                    AppState.latitude = String.valueOf(localtracker.getLatitude());
                    AppState.longitude = String.valueOf(localtracker.getLongitude());
                }
            } catch (Exception localException) {
                localException.printStackTrace();
            }
            // detailJson belongs to the activity, so these puts overwrite any earlier values under
            // the same keys.
            this.task.favouriteOrder.detailJson.put("order_number", AppState.orderNumber);
            this.task.favouriteOrder.detailJson.put("new_order_number", this.task.favouriteOrder.pendingStatus);
            this.task.favouriteOrder.detailJson.put("latitude", AppState.latitude);
            this.task.favouriteOrder.detailJson.put("longitude", AppState.longitude);
            this.task.favouriteOrder.detailJson.put("order_stage", AppState.orderStage);
            Log.d("product_valuenew", this.task.favouriteOrder.detailJson.toString());
            String str1 = this.task.favouriteOrder.getResources().getString(R.string.service_domain);
            Log.i("volley", "domain: " + str1);
            Log.i("volley", "email: " + this.task.favouriteOrder.userSession.getEmail());
            String str2 = str1 + "customer_pseudo_orders/replicate_customer_dealer_order?email=" + Uri.encode(this.task.favouriteOrder.userSession.getEmail());
            Log.i("volley", "domain: " + str2);
            // The body is detailJson, and the email goes in the query
            // string.
            Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, str2, this.task.favouriteOrder.detailJson, new OrderStatusResponseListener(this), new InvoiceErrorListener(this));
            RequestQueue queue = SharedRequestQueue.get(this.task.favouriteOrder);
            // 30 s timeout with one retry; a multiplier of 1.0 makes Volley add the timeout to
            // itself, so the retry waits up to 60 s.
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
            queue.add(request);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    final Favourite_Order.InitTask task;
    /**
     * Extra names for the same InitTask, all assigned the constructor argument.
     */
    final Favourite_Order.InitTask owner, host, order, outer;

    FavouriteReplicateRunnable(Favourite_Order.InitTask paramInitTask) {
        this.task = paramInitTask;
        owner = host = order = outer = paramInitTask;
    }
}
