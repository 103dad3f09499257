package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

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
        this.owner.report.selectedYear = selectedMonth;
        this.owner.report.selectedMonth = selectedYear;
        Toast toastmessage;
        // With an empty fromMonthInput, only the display is updated and a prompt shown. No range
        // check and no load happen.
        if (this.owner.report.fromMonthInput.getText().toString().equalsIgnoreCase("")) {
            this.owner.report.monthDisplay.setText(this.owner.report.monthName(selectedMonth) + " " + selectedYear);
            toastmessage = Toast.makeText(this.owner.report, "Please Select To Date Month ", 1);
            toastmessage.setGravity(17, 0, 0);
            toastmessage.show();
            return;
        }
        String result = Ledger_Report.checkMonthRange(selectedMonth, this.owner.report.selectedMonth, this.owner.report.fromYear, this.owner.report.toYear);
        // only "f" and "a" go on to load; "t" is rejected with a message
        if (!result.equalsIgnoreCase("f") && !result.equalsIgnoreCase("a")) {
            // Results other than "f", "a" or "t" return silently, with no message.
            if (result.equalsIgnoreCase("t")) {
                toastmessage = Toast.makeText(this.owner.report, "From Month should be less ", 1);
                toastmessage.setGravity(17, 0, 0);
                toastmessage.show();
            }
            return;
        }
        this.owner.report.monthDisplay.setText(this.owner.report.monthName(selectedMonth) + " " + selectedYear);
        this.owner.report.networkChecker = new NetworkChecker(this.owner.report.getApplicationContext());
        if (this.owner.report.networkChecker.isConnected()) {
            // The month button is disabled so no second pick starts while loading. It is not
            // re-enabled here.
            this.owner.report.monthButton.setEnabled(false);
            this.owner.report.monthButton.setClickable(false);
            this.owner.report.loader.showShimmerAdapter();
            this.owner.report.loadLedger();
            return;
        }
        // When offline, monthDisplay already shows the new month even though nothing was loaded.
        toastmessage = Toast.makeText(this.owner.report, "You don't have internet connection.", 1);
        toastmessage.setGravity(17, 0, 0);
        toastmessage.show();
    }
}
