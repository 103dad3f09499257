/*
 * Handles the catalogue button that either starts another order or reloads the catalogue, chosen
 * by the button's label. Both paths first empty the catalogue's pending per-item lists.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class CatalogueClickListener2
  implements View.OnClickListener
{
  final OnlineCatalogue catalogue;

  CatalogueClickListener2(OnlineCatalogue paramOnlineCatalogue)
  {
    catalogue = paramOnlineCatalogue;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // The match ignores case, so "ADD MORE" also takes this path; any other label reloads the
    // catalogue.
    if (((Button)paramView).getText().toString().equalsIgnoreCase("Add More"))
    {
      catalogue.pendingNames.clear();
      catalogue.pendingAmounts.clear();
      catalogue.pendingCodes.clear();
      catalogue.pendingPrices.clear();
      catalogue.pendingRemarks.clear();
      catalogue.pendingStocks.clear();
      catalogue.pendingQuantities.clear();
      // Only this path also resets the shared AppState selections, customer and filters, so
      // CreateOrder opens with no customer or filter set.
      AppState.selectedProducts.clear();
      AppState.selectedCodes.clear();
      AppState.selectedNames.clear();
      catalogue.pendingVariants.clear();
      catalogue.pendingCategories.clear();
      catalogue.pendingSubCategories.clear();
      catalogue.pendingBusinessCategories.clear();
      catalogue.pendingIds.clear();
      catalogue.pendingOrders.clear();
      AppState.customerId = "";
      AppState.customerName = "";
      AppState.customerAddress = "";
      AppState.categoryFilter = "";
      AppState.categoryFilter = "";
      AppState.subCategoryFilter = "";
      AppState.brandFilter = "";
      Intent intent = new Intent(catalogue, CreateOrder.class);
      // An existing CreateOrder is reused and activities above it are closed.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      catalogue.startActivity(intent);
      // The catalogue is finished after the start, so back does not return to it.
      catalogue.finish();
    }
    else
    {
      catalogue.pendingNames.clear();
      catalogue.pendingAmounts.clear();
      catalogue.pendingCodes.clear();
      catalogue.pendingPrices.clear();
      catalogue.pendingRemarks.clear();
      catalogue.pendingStocks.clear();
      catalogue.pendingQuantities.clear();
      // Only this path resets the search text; the AppState customer and filters are left as they
      // are.
      catalogue.searchText = "";
      catalogue.pendingVariants.clear();
      catalogue.pendingCategories.clear();
      catalogue.pendingSubCategories.clear();
      catalogue.pendingBusinessCategories.clear();
      catalogue.pendingIds.clear();
      catalogue.pendingOrders.clear();
      // A new task instance is made on each click, because an AsyncTask can be executed only once.
      catalogue.new LoadCatalogueTask().execute(new String[0]);
    }
  }
}
