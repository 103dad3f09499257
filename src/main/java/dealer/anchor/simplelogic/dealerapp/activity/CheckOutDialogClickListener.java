/*
 * Click handler for a checkout dialog that closes the dialog and returns to MainActivity, clearing
 * the activities above it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class CheckOutDialogClickListener
  implements View.OnClickListener
{
  final CheckOut checkOut;
  final Dialog dialog;

  CheckOutDialogClickListener(CheckOut paramCheckOut, Dialog paramDialog)
  {
    checkOut = paramCheckOut;
    dialog = paramDialog;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // The dialog is dismissed before finish so its window does not outlive its activity.
    dialog.dismiss();
    Intent intent = new Intent(checkOut.getApplicationContext(), MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    checkOut.startActivity(intent);
    checkOut.finish();
  }
}
