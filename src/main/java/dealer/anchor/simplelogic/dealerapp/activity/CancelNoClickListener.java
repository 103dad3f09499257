/*
 * Dialog button holding a CancelTouchListener that only cancels the dialog; the stored listener is
 * never used.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class CancelNoClickListener implements DialogInterface.OnClickListener {
  final CancelTouchListener listener;
  
  CancelNoClickListener(CancelTouchListener listener) {
    this.listener = listener;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
