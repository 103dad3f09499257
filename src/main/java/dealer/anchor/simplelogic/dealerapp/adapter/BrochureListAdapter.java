package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.widget.TextView;

import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;
import com.mindorks.placeholderview.annotations.expand.Parent;
import com.mindorks.placeholderview.annotations.expand.SingleTop;

import dealer.anchor.simplelogic.dealerapp.R;

/**
 * Heading row of the brochure list: one per document type. The CatalogueListAdapter rows added
 * after it are shown while it is expanded.
 */
@Parent
@SingleTop
@Layout(R.layout.brochure_list_heading)
public class BrochureListAdapter {
    @View(R.id.brochure_heading_text)
    TextView headingText;

    Context context;
    String docType;

    public BrochureListAdapter(Context context, String docType) {
        this.context = context;
        this.docType = docType;
    }

    @Resolve
    void onResolved() {
        headingText.setText(docType);
    }
}
