/*
 * Runnable for Brochures' FilterResourcesTask that reports a missing record in a centred long
 * toast and closes the wait dialog if one is open. The activity stays on screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class BrochuresRecordMissingRunnable implements Runnable{
    final Brochures.FilterResourcesTask owner;
    BrochuresRecordMissingRunnable(Brochures.FilterResourcesTask paramFilterResourcesTask){
        this.owner=paramFilterResourcesTask;
    }

    public void run() {
        Toast localToast = Toast.makeText(owner.activity, "Record not exist", Toast.LENGTH_LONG);
        localToast.setGravity(Gravity.CENTER, 0, 0);
        localToast.show();
        if (owner.activity.waitDialog != null)
        {
            owner.activity.waitDialog.dismiss();
            // Cleared so a later check, such as the one in BrochuresFinishRunnable, finds no
            // dialog.
            owner.activity.waitDialog = null;
        }
    }
}
