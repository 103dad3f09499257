/*
 * Turns the catalogue entries in AppState.productValues into a pseudo-order and posts it to the
 * server with Volley. Each entry's encoded value is split into five parts, and these are appended
 * to parallel pending lists on the OnlineCatalogue activity. Entries with an empty price are
 * skipped. If any item is kept, an order number and location are settled, the lists become the
 * "orders" and "order_products" JSON arrays, a blocking progress dialog is shown and the request
 * is queued. Otherwise, and on any exception, Save is re-enabled and a toast is shown.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.net.Uri;
import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.helper.LocationHelper;
import dealer.anchor.simplelogic.dealerapp.helper.LocationTracker;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;

import org.json.JSONObject;

class OrderSyncRunnable implements Runnable {
    /**
     * Both fields are set to the same task. The body reaches the activity through owner, and
     * passes this runnable itself to the response listeners.
     */
    final OnlineCatalogue.LoadCatalogueTask owner;
    final OnlineCatalogue.LoadCatalogueTask task;

    OrderSyncRunnable(OnlineCatalogue.LoadCatalogueTask task) {
        owner = task;
        this.task = task;
    }


    @Override
    public void run() {
        // An empty map means no quantities were entered, and the final else re-enables Save.
        if (!AppState.productValues.isEmpty()) {
            try {
                Iterator keys = AppState.productValues.keySet().iterator();
                while (keys.hasNext()) {
                    Object key = keys.next();
                    String keyObject = key.toString();
                    Object value = AppState.productValues.get(key);
                    // The remark is looked up under the same key and may be absent.
                    Object remark = AppState.productRemarks.get(key);
                    Log.d("KEY", "Key: " + keyObject + " Value: " + value);
                    if (InputValidator.isNotEmpty(String.valueOf(value))) {
                        // value layout: <qty>pq<price>pprice<code>pmrp<mrp>prp<retail price>
                        String[] quantitySplit = String.valueOf(value).split("pq");
                        // Worked example: "5pq250ppriceA1pmrp300prp280" gives quantity 5, price
                        // 250, code A1, MRP 300 and retail 280. A value missing any separator
                        // leaves a one-element array, and the next [1] index throws into the outer
                        // catch.
                        String[] priceSplit = quantitySplit[1].split("pprice");
                        String[] mrpSplit = priceSplit[1].split("pmrp");
                        String[] retailSplit = mrpSplit[1].split("prp");
                        // An empty price segment, as in "5pqppriceA1pmrp300prp280", skips the item
                        // entirely.
                        if (InputValidator.isNotEmpty(priceSplit[0])) {
                            // searchText acts as a flag meaning at least one item was kept, and it
                            // is checked together with pendingNames below.
                            owner.activity.searchText = "yes";
                            // Every kept item adds exactly one entry to each list, so all lists
                            // stay the same length for the shared index in the JSON loop.
                            // pendingRemarks receives the quantity, pendingStocks the price,
                            // pendingCodes the code, pendingPrices the MRP and pendingQuantities
                            // the retail price.
                            owner.activity.pendingNames.add(String.valueOf(keyObject));
                            owner.activity.pendingRemarks.add(quantitySplit[0]);
                            owner.activity.pendingStocks.add(priceSplit[0]);
                            owner.activity.pendingCodes.add(mrpSplit[0]);
                            owner.activity.pendingPrices.add(retailSplit[0]);
                            owner.activity.pendingQuantities.add(retailSplit[1]);
                            Log.d("quantity", "quantity" + quantitySplit[0]);
                            // A missing remark becomes an empty string, so pendingVariants keeps
                            // pace with the other lists.
                            if (InputValidator.isNotEmpty(String.valueOf(remark))) {
                                owner.activity.pendingVariants.add(String.valueOf(remark));
                            } else {
                                owner.activity.pendingVariants.add("");
                            }
                        }
                    }
                }
                // Both conditions must hold for a request to be built. Otherwise the user is asked
                // for a quantity.
                if (!owner.activity.pendingNames.isEmpty() && owner.activity.searchText.equalsIgnoreCase("yes")) {
                    // The month, day, hour, minute and second fields are single letters, so they
                    // are not zero-padded and the timestamp's length varies.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyMdHms");
                    String timestamp = dateFormat.format(Calendar.getInstance().getTime());
                    // An order number already in AppState is reused. A new one is the user code
                    // followed by the timestamp.
                    if (AppState.orderNumber.equalsIgnoreCase("")) {
                        AppState.orderNumber = owner.activity.userSession.getUserCode() + timestamp;
                    }
                    // If Play Services are available, AppState's latitude and longitude are left
                    // unchanged. Otherwise the tracker's reading replaces them. Any failure here
                    // is printed, and the order still goes out with whatever AppState holds.
                    try {
                        LocationTracker tracker = new LocationTracker(owner.activity);
                        Log.d("Class LAT LOG", "Class LAT LOG" + tracker.getLatitude() + " " + tracker.getLongitude());
                        Log.d("Service LAT LOG", "Service LAT LOG" + AppState.latitude + " " + AppState.longitude);
                        LocationHelper locationHelper = new LocationHelper(owner.activity);
                        if (locationHelper.checkPlayServices(owner.activity)) {
                            Log.d("Play LAT LOG", "Play LAT LOG" + AppState.latitude + " " + AppState.longitude);
                        } else {
                            if (!String.valueOf(tracker.getLatitude()).equalsIgnoreCase("null") && !String.valueOf(tracker.getLatitude()).equalsIgnoreCase(null) &&
                                    !String.valueOf(tracker.getLongitude()).equalsIgnoreCase(null) && !String.valueOf(tracker.getLongitude()).equalsIgnoreCase(null)) {
                                AppState.latitude = String.valueOf(tracker.getLatitude());
                                AppState.longitude = String.valueOf(tracker.getLongitude());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The order header and every product line carry the same order number.
                    JSONObject order = new JSONObject();
                    order.put("order_number", AppState.orderNumber);
                    order.put("latitude", AppState.latitude);
                    order.put("longitude", AppState.longitude);
                    order.put("user_id", owner.activity.userSession.getUserId());
                    try {
                        // JSON keys map from the lists as follows: total_qty from pendingRemarks,
                        // remarks from pendingVariants, amount from pendingStocks, MRP from
                        // pendingPrices and retail_price from pendingQuantities. An exception
                        // stops the loop, but products added so far are kept.
                        for (int i = 0; i < owner.activity.pendingNames.size(); ++i) {
                            JSONObject product = new JSONObject();
                            product.put("order_number", AppState.orderNumber);
                            product.put("item_number", owner.activity.pendingNames.get(i));
                            product.put("total_qty", owner.activity.pendingRemarks.get(i));
                            product.put("remarks", owner.activity.pendingVariants.get(i));
                            product.put("amount", owner.activity.pendingStocks.get(i));
                            product.put("MRP", owner.activity.pendingPrices.get(i));
                            product.put("retail_price", owner.activity.pendingQuantities.get(i));
                            owner.activity.products.put(product);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The header is appended to previewProducts, and both arrays are then stored
                    // on details, which becomes the request body.
                    owner.activity.previewProducts.put(order);
                    owner.activity.details.put("orders", owner.activity.previewProducts);
                    owner.activity.details.put("order_products", owner.activity.products);
                    Log.d("Orders", owner.activity.previewProducts.toString());
                    Log.d("order_products", owner.activity.products.toString());
                    Log.d("product_valuenew", owner.activity.details.toString());
                    // The dialog cannot be cancelled with Back, and this method never dismisses
                    // it.
                    owner.activity.syncDialog = new ProgressDialog(owner.activity);
                    owner.activity.syncDialog.setMessage("Order Sync in Progress, Please Wait");
                    owner.activity.syncDialog.setTitle("Dealer App");
                    owner.activity.syncDialog.setCancelable(false);
                    owner.activity.syncDialog.show();
                    String domain = owner.activity.getResources().getString(R.string.service_domain);
                    Log.i("volley", "domain: " + domain);
                    Log.i("volley", "email: " + owner.activity.userSession.getEmail());
                    // Uri.encode escapes characters such as @ and + so the email survives as a
                    // query parameter.
                    String url = domain + "customer_pseudo_orders/create_pseudo_orders?email=" + Uri.encode(owner.activity.userSession.getEmail());
                    Log.i("volley", "domain: " + url);
                    // The POST body is details. Success and failure go to DealerLoginResponse and
                    // VolleyErrorListener, and each receives this runnable.
                    Request<JSONObject> request = new JsonObjectRequest(Request.Method.POST, url, owner.activity.details, new DealerLoginResponse(this), new VolleyErrorListener(this));
                    RequestQueue queue = SharedRequestQueue.get(owner.activity);
                    // The first attempt waits 30000 ms. With one retry and a backoff multiplier of
                    // 1.0, Volley doubles the timeout to 60000 ms for the retry.
                    request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
                    queue.add(request);
                } else {
                    // Entries existed, but none had a price, so nothing is sent.
                    owner.activity.saveButton.setEnabled(true);
                    owner.activity.saveButton.setText("Save");
                    Toast.makeText(owner.activity, "Please Enter Quntity", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // Any failure, such as a malformed value, is printed; Save is reset and a toast
                // is shown.
                e.printStackTrace();
                owner.activity.saveButton.setEnabled(true);
                owner.activity.saveButton.setText("Save");
                Toast.makeText(owner.activity, "Order could not be synced", Toast.LENGTH_SHORT).show();
            }
        } else {
            // No entries exist at all, so Save is restored.
            owner.activity.saveButton.setEnabled(true);
            owner.activity.saveButton.setText("Save");
            Toast.makeText(owner.activity, "Please Enter Quntity", Toast.LENGTH_SHORT).show();
        }
    }
}
