/*
 * Runnable that closes the Brochures activity's wait dialog, reached through a
 * FilterResourcesTask, if one exists.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class BrochuresDismissTask2 implements Runnable {
    final Brochures.FilterResourcesTask task;

    BrochuresDismissTask2(Brochures.FilterResourcesTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            if (this.task.activity.waitDialog != null) {
                this.task.activity.waitDialog.dismiss();
                // Nulling the field after dismissal makes a later run a no-op instead of a second
                // dismiss.
                this.task.activity.waitDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
