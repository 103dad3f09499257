/*
 * Handles the server reply to an order sync. The reply's message is stored in the screen's
 * selectedFilter and matched, ignoring case, against four known error texts; each of those posts
 * its own runnable to the UI thread. Any other text counts as success. On success the message is
 * shown, the current order number is saved and every cart list and customer field in AppState and
 * on the screen is emptied. The sync dialog is closed on every path.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

class DealerLoginResponse implements Response.Listener<JSONObject> {
    final OrderSyncRunnable owner;

    DealerLoginResponse(OrderSyncRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        Log.i("volley", "response: " + response);
        if(response.has("message")){
            // If reading the message throws, selectedFilter keeps whatever value it held before
            // this reply.
            try {
                owner.owner.outer.selectedFilter = response.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            // A reply with no message becomes "data", which matches none of the four error texts
            // and so takes the success branch.
            owner.owner.outer.selectedFilter = "data";
        }
        // The error runnables run later on the UI thread, while the sync dialog below is dismissed
        // at once.
        if (owner.owner.outer.selectedFilter.equalsIgnoreCase("User doesn't exist")) {
            owner.owner.outer.runOnUiThread( new OnlineCatalogueOrderRunnable(this));

        } else if (owner.owner.outer.selectedFilter.equalsIgnoreCase("User not registered")) {
            owner.owner.outer.runOnUiThread( new OnlineCatalogueFinishRunnable(this));
        } else if (owner.owner.outer.selectedFilter.equalsIgnoreCase("No order received.")) {
            owner.owner.outer.runOnUiThread( new CatalogueErrorRunnable(this));

        } else if (owner.owner.outer.selectedFilter.equalsIgnoreCase("Device not registered")) {
            owner.owner.outer.runOnUiThread( new OnlineCatalogueResetTask(this));
        } else {
            // Clicks on Save come back on success as well, so another order can be saved.
            owner.owner.outer.saveButton.setClickable(true);
            owner.owner.outer.saveButton.setEnabled(true);
            Toast toast = Toast.makeText(owner.owner.outer, owner.owner.outer.selectedFilter, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            owner.owner.outer.searchText = "";
            // The saved cart is what the Preview button opens.
            AppState.savedOrderId = AppState.orderNumber;
            // If any clear throws, the rest are skipped, but Save is still made usable again in
            // the catch block.
            try {
                AppState.selectedNames.clear();
                AppState.orderLines.clear();
                AppState.selectedCodes.clear();
                owner.owner.outer.saveButton.setEnabled(true);
                owner.owner.outer.saveButton.setText("Save");
                owner.owner.outer.pendingNames.clear();
                owner.owner.outer.pendingAmounts.clear();
                owner.owner.outer.pendingCodes.clear();
                owner.owner.outer.pendingPrices.clear();
                owner.owner.outer.pendingRemarks.clear();
                owner.owner.outer.pendingStocks.clear();
                owner.owner.outer.pendingQuantities.clear();
                AppState.selectedNames.clear();
                AppState.orderLines.clear();
                AppState.selectedCodes.clear();
                owner.owner.outer.pendingVariants.clear();
                owner.owner.outer.pendingCategories.clear();
                owner.owner.outer.pendingSubCategories.clear();
                owner.owner.outer.pendingBusinessCategories.clear();
                owner.owner.outer.pendingIds.clear();
                owner.owner.outer.pendingOrders.clear();
                // The customer and order header fields are blanked so the next order starts empty
                // rather than inheriting the synced one.
                AppState.customerName = "";
                AppState.customerCode = "";
                AppState.customerAddress = "";
                AppState.orderRemarks = "";
                AppState.orderDate = "";
                AppState.orderStage = "";
            } catch (Exception e) {
                owner.owner.outer.saveButton.setClickable(true);
                owner.owner.outer.saveButton.setEnabled(true);
                e.printStackTrace();
            }
        }
        owner.owner.outer.syncDialog.dismiss();
    }
}
