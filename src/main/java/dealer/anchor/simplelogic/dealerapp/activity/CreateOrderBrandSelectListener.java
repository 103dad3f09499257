/*
 * Brand spinner listener for CreateOrder. Once a real brand is chosen, it empties the cached
 * catalogue lists, records the current primary, business and sub category spinner selections in
 * AppState, and opens OnlineCatalogue.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class CreateOrderBrandSelectListener implements AdapterView.OnItemSelectedListener
{
    final CreateOrder createOrder;
    CreateOrderBrandSelectListener(CreateOrder createOrder)
    {
        this.createOrder=createOrder;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // counterW counts every selection call. The first two calls only raise it to 1 and 2 and
        // do nothing; a choice is acted on from the third call onwards.
        createOrder.counterW++;
        if (createOrder.counterW>2)
        { if( parent.getItemAtPosition(position).toString().equalsIgnoreCase("Select Brand"))
        {
            // Do nothing.
        }

        else
        {
            // The catalogue lists are cleared before opening, so no entries from an earlier
            // selection remain in these shared lists.
            AppState.catalogueProducts.clear();
            AppState.catalogueProductDetails.clear();
            // Each spinner must have a selected item, because toString() is called on it directly;
            // the stored values are trimmed.
            AppState.selectedPrimaryCategory=createOrder.primaryCategorySpinner.getSelectedItem().toString().trim();
            AppState.selectedBusinessCategory=createOrder.businessCategorySpinner.getSelectedItem().toString().trim();
            AppState.selectedSubCategory=createOrder.subCategorySpinner.getSelectedItem().toString().trim();

            Intent intent=new Intent(createOrder.appContext, OnlineCatalogue.class);
            createOrder.startActivity(intent);
        }
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
