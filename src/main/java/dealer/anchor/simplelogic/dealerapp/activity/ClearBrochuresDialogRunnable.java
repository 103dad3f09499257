/*
 * Closes the Brochures wait dialog if one is showing and clears the field, so running this again
 * does nothing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ClearBrochuresDialogRunnable implements Runnable {
    final Brochures.FilterResourcesTask brochuresTask;

    ClearBrochuresDialogRunnable(Brochures.FilterResourcesTask brochuresTask2) {
        this.brochuresTask = brochuresTask2;
    }

    @Override
    public void run() {
        if (this.brochuresTask.activity.waitDialog != null) {
            this.brochuresTask.activity.waitDialog.dismiss();
            // Nulling the field lets later null checks treat the dialog as gone.
            this.brochuresTask.activity.waitDialog = null;
        }
    }
}
