/*
 * Closes the product details dialog when its OK button is tapped. The same dialog can also be
 * closed by the close image through CloseDialogClickListener.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.adapter;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener
        implements View.OnClickListener
{
    final Dialog dialog;
    final ProductDetailsClickListener parent;

    DismissDialogClickListener(ProductDetailsClickListener paramProductDetailsClickListener, Dialog paramDialog)
    {
        this.parent = paramProductDetailsClickListener;
        this.dialog = paramDialog;
    }

    public void onClick(View paramView)
    {
        this.dialog.dismiss();
    }
}
