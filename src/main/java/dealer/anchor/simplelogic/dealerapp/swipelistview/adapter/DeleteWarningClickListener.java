/*
 * Asks the user to confirm before deleting the row at the position captured when the row was
 * bound. Yes hands over to ConfirmDeleteListener and No to CancelDeleteListener.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.adapter;

import android.app.AlertDialog;
import android.view.View;

class DeleteWarningClickListener
        implements View.OnClickListener
{
    final ProductListAdapter adapter;
    final int position;

    DeleteWarningClickListener(ProductListAdapter paramProductListAdapter, int paramInt)
    {
        this.adapter = paramProductListAdapter;
        this.position = paramInt;
    }

    public void onClick(View paramView)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
        AlertDialog localAlertDialog = builder.create();
        localAlertDialog.setTitle("Warning");
        localAlertDialog.setMessage(" Are you sure you want to delete?");
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE.
        localAlertDialog.setButton(-1, "Yes", new ConfirmDeleteListener(this));
        localAlertDialog.setButton(-2, "No", new CancelDeleteListener(this));
        localAlertDialog.show();
    }
}
