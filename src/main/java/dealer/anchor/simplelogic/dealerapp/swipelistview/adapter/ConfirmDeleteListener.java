/*
 * Runs the deletion once the user confirms the warning dialog. It takes the row at the stored
 * position, removes it from the adapter's list, and asks the adapter to delete that product on the
 * server.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.adapter;

import android.content.DialogInterface;
import android.util.Log;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ConfirmDeleteListener
        implements DialogInterface.OnClickListener
{
    final DeleteWarningClickListener parent;

    ConfirmDeleteListener(DeleteWarningClickListener paramDeleteWarningClickListener)
    {
        this.parent = paramDeleteWarningClickListener;
    }

    public void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        // The row is read before the removal, because after remove the same index points at the
        // next row or is out of range.
        this.parent.adapter.currentItem = this.parent.adapter.items.get(this.parent.position);
        Log.d("ITEM_NUMBER", "ITEM_NUMBER" + this.parent.adapter.currentItem.get("item_number").toString());
        this.parent.adapter.items.remove(this.parent.position);
        // The size is taken after the removal, so it counts the products left: 3 rows minus the
        // deleted one passes 2.
        this.parent.adapter.deleteProduct(AppState.orderNumber,this.parent.adapter.currentItem.get("item_number").toString(), this.parent.adapter.items.size());
    }
}
