/*
 * Spinner selection listener that maps the chosen business-category name onto the Brochures
 * activity's subCategory and the shared AppState selection, and saves real choices through the
 * session manager.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.AdapterView;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class BrochuresSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    final Brochures brochures;
    BrochuresSpinnerListener2(Brochures brochures){
        this.brochures = brochures;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {
        // The position indexes businessCategoryNames directly, so that list must stay aligned with
        // the spinner adapter's items.
        brochures.subCategory = brochures.businessCategoryNames.get(position);
        // An empty name or the "Select Business Category Unit" placeholder (any case) clears both
        // subCategory and AppState and saves nothing to the session.
        if(!(brochures.subCategory.length() > 0) || brochures.subCategory.equalsIgnoreCase("Select Business Category Unit"))
        {
            brochures.subCategory = "";
            AppState.selectedBusinessCategory = "";
        }
        else
        {
            brochures.subCategory = brochures.businessCategoryNames.get(position);
            brochures.sessionManager.saveBusinessCategory(brochures.subCategory);
            AppState.selectedBusinessCategory = brochures.subCategory;

        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }
}
