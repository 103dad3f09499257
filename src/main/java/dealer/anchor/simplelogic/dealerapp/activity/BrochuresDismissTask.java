/*
 * Closes the brochure activity's wait dialog when one is set and then clears the field, so
 * repeated runs find null and stop at the check.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class BrochuresDismissTask implements Runnable {
    final Brochures.MarketingResourcesTask brochures;

    BrochuresDismissTask(Brochures.MarketingResourcesTask brochures) {
        this.brochures = brochures;
    }

    public void run() {
        if (brochures.activity.waitDialog != null) {
            brochures.activity.waitDialog.dismiss();
            brochures.activity.waitDialog = null;
        }
    }
}
