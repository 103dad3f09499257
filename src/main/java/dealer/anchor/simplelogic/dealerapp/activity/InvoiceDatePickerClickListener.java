/*
 * Opens the date picker for an invoice date field, turning off the all option first, since a
 * chosen date and the all option exclude each other.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.RadioButton;

import java.util.Calendar;

/**
 * Listener class for the date picker on the invoice screen
 */
class InvoiceDatePickerClickListener implements View.OnClickListener {

    final CustomerInvoice invoice;
    final RadioButton radiobutton;

    InvoiceDatePickerClickListener(CustomerInvoice invoice, RadioButton radiobutton) {
        this.invoice = invoice;
        this.radiobutton = radiobutton;
    }

    @Override
    public void onClick(View view) {
        radiobutton.setChecked(false);
        invoice.allOption = "";
        // The picker opens on the date in invoice.calendar and reports to invoice.dateSetListener.
        // Calendar.MONTH is zero-based, as DatePickerDialog expects.
        new DatePickerDialog(invoice, invoice.dateSetListener, invoice.calendar
                .get(Calendar.YEAR), invoice.calendar.get(Calendar.MONTH),
                invoice.calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
