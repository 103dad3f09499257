/*
 * Volley success callback for the request made by FavouriteReplicateRunnable. The reply's message,
 * or "data" when the key is absent, becomes the owning activity's responseMessage. That text
 * selects which runnable runs on the UI thread, and the progress dialog is dismissed afterwards.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

class OrderStatusResponseListener implements Response.Listener<JSONObject> {
    final FavouriteReplicateRunnable outer;

    OrderStatusResponseListener(FavouriteReplicateRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        Log.i("volley", "response: " + jsonObject);
        if (jsonObject.has("message")) {
            try {
                outer.owner.outer.responseMessage = jsonObject.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            outer.owner.outer.responseMessage = "data";
        }

        // Matching ignores case, so "device not registered" still posts
        // FavouriteOrderToastRunnable2. Any unmatched text, such as the "data" default, goes to
        // FavouriteOrderPreviewRunnable.
        if (outer.owner.outer.responseMessage.equalsIgnoreCase("User doesn't exist")) {
            outer.owner.outer.runOnUiThread(new OrderDismissToast(this));
        } else if (outer.owner.outer.responseMessage.equalsIgnoreCase("User not registered")) {
            outer.owner.outer.runOnUiThread(new FavouriteOrderErrorToast(this));
        } else if (outer.owner.outer.responseMessage.equalsIgnoreCase("No order received.")) {
            outer.owner.outer.runOnUiThread(new FavouriteOrderErrorRunnable2(this));
        } else if (outer.owner.outer.responseMessage.equalsIgnoreCase("Device not registered")) {
            outer.owner.outer.runOnUiThread(new FavouriteOrderToastRunnable2(this));
        } else {
            outer.owner.outer.runOnUiThread(new FavouriteOrderPreviewRunnable(this));
        }

        outer.owner.outer.progressDialog.dismiss();
    }
}
