/*
 * Opens a month picker for Ledger_Report's from-month, starting at fromYear and fromMonth, and
 * hands the choice to LedgerMonthSelectedListener; while a load runs it shows a wait toast
 * instead.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.Toast;
import android.view.Gravity;

import com.whiteelephant.monthpicker.MonthPickerDialog;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class LedgerMonthClickListener implements View.OnClickListener {
    final Ledger_Report report;

    LedgerMonthClickListener(Ledger_Report ledger_Report) {
        this.report = ledger_Report;
    }

    @Override
    public void onClick(View v) {
        // storeReference runs before the state check, so it happens on every tap, busy or not.
        AppState.storeReference(this.report);
        // loadState is cleared while a load runs, so taps until it is set back to "true" show
        // the wait toast.
        if (this.report.loadState.equalsIgnoreCase("true")) {
            MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(this.report, new LedgerMonthSelectedListener(this), this.report.fromYear, this.report.fromMonth);
            // Years before 2017 cannot be picked.
            builder.setMinYear(2017);
            builder.build().show();
            return;
        }
        Toast toast = Toast.makeText(this.report, "Please wait data loading on previous filter.", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
