/*
 * Handles a tap on a search suggestion in the Brochures screen. It gathers every loaded brochure
 * whose trimmed name equals the screen's searchText and opens a MarketingResourceDialogFragment
 * over those matches. AppState.handleBrochureClick runs before the match is made.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.AdapterView;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.model.Brochure;
import dealer.anchor.simplelogic.dealerapp.ui.MarketingResourceDialogFragment;

import java.util.ArrayList;
import java.util.List;

class BrochureItemClickListener implements AdapterView.OnItemClickListener {
    final Brochures brochures;

    BrochureItemClickListener(Brochures brochures) {
        this.brochures = brochures;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Hides the keyboard, then lists the loaded documents named as the picked suggestion, which
        // the field now holds (searchText).
        AppState.handleBrochureClick(brochures);
        List<Brochure> found = new ArrayList<>();
        for (Brochure brochure : brochures.brochures) {
            // Only the brochure name is trimmed, and equals is case-sensitive. A name " Price List
            // " matches searchText "Price List", but "price list" does not.
            if (brochure.getName().trim().equals(brochures.searchText)) {
                found.add(brochure);
            }
        }
        // The dialog's document type and business unit come from the first match only. Later
        // matches go into the list but do not set those two values.
        MarketingResourceDialogFragment.newInstance(brochures.getSupportFragmentManager(), brochures,
                found, found.get(0).getDocType(), found.get(0).getBusinessUnit());
    }
}
