/*
 * Runnable that closes the brochure screen's wait dialog through the given
 * MarketingResourcesTask's activity and clears the field, so a second run does nothing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class BrochuresDismissRunnable implements Runnable {
    final Brochures.MarketingResourcesTask brochures;

    BrochuresDismissRunnable(Brochures.MarketingResourcesTask brochures) {
        this.brochures = brochures;
    }

    public void run() {
        if (brochures.activity.waitDialog != null) {
            brochures.activity.waitDialog.dismiss();
            // Setting the field to null makes later runs skip the dismiss.
            brochures.activity.waitDialog = null;
        }
    }
}
