/*
 * Closes the product details dialog when its close image is tapped, dismissing the dialog handed
 * in at construction on each click.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.adapter;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener
        implements View.OnClickListener
{
    final Dialog dialog;
    final ProductDetailsClickListener parent;

    CloseDialogClickListener(ProductDetailsClickListener paramProductDetailsClickListener, Dialog paramDialog)
    {
        this.parent = paramProductDetailsClickListener;
        this.dialog = paramDialog;
    }

    public void onClick(View paramView)
    {
        this.dialog.dismiss();
    }
}
