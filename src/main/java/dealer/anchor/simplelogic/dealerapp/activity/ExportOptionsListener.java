/*
 * Routes the expandable export button's clicks on OutstandingDetails to exportRecords, choosing
 * the export format from the button index.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

/**
 * Export callback for OutstandingDetails; onExpand() and onCollapse() do nothing.
 */
class ExportOptionsListener implements com.fangxu.allangleexpandablebutton.ButtonEventListener {
    final OutstandingDetails owner;

    ExportOptionsListener(OutstandingDetails outstandingDetails) {
        this.owner = outstandingDetails;
    }

    @Override
    public void onExpand() {
    }

    @Override
    public void onCollapse() {
    }

    @Override
    public void onButtonClicked(int i) {
        // With items present, index 1 picks gmail and index 2 picks csv; any other index returns
        // without exporting.
        if (this.owner.outstandingItems.size() > 0) {
            if (i == 1) {
                this.owner.exportType = "gmail";
            } else if (i != 2) {
                return;
            } else {
                this.owner.exportType = "csv";
            }
            this.owner.exportRecords();
            return;
        }
        // Reached only when outstandingItems is empty; the toast is shown centered.
        Toast toast = Toast.makeText(this.owner, "Record not exist.", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
