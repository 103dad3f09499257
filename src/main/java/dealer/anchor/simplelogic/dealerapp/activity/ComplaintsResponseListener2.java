/*
 * Parses a server reply for the complaints screen and fills the activity's item description
 * autocomplete with product names. When the reply carries a known error message, has an empty list
 * or is malformed JSON, it shows a centered toast instead. Names are appended to the activity's
 * own productNames list, which the new adapter wraps, so names from an earlier reply stay in the
 * list. Every path ends by dismissing the activity's progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class ComplaintsResponseListener2 implements Response.Listener<String> {
    final ComplaintsActivity activity;

    ComplaintsResponseListener2(ComplaintsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.d("jV", "JV length" + response.length());
        try {
            JSONObject jsonResponse = new JSONObject(new JSONTokener(response));
            try {
                String recieverMessage;
                // A reply without a message key falls to the last else branch, which expects an
                // item_description array.
                if (jsonResponse.has("message")) {
                    recieverMessage = jsonResponse.getString("message");
                } else {
                    recieverMessage = "data";
                }
                Toast toast;
                // Each of these three server messages is shown to the user word for word and stops
                // processing.
                if (recieverMessage.equalsIgnoreCase("No Data Found")) {
                    activity.progressDialog.hide();
                    toast = Toast.makeText(activity.getApplicationContext(), recieverMessage, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (recieverMessage.equalsIgnoreCase("User not registered with this device")) {
                    activity.progressDialog.hide();
                    toast = Toast.makeText(activity.getApplicationContext(), recieverMessage, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                } else if (recieverMessage.equalsIgnoreCase("Device not registered")) {
                    activity.progressDialog.hide();
                    toast = Toast.makeText(activity.getApplicationContext(), recieverMessage, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    // If the key is missing or is not an array, getJSONArray throws JSONException,
                    // which lands in the inner catch and shows Service Error.
                    JSONArray jsonArray = jsonResponse.getJSONArray("item_description");
                    Log.i("volley", "response reg products Length: " + jsonArray.length());
                    Log.d("users", "products" + jsonArray.toString());
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            activity.productNames.add(jsonObject.getString("name"));
                        }
                        activity.progressDialog.hide();
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_dropdown_item, activity.productNames);
                        // A threshold of 1 makes suggestions appear after the first typed
                        // character.
                        activity.itemDescriptionField.setThreshold(1);
                        activity.itemDescriptionField.setAdapter(arrayAdapter);
                        activity.itemDescriptionField.setTextColor(Color.BLACK);
                    } else {
                        activity.progressDialog.hide();
                        Toast toast2 = Toast.makeText(activity.getApplicationContext(), "Product Not Found.", Toast.LENGTH_LONG);
                        toast2.setGravity(Gravity.CENTER, 0, 0);
                        toast2.show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast toast = Toast.makeText(activity, "Service Error", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                activity.progressDialog.hide();
            }
            activity.progressDialog.hide();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast toast = Toast.makeText(activity, "Service Error", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            activity.progressDialog.dismiss();
        }
        // This also runs after either catch, so the dialog is dismissed on every path, including
        // paths that already hid it.
        activity.progressDialog.dismiss();
    }
}
