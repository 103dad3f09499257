/*
 * Click listener for the outstanding screen whose onClick is empty, so a tap on its view has no
 * effect.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class OutstandingClickListener2 implements View.OnClickListener {

    final OutstandingActivity activity;

    OutstandingClickListener2(OutstandingActivity activity) {

        this.activity = activity;
    }

    public void onClick(View v) {

    }
}
