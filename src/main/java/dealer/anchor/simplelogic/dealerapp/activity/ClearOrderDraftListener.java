/*
 * Confirm handler for discarding an order draft. It empties the shared cart in AppState and the
 * selected product group, business category and brand names and codes. It then clears every
 * pending list held by the activity reached through the AddMoreClickListener, starts CreateOrder
 * afresh and finishes that activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;
import android.content.Intent;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ClearOrderDraftListener implements DialogInterface.OnClickListener {
    final AddMoreClickListener orderReset;

    ClearOrderDraftListener(AddMoreClickListener orderReset) {
        this.orderReset = orderReset;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppState.cartItems.clear();

        AppState.selectedProductGroup = "";
        AppState.selectedBusinessCategory = "";
        AppState.selectedBrand = "";
        AppState.selectedProductGroupCode = "";
        AppState.selectedBusinessCategoryCode = "";
        AppState.selectedBrandCode = "";
        orderReset.activity.pendingNames.clear();
        orderReset.activity.pendingAmounts.clear();
        orderReset.activity.pendingCodes.clear();
        orderReset.activity.pendingPrices.clear();
        orderReset.activity.pendingRemarks.clear();
        orderReset.activity.pendingStocks.clear();
        orderReset.activity.pendingQuantities.clear();

        AppState.cartItems.clear();
        AppState.cartQuantities.clear();
        AppState.cartAmounts.clear();
        orderReset.activity.pendingVariants.clear();
        orderReset.activity.pendingCategories.clear();
        orderReset.activity.pendingSubCategories.clear();
        orderReset.activity.pendingBusinessCategories.clear();
        orderReset.activity.pendingIds.clear();
        orderReset.activity.pendingOrders.clear();
        // The new CreateOrder is started from the cleared state, and finishing the current
        // activity keeps Back from returning to the screen that held the old pending lists.
        Intent intent = new Intent(orderReset.activity, CreateOrder.class);
        orderReset.activity.startActivity(intent);
        orderReset.activity.finish();
    }

}
