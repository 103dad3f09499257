/*
 * Click handler on CreateOrder. It collects the labels of all enabled entries in
 * AppState.variantItems into AppState.selectedVariantIds. With at least one label, it clears the
 * category, sub-category and brand filters and opens OnlineCatalogue. With none, it shows a short
 * toast and stays.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.model.AppSettings;

class SelectedVariantsClickListener
  implements View.OnClickListener
{
  final CreateOrder order;

  SelectedVariantsClickListener(CreateOrder paramCreateOrder)
  {
    order = paramCreateOrder;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Cleared first so that labels from an earlier click don't remain.
    AppState.selectedVariantIds.clear();
    String value = "";
    int i = 0;
    while (i < AppState.variantItems.size())
    {
      AppSettings localAppSettings = AppState.variantItems.get(i);
      if (localAppSettings.isEnabled())
      {
        value = localAppSettings.getLabel().toString();
        Log.d("Values", "Values" + value + " " + localAppSettings.isEnabled());
        AppState.selectedVariantIds.add(value);
      }
      // Logs every entry. For a disabled entry it repeats the last enabled label, or "" if there
      // has been none yet.
      Log.d("Values", "Values" + value + " " + localAppSettings.isEnabled());
      i += 1;
    }
    if (AppState.selectedVariantIds.size() > 0)
    {
      AppState.categoryFilter = "";
      AppState.subCategoryFilter = "";
      AppState.brandFilter = "";
      Intent intent = new Intent(order.appContext, OnlineCatalogue.class);
      order.startActivity(intent);
    }
    else
    {
      Toast toast = Toast.makeText(order, "Please select product variant.", Toast.LENGTH_SHORT);
      toast.show();
    }
  }
}
