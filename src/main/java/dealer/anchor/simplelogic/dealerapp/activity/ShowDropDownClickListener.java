/*
 * Click listener on the invoice screen that opens the autoCompleteTextView's suggestion list on
 * each tap, without waiting for typed text.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class ShowDropDownClickListener implements View.OnClickListener {

    final CustomerInvoice invoice;

    ShowDropDownClickListener(CustomerInvoice invoice) {

        this.invoice = invoice;
    }

    public void onClick(View v) {
        invoice.autoCompleteTextView.showDropDown();
    }
}
