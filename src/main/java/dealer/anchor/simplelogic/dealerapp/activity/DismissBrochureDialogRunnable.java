/*
 * Closes the brochures screen's wait dialog if one is showing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissBrochureDialogRunnable implements Runnable {
    final Brochures.MarketingResourcesTask brochures;

    DismissBrochureDialogRunnable(Brochures.MarketingResourcesTask brochures) {
        this.brochures = brochures;
    }

    @Override
    public void run() {
        // Clearing the field after the dismiss makes a repeat run do nothing, instead of
        // dismissing the same dialog twice.
        if (brochures.activity.waitDialog != null) {
            brochures.activity.waitDialog.dismiss();
            brochures.activity.waitDialog = null;
        }
    }
}
