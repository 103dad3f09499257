/*
 * Selection listener for a spinner on the invoice screen that hides the soft keyboard whenever an
 * item is chosen, using the window token of the selected view.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

class HideKeyboardItemListener implements AdapterView.OnItemSelectedListener {

    final CustomerInvoice invoice;

    HideKeyboardItemListener(CustomerInvoice invoice) {

        this.invoice = invoice;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        InputMethodManager inputManager = (InputMethodManager) invoice.getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            // If the system returns no input service, a short toast reports it and the keyboard is
            // left as is.
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } else {

                Toast.makeText(invoice, "Keyboard is null", Toast.LENGTH_SHORT).show();
            }
        } catch (NullPointerException e) {

            // A NullPointerException here, for example from a null selected view, is only logged
            // under CustomerInvoice.TAG.
            Log.d(CustomerInvoice.TAG, "onItemSelected: " + e.getMessage());
        }
    }

    public void onNothingSelected(AdapterView<?> parent) {

// can leave this empty
    }
}
