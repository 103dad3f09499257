/*
 * Runnable that ends a save round-trip. It closes the sync dialog, re-enables the save button and
 * shows selectedFilter as a long centred toast. It then empties the shared AppState selections and
 * every pending list of the outer activity and blanks the six selected category and id strings.
 * Last, it opens CreateOrder and finishes the current activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class OnlineCatalogueResetTask implements Runnable {

    private final DealerLoginResponse holder;

    OnlineCatalogueResetTask(DealerLoginResponse holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The dialog and button are released first, before any state is reset or the screen
        // changes.
        holder.owner.task.outer.syncDialog
                .dismiss();
        holder.owner.task.outer.saveButton
                .setClickable(true);
        holder.owner.task.outer.saveButton
                .setEnabled(true);
        Toast toast = Toast
                .makeText(holder.owner.task.outer,
                        holder.owner.task.outer.selectedFilter,
                        Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER,
                0, 0);
        toast.show();
        // AppState fields are static, so clearing them resets the product selection for the next
        // screen, CreateOrder included, not just for this activity.
        AppState.selectedProducts.clear();
        AppState.orderLines.clear();
        AppState.selectedProductIds.clear();
        holder.owner.task.outer.pendingNames
                .clear();
        holder.owner.task.outer.pendingAmounts
                .clear();
        holder.owner.task.outer.pendingCodes
                .clear();
        holder.owner.task.outer.pendingPrices
                .clear();
        holder.owner.task.outer.pendingRemarks
                .clear();
        holder.owner.task.outer.pendingStocks
                .clear();
        holder.owner.task.outer.pendingQuantities
                .clear();
        AppState.selectedProducts.clear();
        AppState.orderLines.clear();
        AppState.selectedProductIds.clear();
        holder.owner.task.outer.pendingVariants
                .clear();
        holder.owner.task.outer.pendingCategories
                .clear();
        holder.owner.task.outer.pendingSubCategories
                .clear();
        holder.owner.task.outer.pendingBusinessCategories
                .clear();
        holder.owner.task.outer.pendingIds
                .clear();
        holder.owner.task.outer.pendingOrders
                .clear();
        // Empty strings rather than null mark the unset value, matching the equalsIgnoreCase("")
        // tests made on other AppState fields.
        AppState.selectedCategory = "";
        AppState.selectedSubCategory = "";
        AppState.selectedBusinessCategory = "";
        AppState.selectedCategoryId = "";
        AppState.selectedSubCategoryId = "";
        AppState.selectedBusinessCategoryId = "";

        Intent gotoMainActivity = new Intent(
                holder.owner.task.outer.getApplicationContext(),
                CreateOrder.class);
        // startActivity comes before finish, so CreateOrder opens and the current screen then
        // leaves the back stack.
        holder.owner.task.outer.startActivity(gotoMainActivity);
        holder.owner.task.outer.finish();
    }
}
