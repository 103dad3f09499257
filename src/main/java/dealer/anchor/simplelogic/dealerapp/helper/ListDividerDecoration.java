package dealer.anchor.simplelogic.dealerapp.helper;

import android.content.Context;

/**
 * The list divider is the same horizontal divider DividerItemDecoration draws below every row.
 */
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context) {
        super(context);
    }
}
