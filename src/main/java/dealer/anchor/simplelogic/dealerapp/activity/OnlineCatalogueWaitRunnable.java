/*
 * Runnable that disables the online catalogue's save button and sets its label to "Wait...";
 * nothing here enables it again.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class OnlineCatalogueWaitRunnable implements Runnable {
    final OnlineCatalogue.LoadCatalogueTask onlineCatalogue;

    OnlineCatalogueWaitRunnable(OnlineCatalogue.LoadCatalogueTask onlineCatalogue) {
        this.onlineCatalogue = onlineCatalogue;
    }

    public void run() {
        onlineCatalogue.activity.saveButton.setEnabled(false);
        onlineCatalogue.activity.saveButton.setText("Wait...");
    }
}
