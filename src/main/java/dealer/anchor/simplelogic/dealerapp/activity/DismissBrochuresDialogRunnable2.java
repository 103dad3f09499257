/*
 * Closes the waiting dialog of a Brochures filter task's activity, if one is showing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissBrochuresDialogRunnable2 implements Runnable {
    final Brochures.FilterResourcesTask owner;

    DismissBrochuresDialogRunnable2(Brochures.FilterResourcesTask filterResourcesTask) {
        this.owner = filterResourcesTask;
    }

    @Override
    public void run() {
        if (this.owner.activity.waitDialog != null) {
            this.owner.activity.waitDialog.dismiss();
            // Clearing the field makes any later run a no-op.
            this.owner.activity.waitDialog = null;
        }
    }
}
