/*
 * Text watcher for CustomerInvoice that logs each edit stage under the invoice's TAG and asks the
 * invoice to rebuild its recycler view on every text change.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

class CustomerInvoiceTextWatcher implements TextWatcher {
    final CustomerInvoice invoice;
    CustomerInvoiceTextWatcher(CustomerInvoice invoice){
        this.invoice = invoice;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.d(CustomerInvoice.TAG, "afterTextChanged: "+s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.d(CustomerInvoice.TAG, "beforeTextChanged: "+s);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on each change, deletions included, so updateRecyclerView is called once per
        // keystroke rather than once per finished entry.
        Log.d(CustomerInvoice.TAG, "onTextChanged: UPDATING RECYCLER VIEW "+s);
        invoice.updateRecyclerView();
    }
}
