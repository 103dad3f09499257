/*
 * Shows a short "Submit Successfully" toast and then finishes the amount activity, returning to
 * the previous screen on the back stack.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.Toast;

class OveSubmitClickListener implements View.OnClickListener {
    final Ove_Out_Amount_Activity owner;

    OveSubmitClickListener(Ove_Out_Amount_Activity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(owner, "Submit Successfully", Toast.LENGTH_SHORT).show();
        owner.finish();
    }
}
