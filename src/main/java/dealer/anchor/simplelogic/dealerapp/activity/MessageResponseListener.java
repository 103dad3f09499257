/*
 * Volley success callback for the request made by ReplicateOrderRunnable. It stores the reply's
 * message text as the owning activity's responseMessage, or "data" when the reply has no message
 * key. That text then picks one runnable to post to the UI thread. The progress dialog is
 * dismissed after the runnable is posted.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

class MessageResponseListener implements Response.Listener<JSONObject> {
    final ReplicateOrderRunnable outer;

    MessageResponseListener(ReplicateOrderRunnable outer) {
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

        // Matching ignores case, and any other text, including the "data" default, reaches
        // ViewOrderResultRunnable. Example: {"message":"No order received."} posts
        // ViewOrderErrorRunnable, while a reply with no message key posts ViewOrderResultRunnable.
        if (outer.owner.outer.responseMessage.equalsIgnoreCase("User doesn't exist")) {
            outer.owner.outer.runOnUiThread(new ViewOrderToastTask(this));
        } else if (outer.owner.outer.responseMessage.equalsIgnoreCase("User not registered")) {
            outer.owner.outer.runOnUiThread(new ViewOrderErrorToast(this));
        } else if (outer.owner.outer.responseMessage.equalsIgnoreCase("No order received.")) {
            outer.owner.outer.runOnUiThread(new ViewOrderErrorRunnable(this));
        } else if (outer.owner.outer.responseMessage.equalsIgnoreCase("Device not registered")) {
            outer.owner.outer.runOnUiThread(new ViewOrderDismissRunnable5(this));
        } else {
            outer.owner.outer.runOnUiThread(new ViewOrderResultRunnable(this));
        }

        outer.owner.outer.progressDialog.dismiss();
    }
}
