/*
 * Runnable that sets the ledger report activity's list, header and footer views to VISIBLE in one
 * step, so the three views appear together.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

    class LedgerVisibilityTask implements Runnable {
        final Ledger_Report.LedgerReportTask outer;

        LedgerVisibilityTask(Ledger_Report.LedgerReportTask outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            outer.activity.listView.setVisibility(View.VISIBLE);
            outer.activity.headerLayout.setVisibility(View.VISIBLE);
            outer.activity.footerLayout.setVisibility(View.VISIBLE);
        }
    }
