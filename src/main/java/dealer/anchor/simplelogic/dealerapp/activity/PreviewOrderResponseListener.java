/*
 * Handles the server reply to an item edit. The message, or "data" if there is none, is stored in
 * the screen's selectedValue. It is then matched, ignoring case, against four known error texts,
 * each of which posts its own runnable to the UI thread. Any other text counts as success: Add
 * More is re-enabled, the text is shown as a toast and the screen is replaced by the swipe
 * preview.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

class PreviewOrderResponseListener implements Response.Listener<JSONObject> {
    final ItemEditLocationRunnable owner;

    PreviewOrderResponseListener(ItemEditLocationRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.i("volley", "response: " + response);
        if(response.has("message")){
            try {
                // If reading the message throws, selectedValue keeps its previous value, and that
                // old value then picks the branch.
                owner.itemEdit.outer.selectedValue = response.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            // With no message, "data" matches none of the error texts, so the reply is treated as
            // success.
            owner.itemEdit.outer.selectedValue = "data";
        }
        if (owner.itemEdit.outer.selectedValue.equalsIgnoreCase("User doesn't exist")) {
            owner.itemEdit.outer.runOnUiThread( new ItemEditFinishRunnable(this));

        }else if (owner.itemEdit.outer.selectedValue.equalsIgnoreCase("User not registered")) {
            owner.itemEdit.outer.runOnUiThread( new ItemEditSuccessRunnable(this));
        }else if (owner.itemEdit.outer.selectedValue.equalsIgnoreCase("No order received.")) {
            owner.itemEdit.outer.runOnUiThread( new ItemEditSaveTask(this));
        } else if (owner.itemEdit.outer.selectedValue.equalsIgnoreCase("Device not registered")) {
            owner.itemEdit.outer.runOnUiThread( new OrderCreatedRunnable(this));
        }else {
            // The button is made usable again before this screen finishes, so the state is
            // consistent if it is shown again.
            owner.itemEdit.outer.addMoreButton.setClickable(true);
            owner.itemEdit.outer.addMoreButton.setEnabled(true);
            Toast.makeText(owner.itemEdit.outer.getApplicationContext(), owner.itemEdit.outer.selectedValue, Toast.LENGTH_LONG).show();
            Intent intent = new Intent(owner.itemEdit.outer.getApplicationContext(), PreviewOrderSwipeActivity.class);
            owner.itemEdit.outer.startActivity(intent);
            owner.itemEdit.outer.finish();
        }
        // Runs on every branch; the error runnables posted above execute later, after this
        // dismissal.
        owner.itemEdit.outer.progressDialog.dismiss();
    }
}
