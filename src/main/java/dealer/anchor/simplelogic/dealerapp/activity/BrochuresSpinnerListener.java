/*
 * Keeps the document sub type chosen in a spinner in two places, the owning Brochures screen's
 * businessCategory and the shared AppState. The placeholder entry "Select Document Sub Type" is
 * stored as an empty string in both places.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.AdapterView;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class BrochuresSpinnerListener implements AdapterView.OnItemSelectedListener {
    final Brochures owner;

    BrochuresSpinnerListener(Brochures owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
        // The position indexes documentSubTypeNames directly, so the spinner's adapter must list
        // the same items in the same order.
        owner.businessCategory = owner.documentSubTypeNames.get(position);
        // The match ignores case. An empty name reaches neither branch, so
        // AppState.selectedDocumentSubType keeps its earlier value.
        if (owner.businessCategory.equalsIgnoreCase("Select Document Sub Type")) {
            owner.businessCategory = "";
            AppState.selectedDocumentSubType = "";
        } else if (owner.businessCategory.length() > 0) {
            owner.businessCategory = owner.documentSubTypeNames.get(position);
            AppState.selectedDocumentSubType = owner.businessCategory;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }
}
