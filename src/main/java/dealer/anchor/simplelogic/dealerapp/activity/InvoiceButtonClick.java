/*
 * Click listener that calls loadInvoices on the CustomerInvoice activity it holds, once for each
 * tap on its view.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class InvoiceButtonClick implements View.OnClickListener {
    final CustomerInvoice invoice;

    InvoiceButtonClick(CustomerInvoice invoice) {
        this.invoice = invoice;
    }

    @Override
    public void onClick(View v) {

        invoice.loadInvoices();

    }
}
