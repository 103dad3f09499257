/*
 * Runnable doing the same as the notify task. It dismisses the progress dialog, then shows
 * statusMessage as a centred long toast, reading the message from the activity when run()
 * executes.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

    class SchemeEarningToastTask implements Runnable {
        final Scheme_EarningSummary.EarningSummaryTask outer;

        SchemeEarningToastTask( Scheme_EarningSummary.EarningSummaryTask outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            outer.activity.progressDialog.dismiss();

            Toast toast = Toast.makeText(outer.activity, outer.activity.statusMessage, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        }
    }
