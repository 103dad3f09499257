/*
 * Keeps the invoice date filter consistent with the all option.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.CompoundButton;

/**
 * Listener class for the invoice option button
 */
class InvoiceCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final CustomerInvoice invoice;

    InvoiceCheckedChangeListener(CustomerInvoice customerInvoice) {
        this.invoice = customerInvoice;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checked means all invoices: allOption becomes "yes", and both date texts and values are
        // emptied so no range is left over. Unchecked clears the flag and makes the date fields
        // clickable again.
        if (isChecked) {
            invoice.allOption = "yes";
            invoice.fromDateView.setText("");
            invoice.toDateView.setText("");
            invoice.fromDate = "";
            invoice.toDate = "";
        } else {
            invoice.allOption = "";
            invoice.fromDateView.setClickable(true);
            invoice.toDateView.setClickable(true);
        }
    }
}
