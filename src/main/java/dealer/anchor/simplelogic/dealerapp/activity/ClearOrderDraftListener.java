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

        // An empty string marks "nothing selected" for each group, category and brand name and
        // code.
        AppState.selectedProductGroup = "";
        AppState.selectedBusinessCategory = "";
        AppState.selectedBrand = "";
        AppState.selectedProductGroupCode = "";
        AppState.selectedBusinessCategoryCode = "";
        AppState.selectedBrandCode = "";
        orderReset.createOrder.primaryCategories.clear();
        orderReset.createOrder.orderItems.clear();
        orderReset.createOrder.businessCategories.clear();
        orderReset.createOrder.subCategories.clear();
        orderReset.createOrder.businessCategoryAdapter.clear();
        orderReset.createOrder.subCategoryAdapter.clear();
        orderReset.createOrder.primaryCategoryAdapter.clear();

        // Quantities and amounts are cleared along with the cart items, so the three cart
        // collections stay the same length.
        AppState.cartItems.clear();
        AppState.cartQuantities.clear();
        AppState.cartAmounts.clear();
        orderReset.createOrder.primaryCategoryCodes.clear();
        orderReset.createOrder.businessCategoryCodes.clear();
        orderReset.createOrder.subCategoryCodes.clear();
        orderReset.createOrder.productSearch.clear();
        orderReset.createOrder.searchAdapter.clear();
        orderReset.createOrder.productListAdapter.clear();
        // CreateOrder is relaunched and the old instance finished, so the form is rebuilt from the
        // cleared state and Back does not reach the old draft.
        Intent intent = new Intent(orderReset.createOrder, CreateOrder.class);
        orderReset.createOrder.startActivity(intent);
        orderReset.createOrder.finish();
    }

}
