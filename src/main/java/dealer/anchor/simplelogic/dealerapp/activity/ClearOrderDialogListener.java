package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;
import android.content.Intent;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

/**
 * "Clear order" dialog button: it drops the current order and category choices, empties the
 * screen's lists and adapters, and restarts CreateOrder.
 */
class ClearOrderDialogListener implements DialogInterface.OnClickListener
{
    final AddMoreClickListener parent;
    ClearOrderDialogListener(AddMoreClickListener parent)
    {
        this.parent=parent;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {

        AppState.orderProducts.clear();
        AppState.orderId="";
        AppState.orderDate="";
        AppState.orderRemarks="";
        AppState.selectedPrimaryCategory="";
        AppState.selectedBusinessCategory="";
        AppState.selectedSubCategory="";

        parent.activity.primaryCategories.clear();
        parent.activity.confirmButton.clear();
        parent.activity.businessCategories.clear();
        parent.activity.subCategories.clear();
        parent.activity.businessCategoryAdapter.clear();
        parent.activity.subCategoryAdapter.clear();
        parent.activity.primaryCategoryAdapter.clear();

        // orderProducts is cleared again together with quantities and prices, so all three lists
        // end up empty together.
        AppState.orderProducts.clear();
        AppState.orderProductQuantities.clear();
        AppState.orderProductPrices.clear();

        parent.activity.primaryCategorySpinner.clear();
        parent.activity.businessCategorySpinner.clear();
        parent.activity.subCategorySpinner.clear();
        parent.activity.productSearch.clear();
        parent.activity.searchAdapter.clear();
        parent.activity.productListAdapter.clear();

        // A fresh CreateOrder is started before this one finishes, so Back does not return to the
        // cleared screen.
        Intent Profile = new Intent(parent.activity, CreateOrder.class);
        parent.activity.startActivity(Profile);
        parent.activity.finish();
    }
}
