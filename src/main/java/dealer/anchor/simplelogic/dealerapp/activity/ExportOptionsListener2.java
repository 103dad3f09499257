/*
 * Maps item taps on Scheme_EarningSummary's expandable button to an export in a chosen format,
 * opening Scheme_Details, or a notice. Expand and collapse events are ignored.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

import com.fangxu.allangleexpandablebutton.ButtonEventListener;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ExportOptionsListener2 implements ButtonEventListener {
    final Scheme_EarningSummary summary;

    ExportOptionsListener2(Scheme_EarningSummary scheme_EarningSummary) {
        this.summary = scheme_EarningSummary;
    }

    @Override
    public void onExpand() {
    }

    @Override
    public void onButtonClicked(int itemPosition) {
        // Positions 1 and 2 export only when schemeList is non-empty. Position 3 opens
        // Scheme_Details whatever the list holds. Every other case shows "Record not exist."
        if (this.summary.schemeList.size() <= 0 || !(itemPosition == 1 || itemPosition == 2)) {
            if (itemPosition == 3) {
                // selectedSchemeId is reset to empty before Scheme_Details starts.
                AppState.selectedSchemeId = "";
                // The intent is built from the application context but started from the activity.
                Intent i = new Intent(this.summary.getApplicationContext(), Scheme_Details.class);
                this.summary.startActivity(i);
                return;
            }
            // Positions outside 1 to 3, such as 0 or 4, also reach this notice even when
            // schemeList has rows.
            Toast toast = Toast.makeText(this.summary, "Record not exist.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else if (itemPosition == 1) {
            // exportFormat is set before exportSummary is called, so that call sees the format of
            // this tap.
            this.summary.exportFormat = "gmail";
            this.summary.exportSummary();
        } else if (itemPosition == 2) {
            this.summary.exportFormat = "csv";
            this.summary.exportSummary();
        }
    }

    @Override
    public void onCollapse() {
    }
}
