/*
 * Moves from the online catalogue to the order preview only once an order has been saved, which it
 * detects by a non-empty AppState.savedOrderId.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class PreviewOrderClickListener
  implements View.OnClickListener
{
  final OnlineCatalogue catalogue;

  PreviewOrderClickListener(OnlineCatalogue paramOnlineCatalogue)
  {
    catalogue = paramOnlineCatalogue;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Example: savedOrderId "" skips this branch and shows the "save order" toast; any other value
    // opens the preview.
    if (!AppState.savedOrderId.equalsIgnoreCase(""))
    {
      // Clears the customer, the category and brand filters, the selected products and names, and
      // some of the catalogue's pending lists. The names, amounts, codes, prices, remarks, stocks
      // and quantities lists and AppState.selectedCodes are not cleared here.
      AppState.customerId = "";
      AppState.customerName = "";
      AppState.customerAddress = "";
      AppState.categoryFilter = "";
      AppState.selectedProducts.clear();
      AppState.brandFilter = "";
      AppState.selectedNames.clear();
      catalogue.pendingVariants.clear();
      catalogue.pendingCategories.clear();
      catalogue.pendingSubCategories.clear();
      catalogue.pendingBusinessCategories.clear();
      catalogue.pendingIds.clear();
      catalogue.pendingOrders.clear();
      Intent intent = new Intent(catalogue, PreviewOrderSwipeActivity.class);
      catalogue.startActivity(intent);
      catalogue.finish();
    }
    else
    {
      Toast toast = Toast.makeText(catalogue.getApplicationContext(), "Please save order before preview.", Toast.LENGTH_SHORT);
      toast.setGravity(Gravity.CENTER, 0, 0);
      toast.show();
    }
  }
}
