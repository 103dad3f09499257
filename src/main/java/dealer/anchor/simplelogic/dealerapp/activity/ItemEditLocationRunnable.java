/*
 * Runnable that records the device location and then submits the edited order item to the server.
 * It reads coordinates from LocationTracker, keeping AppState's values when Play services are
 * available and otherwise copying the tracker's values into AppState. It then adds an order header
 * to the activity's schemesJson and an item line to its itemsJson, wraps both in productJson and
 * POSTs it with Volley behind a blocking progress dialog. The response goes to
 * PreviewOrderResponseListener and failures to ItemEditErrorListener.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.net.Uri;
import android.util.Log;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.LocationHelper;
import dealer.anchor.simplelogic.dealerapp.helper.LocationTracker;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

import org.json.JSONObject;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.Request;

class ItemEditLocationRunnable implements Runnable {
    /**
     * Both fields refer to the same LoadTask.
     */
    final Item_Edit_Activity.LoadTask itemEdit, task;

    ItemEditLocationRunnable(Item_Edit_Activity.LoadTask itemEdit1) {
        this.itemEdit = this.task = itemEdit1;
    }

    public void run() {
        try {
            LocationTracker alertDialog = new LocationTracker(itemEdit.activity);
            Log.d("Class LAT LOG", (new StringBuilder()).append("Class LAT LOG").append(
                    alertDialog.getLatitude()).append(" ").append(alertDialog.getLongitude()).toString());
            Log.d("Service LAT LOG", (new StringBuilder()).append("Service LAT LOG").append(
                    AppState.latitude).append(" ").append(AppState.longitude).toString());
            LocationHelper alertDialog1 = new LocationHelper(itemEdit.activity);
            boolean googleService = alertDialog1.checkPlayServices(itemEdit.activity);
            // With Play services AppState's coordinates are only logged, not replaced.
            if (googleService) {
                Log.d("Play LAT LOG", (new StringBuilder()).append("Play LAT LOG").append(
                        AppState.latitude).append(" ").append(AppState.longitude).toString());
            } else if (!String.valueOf(alertDialog.getLatitude()).equalsIgnoreCase("null")
                    && !String.valueOf(alertDialog.getLatitude()).equalsIgnoreCase(null)
                    && !String.valueOf(alertDialog.getLongitude()).equalsIgnoreCase(null)
                    && !String.valueOf(alertDialog.getLongitude()).equalsIgnoreCase(null)) {
                // Stored as strings, which is how the JSON body below carries them.
                AppState.latitude = String.valueOf(alertDialog.getLatitude());
                AppState.longitude = String.valueOf(alertDialog.getLongitude());
            }
        } catch (Exception e1) {
            // A failure while reading the location is logged, and the order is still sent with
            // whatever AppState already holds.
            try {
                e1.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        }

        try {
            // Order header with the order number, coordinates and user id; it goes into the
            // "orders" array.
            JSONObject jsonObjectOne = new JSONObject();
            jsonObjectOne.put("order_number", AppState.orderNumber);
            jsonObjectOne.put("latitude", AppState.latitude);
            jsonObjectOne.put("longitude", AppState.longitude);
            jsonObjectOne.put("user_id", itemEdit.activity.sessionHelper.getUserId());

            JSONObject jsonObject = null;

            // If any item field fails, the item is skipped but the header is still sent.
            try {
                jsonObject = new JSONObject();
                jsonObject.put("order_number", AppState.orderNumber);
                jsonObject.put("item_number", AppState.itemNumber);
                jsonObject.put("total_qty", itemEdit.activity.quantity.getText().toString());
                jsonObject.put("remarks", itemEdit.activity.remarks.getText().toString());
                jsonObject.put("amount", itemEdit.activity.selectedScheme);
                jsonObject.put("MRP", AppState.itemMrp);
                jsonObject.put("retail_price", AppState.itemRp);
                // itemsJson and schemesJson are activity fields, so every run adds to what earlier
                // runs left in them.
                itemEdit.activity.itemsJson.put(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }

            itemEdit.activity.schemesJson.put(jsonObjectOne);
            // productJson keeps a reference to the arrays, so the body holds everything appended
            // so far.
            itemEdit.activity.productJson.put("orders", itemEdit.activity.schemesJson);
            itemEdit.activity.productJson.put("order_products", itemEdit.activity.itemsJson);

            Log.d("Orders", itemEdit.activity.schemesJson.toString());
            Log.d("order_products", itemEdit.activity.itemsJson.toString());
            Log.d("product_valuenew", itemEdit.activity.productJson.toString());

            itemEdit.activity.progressDialog.setMessage("Please Wait...");
            itemEdit.activity.progressDialog.setTitle("Dealer App");
            itemEdit.activity.progressDialog.setCancelable(false);
            // Shown before queuing the request; the response and error listeners handle it
            // afterwards.
            itemEdit.activity.progressDialog.show();

            String domain = itemEdit.activity.getResources().getString(R.string.service_domain);
            Log.i("volley", "domain: " + domain);
            Log.i("volley", "email: " + itemEdit.activity.sessionHelper.getEmail());
            // Uri.encode escapes the email so characters such as "@" and "+" arrive intact in the
            // query string.
            domain += "customer_pseudo_orders/create_pseudo_orders?email="
                    + Uri.encode(itemEdit.activity.sessionHelper.getEmail());
            Log.i("volley", "domain: " + domain);

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    domain, itemEdit.activity.productJson,
                    new PreviewOrderResponseListener(this), new ItemEditErrorListener(this));
            RequestQueue requestQueue = SharedRequestQueue.get(itemEdit.activity);
            // A 30000 ms timeout with one retry; Volley grows the timeout by timeout × 1.0, so the
            // retry waits up to 60000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    30000,
                    1,
                    1.0F));
            // Uses a shared queue for the activity instead of creating a new queue for each
            // request.
            requestQueue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
