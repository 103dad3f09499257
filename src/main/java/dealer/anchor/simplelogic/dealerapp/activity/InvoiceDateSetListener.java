/*
 * Date picker callback for the CustomerInvoice screen: copies the picked year, month and day into
 * the screen's calendar, then has the screen redraw its date label.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class InvoiceDateSetListener implements DatePickerDialog.OnDateSetListener {
    final CustomerInvoice invoiceScreen;

    InvoiceDateSetListener(CustomerInvoice invoice) {
        this.invoiceScreen = invoice;
    }

    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        this.invoiceScreen.calendar.set(1, year);
        this.invoiceScreen.calendar.set(2, monthOfYear);
        this.invoiceScreen.calendar.set(5, dayOfMonth);
        // Called last, so the label is drawn from all three new values.
        this.invoiceScreen.updateDateLabel();
    }
}
