/*
 * Runnable that closes the brochure activity's wait dialog if one is present and shows its
 * statusMessage as a long toast centred on screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class BrochureToastTask implements Runnable {

    private final Brochures.MarketingResourcesTask brochures;

    BrochureToastTask(Brochures.MarketingResourcesTask brochures) {
        this.brochures = brochures;
    }

    @Override
    public void run() {
        if (brochures.outer.waitDialog != null) {

            brochures.outer.waitDialog.dismiss();
            // Clearing the field makes a later run skip the dismiss, since the null check above
            // then fails.
            brochures.outer.waitDialog = null;
        }
        Toast toast = Toast.makeText(brochures.outer,
                brochures.outer.statusMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
