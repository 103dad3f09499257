/*
 * Month-picker callback for the ledger's "to" month. With no from month chosen, it stores the
 * picked month and prompts for a from month. Otherwise it checks the pair with
 * Ledger_Report.validateRange; on "f" or "a" with a connection, it stores the month and reloads
 * the ledger. Every other result except an unrecognised code ends in a centred long toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

import com.whiteelephant.monthpicker.MonthPickerDialog;

class MonthSelectedListener implements MonthPickerDialog.OnDateSetListener {
  final LedgerFilterClickListener listener;
  
  MonthSelectedListener(LedgerFilterClickListener listener) {
    this.listener = listener;
  }
  
  @Override
  public void onDateSet(int month, int year) {
    Ledger_Report toastOwner;
    String message;
    // The from-date text, not fromMonth, decides whether a from month counts as chosen.
    if (!this.listener.ledger.fromDateInput.getText().toString().equalsIgnoreCase("")) {
      Ledger_Report ledger = this.listener.ledger;
      String str = Ledger_Report.validateRange(ledger.fromMonth, ledger.fromYear, month, year);
      // Only the codes "f", "a" and "t" are acted on, in any case. Any other code returns without
      // storing the month or showing a message.
      if ((str.equalsIgnoreCase("f")) || (str.equalsIgnoreCase("a"))) {
        this.listener.ledger.selectedMonth = month;
        this.listener.ledger.selectedYear = year;
        this.listener.ledger.toDateInput.setText(this.listener.ledger.monthName(month) + " " + year);
        if (this.listener.ledger.networkChecker.isConnected()) {
          // Export stays disabled while the ledger loads.
          this.listener.ledger.actionButton.setEnabled(false);
          this.listener.ledger.actionButton.setClickable(false);
          this.listener.ledger.listView.showShimmerAdapter();
          this.listener.ledger.loadLedger();
          return;
        }
        // When offline, the month is already stored and displayed, but no load starts; only the
        // toast follows.
        toastOwner = this.listener.ledger;
        message = "You don't have internet connection.";
      } else if (str.equalsIgnoreCase("t")) {
        toastOwner = this.listener.ledger;
        message = "TO Month should be Greater than ";
      } else {
        return;
      }
    } else {
      // Even without a from month, the to month is recorded and displayed before the prompt
      // appears.
      this.listener.ledger.selectedMonth = month;
      this.listener.ledger.selectedYear = year;
      this.listener.ledger.toDateInput.setText(this.listener.ledger.monthName(month) + " " + year);
      toastOwner = this.listener.ledger;
      message = "Please Select From Date Month ";
    }
    Toast toast = Toast.makeText(toastOwner, message, Toast.LENGTH_LONG);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }
}
