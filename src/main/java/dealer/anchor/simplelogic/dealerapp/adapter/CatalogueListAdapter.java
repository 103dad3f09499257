/*
 * Item class for PlaceHolderView. @Layout names its row layout and @View binds the title view.
 * @Resolve fills the title when the row is bound, and @Click handles taps, passing them to the
 * listener given to the constructor.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.mindorks.placeholderview.annotations.Click;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.model.Brochure;

/**
 * Business unit row under a BrochureListAdapter heading. A tap asks the listener to show the
 * documents of this type and business unit.
 */
@Layout(R.layout.catalogue_list_item)
public class CatalogueListAdapter {
    @View(R.id.catalogue_item_title)
    TextView titleText;

    Context context;
    Brochure brochure;
    BrochureAdapter.ItemSelectListener listener;

    public CatalogueListAdapter(Context context, Brochure brochure, BrochureAdapter.ItemSelectListener listener) {
        this.context = context;
        this.brochure = brochure;
        this.listener = listener;
    }

    @Resolve
    void onResolved() {
        titleText.setText(brochure.getBusinessUnit());
    }

    @Click(R.id.catalogue_item_row)
    void onRowClick() {
        // Passes this row's doc type and business unit, with a fixed 0 as the third argument.
        listener.onDocumentSelected(brochure.getDocType(), brochure.getBusinessUnit(), 0);
    }
}
