package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class LedgerFilterClickListener implements View.OnClickListener {
    final Ledger_Report report;

    LedgerFilterClickListener(Ledger_Report report) {
        this.report=report;
    }

    @Override
    public void onClick(View v) {
        AppState.hideKeyboard(report);
        // loadingState works as a gate: only "true" opens the picker, and clearing it blocks
        // further opens until it is set back.
        if (report.loadingState.equalsIgnoreCase("true")) {
            report.loadingState = "";
            final com.whiteelephant.monthpicker.MonthPickerDialog.Builder builder = new com.whiteelephant.monthpicker.MonthPickerDialog.Builder(report, new MonthSelectedListener(this), Ledger_Report.selectedMonth, Ledger_Report.selectedYear);
            builder.setMinYear(2017);
            builder.build().show();
        } else {
            // Any other value, including empty, means a previous filter is still loading.
            Toast toast = Toast.makeText(report, "Please wait data loading on previous filter.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
