/*
 * Click listener that closes the Ove_Out_Amount_Activity it was given, which returns the user to
 * the previous screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class CloseAmountClickListener implements View.OnClickListener{
    final Ove_Out_Amount_Activity activity;

    CloseAmountClickListener(Ove_Out_Amount_Activity activity) {
    this.activity = activity;
  }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
