/*
 * Dialog button handler that closes its dialog, shows the host's progress dialog and starts a new
 * DuplicateOrderTask with no arguments.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class ProgressTaskConfirmListener implements DialogInterface.OnClickListener {
    final DuplicateOrderClickListener2 holder;

    ProgressTaskConfirmListener(DuplicateOrderClickListener2 duplicateOrderClickListener2) {
        this.holder = duplicateOrderClickListener2;
    }

    public void onClick(DialogInterface dialogInterface, int id) {
        dialogInterface.cancel();
        this.holder.outer.progressDialog.setMessage("Please wait....");
        this.holder.outer.progressDialog.setTitle("Dealer");
        // Not cancellable, so the user cannot dismiss the wait dialog while the task runs.
        this.holder.outer.progressDialog.setCancelable(false);
        this.holder.outer.progressDialog.show();
        this.holder.outer.new DuplicateOrderTask().execute(new String[0]);
    }
}
