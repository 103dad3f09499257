/*
 * Parses the preview-order response into PreviewOrderSwipeActivity. Three known "message" texts,
 * or an empty product array, send the user back to CreateOrder with a toast. Otherwise the product
 * list is rebuilt as string maps while the amounts are summed, and the distributor list and
 * name-to-code map are filled. The static AppState payment-term and order-category maps are then
 * refilled from name to id. Last, the total is shown and the adapter refreshed. On each path that
 * returns normally, the progress dialog is dismissed at the end.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import com.android.volley.Response;

class PreviewOrderResponseListener2 implements Response.Listener<String> {
    final PreviewOrderSwipeActivity activity;

    PreviewOrderResponseListener2(PreviewOrderSwipeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // When there is no "message" key, the value "data" is used. It matches none of the three
        // error texts, so control falls through to parsing.
        String message;
        Log.d("jV","JV length"+response.length());
        try {
            // A body that is not a JSON object throws here and reaches the outer catch, which only
            // logs it and dismisses the dialog.
            JSONObject obj = new JSONObject(new JSONTokener(response));
            try {
                if (obj.has("message")) {
                    message = obj.getString("message");
                } else {
                    message = "data";
                }
                // The comparison ignores case, so "no data found" also takes this branch.
                if (message.equalsIgnoreCase("No Data Found")) {
                    activity.progressDialog.hide();
                    final Toast toast = Toast.makeText(activity.getApplicationContext(), message,
                        Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    Intent i = new Intent(activity, CreateOrder.class);
                    activity.startActivity(i);
                    activity.finish();
                } else if (message.equalsIgnoreCase("User not registered with this device")) {
                    activity.progressDialog.hide();
                    final Toast toast = Toast.makeText(activity.getApplicationContext(), message,
                        Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    Intent i = new Intent(activity, CreateOrder.class);
                    activity.startActivity(i);
                    activity.finish();
                } else if (message.equalsIgnoreCase("Device not registered")) {
                    activity.progressDialog.hide();
                    final Toast toast = Toast.makeText(activity.getApplicationContext(), message,
                        Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    Intent i = new Intent(activity, CreateOrder.class);
                    activity.startActivity(i);
                    activity.finish();
                } else {
                    // All four arrays are required. If any is missing, a JSONException is thrown
                    // before anything is cleared, so the old lists stay and the inner catch sends
                    // the user to CreateOrder.
                    JSONArray cast2 = obj.getJSONArray("pseudo_order_products");
                    JSONArray jsonArray_distributor = obj.getJSONArray("distributors");
                    JSONArray paymentTerm_jsonArray = obj.getJSONArray("payment_terms");
                    final JSONArray orderCategoryArray = obj.getJSONArray("order_categories");
                    Log.i("volley", "response reg distributer Length: " + jsonArray_distributor.length());
                    Log.d("users", "distributer" + jsonArray_distributor.toString());
                    Log.i("volley", "response reg products Length: " + cast2.length());
                    Log.d("users", "products" + cast2.toString());

                    Log.i("volley", "response reg payment_term Length: " + paymentTerm_jsonArray.length());
                    Log.d("users", "payment_term" + paymentTerm_jsonArray.toString());

                    Log.i("volley", "response reg order_categories Length: " + orderCategoryArray.length());
                    Log.d("users", "order_categories" + orderCategoryArray.toString());

                    // The total is reset before summing, so a second response does not add to the
                    // first.
                    activity.totalAmount = 0;

                    activity.productList.clear();
                    activity.distributorMap.clear();
                    activity.distributorList.clear();
                    // These AppState maps are static and shared. Clearing them leaves only this
                    // response's entries.
                    AppState.orderCategoryMap.clear();
                    // The prompt comes first, so distributor names start at index 1.
                    activity.distributorList.add("Select Distributor");
                    AppState.paymentTermMap.clear();
                    if (cast2.length() > 0) {
                        // loop through each product element of the response
                        for (int i = 0; i < cast2.length(); i++) {
                            JSONObject obj2 = cast2.getJSONObject(i);
                            // adding each child node to HashMap key => value
                            final HashMap<String, String> map2 = new HashMap<>();
                            // Response fields are stored under other keys: "amount" becomes
                            // "PRICE", "product_code" becomes "item_number", and so on. Consumers
                            // of productList see only the new keys. A missing field throws in the
                            // middle of the loop and leaves the already-cleared lists partly
                            // filled.
                            map2.put("product_name", obj2.getString("product_name"));
                            map2.put("total_qty", obj2.getString("total_qty"));
                            map2.put("PRICE", obj2.getString("amount"));
                            map2.put("item_number", obj2.getString("product_code"));
                            map2.put("RP", obj2.getString("retail_price"));
                            map2.put("MRP", obj2.getString("MRP"));
                            map2.put("SQ", obj2.getString("product_standard_qty"));
                            map2.put("MQ", obj2.getString("product_master_qty"));
                            map2.put("REMARKS", obj2.getString("remarks"));
                            // An amount that fails the validator or Double parsing is left out of
                            // the total, but its row is still added. For example, amounts 100.5,
                            // 20 and one unparsable value give a total of 120.5 with three rows.
                            try {
                                String strTotalValue = obj2.getString("amount");
                                if (InputValidator.isValid(strTotalValue)) {
                                    activity.totalAmount = activity.totalAmount + Double.valueOf(obj2.getString("amount"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                            // adding HashMap to ArrayList
                            activity.productList.add(map2);
                        }
                        // Distributors, payment terms and categories are loaded only when there is
                        // at least one product. A repeated name appears twice in distributorList,
                        // but in the map the later code overwrites the earlier one.
                        for (int i = 0; i < jsonArray_distributor.length(); i++) {
                            JSONObject obj3 = jsonArray_distributor.getJSONObject(i);
                            activity.distributorList.add(obj3.getString("name"));
                            activity.distributorMap.put(obj3.getString("name"), obj3.getString("code"));

                        }
                        for (int i = 0; i < paymentTerm_jsonArray.length(); i++) {
                            JSONObject obj_pt = paymentTerm_jsonArray.getJSONObject(i);
                            AppState.paymentTermMap.put(obj_pt.getString("name"), obj_pt.getString("id"));
                        }
                        for (int i = 0; i < orderCategoryArray.length(); i++) {
                            JSONObject obj_oc = orderCategoryArray.getJSONObject(i);
                            AppState.orderCategoryMap.put(obj_oc.getString("name"), obj_oc.getString("id"));
                        }
                        // The dialog is hidden here and then dismissed at the end of the method.
                        activity.progressDialog.hide();
                        PreviewOrderSwipeActivity.showTotalAmount(activity.totalAmount);
                        activity.adapter.notifyDataSetChanged();


                    } else {
                        // An empty product array means there is nothing to preview, so the user
                        // returns to CreateOrder.
                        activity.progressDialog.hide();
                        final Toast toast = Toast.makeText(activity.getApplicationContext(), "Product Not Found.", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        Intent i = new Intent(activity, CreateOrder.class);
                        activity.startActivity(i);
                        activity.finish();
                    }
                }
            } catch (JSONException e) {
                // A JSON error after the object was parsed shows "Service Error", goes back to
                // CreateOrder and finishes this screen, then hides the dialog.
                e.printStackTrace();
                final Toast toast = Toast.makeText(activity, "Service Error", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                Intent i = new Intent(activity, CreateOrder.class);
                activity.startActivity(i);
                activity.finish();
                activity.progressDialog.hide();
            }
            activity.progressDialog.hide();
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
        }
        // This runs after either catch as well, so the dialog is dismissed even after finish was
        // called.
        activity.progressDialog.dismiss();
    }
}
