package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

/**
 * Ends the brochure flow by replacing this screen with MainActivity.
 */
class BrochuresFinishRunnable implements Runnable{
    final Brochures.FilterResourcesTask owner;
    BrochuresFinishRunnable(Brochures.FilterResourcesTask paramFilterResourcesTask) { this.owner = paramFilterResourcesTask;  }

    public void run() {
        // The null check allows waitDialog to be gone already. Clearing the field makes the same
        // guard in BrochuresRecordMissingRunnable skip it.
        if (this.owner.activity.waitDialog != null)
        {
            this.owner.activity.waitDialog.dismiss();
            this.owner.activity.waitDialog = null;
        }
        // Gravity 17 is CENTER and duration 1 is LENGTH_LONG.
        Toast localToast = Toast.makeText(this.owner.activity, this.owner.activity.statusMessage, 1);
        localToast.setGravity(17, 0, 0);
        localToast.show();
        Intent localIntent = new Intent(this.owner.activity, MainActivity.class);
        this.owner.activity.startActivity(localIntent);
        this.owner.activity.finish();

    }
}
