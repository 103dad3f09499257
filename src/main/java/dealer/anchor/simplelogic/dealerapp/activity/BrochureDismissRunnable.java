/*
 * Closes the brochures screen's wait dialog when run: if the activity still holds waitDialog, it
 * is dismissed and the field set to null, so a second run does nothing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class BrochureDismissRunnable implements Runnable {
    private final Brochures.MarketingResourcesTask marketingResourcesTask;

    BrochureDismissRunnable(Brochures.MarketingResourcesTask marketingResourcesTask) {
        this.marketingResourcesTask = marketingResourcesTask;
    }

    @Override
    public void run() {
        if (marketingResourcesTask.activity.waitDialog != null) {
            marketingResourcesTask.activity.waitDialog.dismiss();
            marketingResourcesTask.activity.waitDialog = null;
        }
    }
}
