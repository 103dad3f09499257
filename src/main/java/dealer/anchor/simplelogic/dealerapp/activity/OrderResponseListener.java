/*
 * Volley success callback for the order request built by ReplicateOrderRunnable2. It reads the
 * response's "message" into the activity's serverMessage, or uses "data" when there is none. It
 * then picks one of five UI runnables by comparing that text, ignoring case, with fixed server
 * phrases. The progress dialog is dismissed in every branch.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

class OrderResponseListener implements Response.Listener<JSONObject> {
    final ReplicateOrderRunnable2 holder;

    OrderResponseListener(ReplicateOrderRunnable2 replicateOrderRunnable2) {
        holder = replicateOrderRunnable2;
    }

    public void onResponse(JSONObject arg0) {
        Log.i("volley", "response: " + arg0);
        if (arg0.has("message")) {
            try {
                // A JSONException leaves serverMessage holding its earlier value, and the branches
                // below test that.
                holder.owner.activity.serverMessage = arg0.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else
            holder.owner.activity.serverMessage = "data";

        // Each phrase must match the whole message exactly, ignoring case only; any other text
        // counts as success.
        if (holder.owner.activity.serverMessage.equalsIgnoreCase("User doesn't exist")) {
            holder.owner.activity.runOnUiThread(
                    new OrderListErrorRunnable(this));
        } else if (holder.owner.activity.serverMessage.equalsIgnoreCase("User not registered")) {
            holder.owner.activity.runOnUiThread(
                    new OrderListDismissToast(this));
        } else if (holder.owner.activity.serverMessage.equalsIgnoreCase("No order received.")) {
            holder.owner.activity.runOnUiThread(
                    new OrderListFailToastRunnable(this));
        } else if (holder.owner.activity.serverMessage.equalsIgnoreCase("Device not registered")) {
            holder.owner.activity.runOnUiThread(
                    new OrderListNoticeToastRunnable(this));
        } else {
            holder.owner.activity.runOnUiThread(
                    new OrderListSuccessRunnable2(this));
        }
        // Runs after whichever runnable was chosen has been passed to the UI thread.
        holder.owner.activity.progressDialog.dismiss();
    }
}
