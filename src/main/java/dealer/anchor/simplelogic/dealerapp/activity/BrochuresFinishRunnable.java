/*
 * Runnable for Brochures' FilterResourcesTask that closes the activity's wait dialog if one is
 * open, shows statusMessage in a centred long toast, then opens MainActivity and finishes
 * Brochures.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

class BrochuresFinishRunnable implements Runnable{
    final Brochures.FilterResourcesTask owner;
    BrochuresFinishRunnable(Brochures.FilterResourcesTask paramFilterResourcesTask) { this.owner = paramFilterResourcesTask;  }

    public void run() {
        if (this.owner.activity.waitDialog != null)
        {
            this.owner.activity.waitDialog.dismiss();
            // Nulling the field makes later null checks skip the dialog that is already dismissed.
            this.owner.activity.waitDialog = null;
        }
        Toast localToast = Toast.makeText(this.owner.activity, this.owner.activity.statusMessage, Toast.LENGTH_LONG);
        localToast.setGravity(Gravity.CENTER, 0, 0);
        localToast.show();
        Intent localIntent = new Intent(this.owner.activity, MainActivity.class);
        this.owner.activity.startActivity(localIntent);
        // Called after startActivity, so Brochures leaves the back stack.
        this.owner.activity.finish();

    }
}
