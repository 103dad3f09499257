package dealer.anchor.simplelogic.dealerapp.activity;

class ClearBrochuresDialogRunnable implements Runnable {
    final Brochures.BrochuresTask brochuresTask;

    ClearBrochuresDialogRunnable(Brochures.BrochuresTask brochuresTask2) {
        this.brochuresTask = brochuresTask2;
    }

    @Override
    public void run() {
        // Dismisses at most once, because nulling the field makes later runs skip.
        if (this.brochuresTask.brochures.waitDialog != null) {
            this.brochuresTask.brochures.waitDialog.dismiss();
            this.brochuresTask.brochures.waitDialog = null;
        }
    }
}
