/*
 * Routes the ledger report's expandable export button: with at least one ledger entry, position 1
 * sets exportType "gmail" and position 2 sets "csv" before calling startExport; with no entries a
 * centred toast reports that no record exists.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class ExpandableMenuListener implements com.fangxu.allangleexpandablebutton.ButtonEventListener {
    final Ledger_Report ledgerReport;

    ExpandableMenuListener(Ledger_Report ledger_Report) {
        this.ledgerReport = ledger_Report;
    }

    @Override
    public void onButtonClicked(int position) {
        // Any other position, such as 0, returns with neither an export nor a toast.
        if (this.ledgerReport.ledgerEntries.size() > 0) {
            switch (position) {
                case 1:
                    this.ledgerReport.exportType = "gmail";
                    this.ledgerReport.startExport();
                    return;
                case 2:
                    this.ledgerReport.exportType = "csv";
                    this.ledgerReport.startExport();
                    return;
                default:
                    return;
            }
        }
        Toast toast = Toast.makeText(this.ledgerReport, "Record not exist.", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Expanding and collapsing the button need no action here.
     */
    @Override
    public void onCollapse() {
    }

    @Override
    public void onExpand() {
    }
}
