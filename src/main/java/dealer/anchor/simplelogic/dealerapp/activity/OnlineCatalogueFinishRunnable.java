/*
 * Finishing step for a DealerLoginResponse, reached through owner.owner.owner.outer. It re-enables
 * the save button and empties every pending list on that activity. It also empties the shared
 * order lists and ids in AppState. It then closes the sync dialog, shows selectedFilter as a
 * centred toast, starts CreateOrder and finishes the current screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class OnlineCatalogueFinishRunnable implements Runnable {

    final DealerLoginResponse owner;

    OnlineCatalogueFinishRunnable(DealerLoginResponse aOwner) {
        owner = aOwner;
    }

    @Override
    public void run() {
        owner.owner.owner.outer.saveButton.setClickable(true);
        owner.owner.owner.outer.saveButton.setEnabled(true);
        AppState.orderProductIds.clear();
        AppState.orderQuantities.clear();
        AppState.orderPrices.clear();
        // Every pending list on the activity is emptied, so none of them keeps rows from the order
        // just handled.
        owner.owner.owner.outer.pendingNames.clear();
        owner.owner.owner.outer.pendingAmounts.clear();
        owner.owner.owner.outer.pendingCodes.clear();
        owner.owner.owner.outer.pendingPrices.clear();
        owner.owner.owner.outer.pendingRemarks.clear();
        owner.owner.owner.outer.pendingStocks.clear();
        owner.owner.owner.outer.pendingQuantities.clear();
        AppState.orderProductIds.clear();
        AppState.orderQuantities.clear();
        AppState.orderPrices.clear();
        owner.owner.owner.outer.pendingVariants.clear();
        owner.owner.owner.outer.pendingCategories.clear();
        owner.owner.owner.outer.pendingSubCategories.clear();
        owner.owner.owner.outer.pendingBusinessCategories.clear();
        owner.owner.owner.outer.pendingIds.clear();
        owner.owner.owner.outer.pendingOrders.clear();
        // The ids and names are reset to empty strings, not null, the same reset
        // BrochureSpinnerListener2 uses for AppState fields.
        AppState.orderCategoryId = "";
        AppState.orderSubCategoryId = "";
        AppState.orderProductId = "";
        AppState.orderCategoryName = "";
        AppState.orderSubCategoryName = "";
        AppState.orderProductName = "";
        // The dialog is dismissed before finish, so it is not left attached to an activity that is
        // closing.
        owner.owner.owner.outer.syncDialog.dismiss();
        Toast toast = Toast.makeText(owner.owner.owner.outer, owner.owner.owner.outer.selectedFilter, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent i = new Intent(owner.owner.owner.outer.getApplicationContext(), CreateOrder.class);
        owner.owner.owner.outer.startActivity(i);
        owner.owner.owner.outer.finish();
    }


}
