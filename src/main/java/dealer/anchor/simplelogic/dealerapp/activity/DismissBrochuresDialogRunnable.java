package dealer.anchor.simplelogic.dealerapp.activity;

class DismissBrochuresDialogRunnable implements Runnable {
    final Brochures.BrochuresTask brochuresTask;

    DismissBrochuresDialogRunnable(Brochures.BrochuresTask brochuresTask2) {
        this.brochuresTask = brochuresTask2;
    }

    @Override
    public void run() {
        // The null check and the reset make a second run a no-op.
        if (this.brochuresTask.brochures.waitDialog != null) {
            this.brochuresTask.brochures.waitDialog.dismiss();
            this.brochuresTask.brochures.waitDialog = null;
        }
    }
}
