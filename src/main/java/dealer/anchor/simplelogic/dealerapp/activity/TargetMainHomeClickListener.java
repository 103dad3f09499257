/*
 * Home button handler that opens MainActivity and finishes the target screen, so Back does not
 * return to it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;

class TargetMainHomeClickListener implements View.OnClickListener {
    final Target_REYC_Main targetMain;

    TargetMainHomeClickListener(Target_REYC_Main targetMain) {
        this.targetMain = targetMain;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(targetMain.getApplicationContext(), MainActivity.class);
        targetMain.startActivity(intent);
        targetMain.finish();
    }
}
