/*
 * Dialog button handler that discards an in-progress order. It empties the shared AppState order
 * fields and the activity's pending lists, reached through the AddMoreClickListener parent, then
 * starts CreateOrder again. The clearing happens before the new CreateOrder starts, so that screen
 * sees an empty order, and finish removes the old screen from the back stack.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;
import android.content.Intent;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ClearOrderDialogListener implements DialogInterface.OnClickListener
{
    final AddMoreClickListener parent;
    ClearOrderDialogListener(AddMoreClickListener parent)
    {
        this.parent=parent;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The string fields are reset to empty strings, not null.
        AppState.orderProducts.clear();
        AppState.orderId="";
        AppState.orderDate="";
        AppState.orderRemarks="";
        AppState.selectedPrimaryCategory="";
        AppState.selectedBusinessCategory="";
        AppState.selectedSubCategory="";

        // All pending lists are cleared together, so none of them keeps entries from the discarded
        // order.
        parent.activity.pendingNames.clear();
        parent.activity.pendingAmounts.clear();
        parent.activity.pendingCodes.clear();
        parent.activity.pendingPrices.clear();
        parent.activity.pendingRemarks.clear();
        parent.activity.pendingStocks.clear();
        parent.activity.pendingQuantities.clear();

        AppState.orderProducts.clear();
        AppState.orderLines.clear();
        AppState.orderProductPrices.clear();

        parent.activity.pendingVariants.clear();
        parent.activity.pendingCategories.clear();
        parent.activity.pendingSubCategories.clear();
        parent.activity.pendingBusinessCategories.clear();
        parent.activity.pendingIds.clear();
        parent.activity.pendingOrders.clear();

        Intent Profile = new Intent(parent.activity, CreateOrder.class);
        parent.activity.startActivity(Profile);
        parent.activity.finish();
    }
}
