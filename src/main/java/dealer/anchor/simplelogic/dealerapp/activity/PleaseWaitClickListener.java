/*
 * Dialog button handler reached through a CancelTouchListener. It shows the owner's progress
 * dialog with a fixed title and message, then asks the owner to delete an order using the type
 * held in AppState.fetchType.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class PleaseWaitClickListener implements DialogInterface.OnClickListener {
  final CancelTouchListener listener;

  PleaseWaitClickListener(CancelTouchListener listener) {
    this.listener = listener;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The owner's existing progressDialog is reused, so its message, title and cancelable flag are
    // set again on every click.
    this.listener.owner.progressDialog.setMessage("Please wait....");
    this.listener.owner.progressDialog.setTitle("Dealer");
    this.listener.owner.progressDialog.setCancelable(false);
    // Shown before deleteOrder and non-cancelable, so the user cannot interact until it is
    // dismissed.
    this.listener.owner.progressDialog.show();
    this.listener.owner.deleteOrder(AppState.fetchType);
  }
}
