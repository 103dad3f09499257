/*
 * Dialog button handler that closes the confirm dialog, reuses the order activity's progress
 * dialog as a wait message the user cannot cancel, and starts OrderDetailTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class ConfirmProgressClick implements DialogInterface.OnClickListener {
    private final DuplicateOrderClickListener holder;

    ConfirmProgressClick(DuplicateOrderClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // The progress dialog must already be created by the order activity; it is only configured
        // and shown here.
        holder.order.progressDialog.setMessage("Please wait....");
        holder.order.progressDialog.setTitle("Dealer");
        holder.order.progressDialog.setCancelable(false);
        holder.order.progressDialog.show();
        holder.order.new OrderDetailTask().execute();
    }
}
