/*
 * Opens a month picker for the ledger report filter, or asks the user to wait while an earlier
 * load is still running. The picker starts at Ledger_Report's static selectedYear and
 * selectedMonth. The chosen month goes to a MonthSelectedListener built around this listener.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class LedgerFilterClickListener implements View.OnClickListener {
    final Ledger_Report report, ledger;

    LedgerFilterClickListener(Ledger_Report report) {
        this.report = this.ledger = report;
    }

    @Override
    public void onClick(View v) {
        AppState.hideKeyboard(report);
        // loadState works as a gate: only "true" opens the picker; a running load (loadLedger)
        // clears it until the load ends.
        if (report.loadState.equalsIgnoreCase("true")) {
            final com.whiteelephant.monthpicker.MonthPickerDialog.Builder builder = new com.whiteelephant.monthpicker.MonthPickerDialog.Builder(report, new MonthSelectedListener(this), Ledger_Report.selectedYear, Ledger_Report.selectedMonth);
            // Years before 2017 cannot be picked.
            builder.setMinYear(2017);
            builder.build().show();
        } else {
            Toast toast = Toast.makeText(report, "Please wait data loading on previous filter.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
