/*
 * Dismisses the Brochures activity's wait dialog when present and then nulls the field; a null
 * dialog makes run a no-op.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissBrochuresDialogRunnable implements Runnable {
    final Brochures.FilterResourcesTask brochuresTask;

    DismissBrochuresDialogRunnable(Brochures.FilterResourcesTask brochuresTask2) {
        this.brochuresTask = brochuresTask2;
    }

    @Override
    public void run() {
        if (this.brochuresTask.activity.waitDialog != null) {
            this.brochuresTask.activity.waitDialog.dismiss();
            // Clearing the reference stops a later run from dismissing the same dialog twice.
            this.brochuresTask.activity.waitDialog = null;
        }
    }
}
