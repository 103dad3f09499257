/*
 * Copies the date chosen in a DatePickerDialog into the invoice's calendar field, then asks the
 * invoice to refresh its date label.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    final CustomerInvoice invoice;

    DatePickedListener(CustomerInvoice invoice) {
        this.invoice = invoice;
    }

    @Override
    public void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
        invoice.calendar.set(Calendar.YEAR, year);
        // The picker's month is zero-based, as Calendar.MONTH is, so no offset is applied.
        invoice.calendar.set(Calendar.MONTH, monthOfYear);
        invoice.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        invoice.updateDateLabel();
    }
}
