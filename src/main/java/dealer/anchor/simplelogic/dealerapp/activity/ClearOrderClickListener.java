/*
 * Discards the whole order in progress when a dialog button is pressed. It blanks the order
 * selection fields in AppState and empties the OnlineCatalogue's pending lists and the AppState
 * order lists. It then returns to CreateOrder and closes the catalogue.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;
import android.content.Intent;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ClearOrderClickListener implements DialogInterface.OnClickListener {
    final OnlineCatalogue owner;

    ClearOrderClickListener(OnlineCatalogue owner) {
        this.owner = owner;
    }

    public void onClick(DialogInterface dialog, int which)

    {
        // These are reset to empty strings rather than null, the same empty-means-unset form the
        // other listeners use for AppState fields.
        AppState.orderCategory = "";
        AppState.orderSubCategory = "";
        AppState.orderProduct = "";
        AppState.orderCategoryId = "";
        AppState.orderSubCategoryId = "";
        AppState.orderProductId = "";
        AppState.orderVariant = "";
        // Every pending list is emptied, so no entry from the discarded order is left behind.
        owner.pendingNames.clear();
        owner.pendingAmounts.clear();
        owner.pendingCodes.clear();
        owner.pendingPrices.clear();
        owner.pendingRemarks.clear();
        owner.pendingStocks.clear();
        owner.pendingQuantities.clear();
        AppState.orderItemNames.clear();
        AppState.orderLines.clear();
        AppState.orderItemPrices.clear();
        owner.pendingVariants.clear();
        owner.pendingCategories.clear();
        owner.pendingSubCategories.clear();
        owner.pendingBusinessCategories.clear();
        owner.pendingIds.clear();
        owner.pendingOrders.clear();
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing CreateOrder in this task to the front and
        // closes the activities above it. finish() then also removes this catalogue screen.
        Intent i = new Intent(owner, CreateOrder.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        owner.startActivity(i);
        owner.finish();
    }
}
