package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

import com.whiteelephant.monthpicker.MonthPickerDialog;

import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

/**
 * Receives the month picked in the dialog opened by LedgerMonthClickListener and writes it into
 * the owning Ledger_Report.
 */
class LedgerMonthSelectedListener implements MonthPickerDialog.OnDateSetListener {
    final LedgerMonthClickListener owner;

    LedgerMonthSelectedListener(LedgerMonthClickListener ledgerMonthClickListener) {
        this.owner = ledgerMonthClickListener;
    }

    @Override
    public void onDateSet(int selectedMonth, int selectedYear) {
        Toast toastmessage;
        // With an empty to-month input, only the from display is updated and a prompt shown. No range
        // check and no load happen.
        if (this.owner.report.toDateInput.getText().toString().equalsIgnoreCase("")) {
            this.owner.report.fromMonth = selectedMonth;
            this.owner.report.fromYear = selectedYear;
            this.owner.report.fromDateInput.setText(this.owner.report.monthName(selectedMonth) + " " + selectedYear);
            toastmessage = Toast.makeText(this.owner.report, "Please Select To Date Month ", Toast.LENGTH_LONG);
            toastmessage.setGravity(Gravity.CENTER, 0, 0);
            toastmessage.show();
            return;
        }
        String result = Ledger_Report.validateRange(selectedMonth, selectedYear, Ledger_Report.selectedMonth, Ledger_Report.selectedYear);
        // only "f" and "a" go on to load; "t" is rejected with a message
        if (!result.equalsIgnoreCase("f") && !result.equalsIgnoreCase("a")) {
            // Results other than "f", "a" or "t" return silently, with no message.
            if (result.equalsIgnoreCase("t")) {
                toastmessage = Toast.makeText(this.owner.report, "From Month should be less ", Toast.LENGTH_LONG);
                toastmessage.setGravity(Gravity.CENTER, 0, 0);
                toastmessage.show();
            }
            return;
        }
        this.owner.report.fromMonth = selectedMonth;
        this.owner.report.fromYear = selectedYear;
        this.owner.report.fromDateInput.setText(this.owner.report.monthName(selectedMonth) + " " + selectedYear);
        this.owner.report.networkChecker = new NetworkChecker(this.owner.report.getApplicationContext());
        if (this.owner.report.networkChecker.isConnected()) {
            // The export button is disabled so no export starts while loading. It is not
            // re-enabled here.
            this.owner.report.actionButton.setEnabled(false);
            this.owner.report.actionButton.setClickable(false);
            this.owner.report.listView.showShimmerAdapter();
            this.owner.report.loadLedger();
            return;
        }
        // When offline, the from display already shows the new month even though nothing was loaded.
        toastmessage = Toast.makeText(this.owner.report, "You don't have internet connection.", Toast.LENGTH_LONG);
        toastmessage.setGravity(Gravity.CENTER, 0, 0);
        toastmessage.show();
    }
}
