/*
 * Handles the body returned for the get_products request started by OnlineCatalogue.loadProducts.
 * Three known message texts, or an empty products array, send the user back to CreateOrder.
 * Otherwise each product is copied into an OrderDetails added to the activity's productItems, and
 * per-row quantity, amount and selection entries are written into AppState maps before the adapter
 * is refreshed. A JSON failure shows Service Error and takes the progress dialog down.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.model.OrderDetails;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import com.android.volley.Response;

class ProductsResponseListener implements Response.Listener<String> {
    final OnlineCatalogue catalogue;

    ProductsResponseListener(OnlineCatalogue onlineCatalogue) {
        catalogue = onlineCatalogue;
    }

    @Override
    public void onResponse(String response) {
        Log.d("jV", "JV length" +  response.length());
        try {

            // A body that is not a JSON object throws here and reaches the outer catch. That catch
            // shows "Service Error" and dismisses the dialog, and the user stays on this screen.
            JSONObject jsonObject = new JSONObject(new JSONTokener(response));

            try {
                String message = "data";
                // Without a message key the value stays "data". That matches none of the three
                // texts below, so the code takes the product branch.
                if (jsonObject.has("message")) {
                    message = jsonObject.getString("message");
                }
                // Compared ignoring case. Each of these three replies hides the dialog, shows the
                // server's text, and leaves for CreateOrder.
                if (message.equalsIgnoreCase("No Data Found")) {
                    catalogue.progressDialog.hide();
                    Toast toast = Toast.makeText(catalogue.getApplicationContext(), message, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    Intent intent = new Intent(catalogue, CreateOrder.class);
                    catalogue.startActivity(intent);
                    catalogue.finish();
                } else if (message.equalsIgnoreCase("User not registered with this device")) {
                    catalogue.progressDialog.hide();
                    Toast toast = Toast.makeText(catalogue.getApplicationContext(), message, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    Intent intent = new Intent(catalogue, CreateOrder.class);
                    catalogue.startActivity(intent);
                    catalogue.finish();
                } else if (message.equalsIgnoreCase("Device not registered")) {
                    catalogue.progressDialog.hide();
                    Toast toast = Toast.makeText(catalogue.getApplicationContext(), message, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    Intent intent = new Intent(catalogue, CreateOrder.class);
                    catalogue.startActivity(intent);
                    catalogue.finish();
                } else {
                    // Only quantities and amounts are emptied here. selectedItems keeps any
                    // earlier keys and gets this load's keys added.
                    AppState.quantities.clear();
                    AppState.amounts.clear();

                    // getJSONArray throws if products is missing or is not an array. That lands in
                    // the inner catch, which shows Service Error and returns to CreateOrder.
                    JSONArray arrayObj = jsonObject.getJSONArray("products");
                    AppState.productsArray=jsonObject.getJSONArray("products");
                    Log.i("volley", "response reg products Length: " + arrayObj.length());
                    Log.d("users","products"+arrayObj.toString());

                    catalogue.productItems.clear();
                    catalogue.totalAmount = 0.00;

                    if (arrayObj.length() > 0) {
                        // Map keys join the row index and the product code. For example, row 3
                        // with code P10 gives 3P10 for quantities and amounts and 3&P10 for
                        // selectedItems, so a code repeated on different rows keeps separate
                        // entries.
                        for (int i = 0; i < arrayObj.length(); i++) {
                            JSONObject productObject = arrayObj.getJSONObject(i);

                            // Product fields are stored under other setter names: name via
                            // setOrderId, code via setCustomerName, retail_price via setPhone, mrp
                            // via setReference, standard_qty via setShippingCode and master_qty
                            // via setTrackingNumber. Each getString throws if its key is missing,
                            // which ends the loop in the inner catch.
                            OrderDetails item = new OrderDetails();
                            item.setOrderId(productObject.getString("name"));
                            item.setCustomerName(productObject.getString("code"));
                            item.setPhone(productObject.getString("retail_price"));
                            item.setReference(productObject.getString("mrp"));
                            item.setShippingCode(productObject.getString("standard_qty"));
                            item.setTrackingNumber(productObject.getString("master_qty"));

                            // A wh_stock of 12 gives the note "Stock : 12"; a value that
                            // InputValidator rejects leaves just "Stock :".
                            if (InputValidator.isValid(productObject.getString("wh_stock"))) {
                                item.setNote("Stock : " + productObject.getString("wh_stock"));
                            } else {
                                item.setNote("Stock :");
                            }

                            // total_qty fills both the item comment and the quantities map entry;
                            // otherwise both get an empty string.
                            if (InputValidator.isValid(productObject.getString("total_qty"))) {
                                item.setComment(productObject.getString("total_qty"));
                                AppState.quantities.put(i + productObject.getString("code"), productObject.getString("total_qty"));
                            } else {
                                item.setComment("");
                                AppState.quantities.put(i + productObject.getString("code"), "");
                            }

                            if (InputValidator.isValid(productObject.getString("remarks"))) {
                                item.setPaymentMethod(productObject.getString("remarks"));
                            } else {
                                item.setPaymentMethod("");
                            }

                            // An amount of 250 becomes "PRICE : 250" in both the item and the
                            // amounts map.
                            if (InputValidator.isValid(productObject.getString("amount"))) {
                                item.setDeliveryDate("PRICE : " + productObject.getString("amount"));
                                AppState.amounts.put(i + productObject.getString("code"), "PRICE : " + productObject.getString("amount"));
                            } else {
                                item.setDeliveryDate("");
                                AppState.amounts.put(i + productObject.getString("code"), "");
                            }

                            // Every row is registered in selectedItems with an empty value.
                            AppState.selectedItems.put(i + "&" + productObject.getString("code"), "");
                            catalogue.productItems.add(item);
                        }
                        // The adapter is refreshed only once, after the whole array has been
                        // added.
                        catalogue.progressDialog.hide();
                    catalogue.productAdapter.refresh();
                    } else {
                        // An empty products array is handled like No Data Found, but with its own
                        // message.
                        catalogue.progressDialog.hide();
                        Toast toast = Toast.makeText(catalogue.getApplicationContext(), "Product Not Found.", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        Intent intent = new Intent(catalogue, CreateOrder.class);
                        catalogue.startActivity(intent);
                        catalogue.finish();
                    }
                }
            } catch (JSONException e) {
                // Items added before the failing product stay in productItems, but the activity is
                // finished anyway.
                e.printStackTrace();

                Toast toast = Toast.makeText(catalogue, "Service Error", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

                Intent intent = new Intent(catalogue, CreateOrder.class);
                catalogue.startActivity(intent);
                catalogue.finish();
                catalogue.progressDialog.hide();
            }
            // Reached after every inner branch, including those that have already finished the
            // activity.
            catalogue.progressDialog.hide();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast toast = Toast.makeText(catalogue, "Service Error", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            catalogue.progressDialog.dismiss();
        }
        // Runs last on every path that does not throw, after any hide above.
        catalogue.progressDialog.dismiss();
    }
}
