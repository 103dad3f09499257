/*
 * Disables the save button stored on the load task's owner and labels it "Wait...". The field is
 * read when run executes, so the most recently opened dialog's button is the one changed.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

class DisableSaveButtonRunnable implements Runnable {
        final CatalogueActivity.CatalogueLoadTask loadTask;

        DisableSaveButtonRunnable(CatalogueActivity.CatalogueLoadTask loadTask) {
            this.loadTask = loadTask;
        }

        @Override
        public void run() {
            this.loadTask.owner.saveBtn.setEnabled(false);
            this.loadTask.owner.saveBtn.setText("Wait...");
        }
    }
