/*
 * Handles item taps on the Invoices export button. Both date inputs must be filled and invoiceList
 * must hold rows; otherwise a toast says what is missing. When the checks pass, the position is
 * stored as exportType. With a connection a non-cancelable progress dialog is shown and
 * fetchInvoices is called; without one MainActivity is started and Invoices finishes.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;


import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class InvoicesExportListener implements com.fangxu.allangleexpandablebutton.ButtonEventListener {
    final Invoices invoices;

    InvoicesExportListener(Invoices invoices) {
        this.invoices = invoices;
    }

    @Override
    public void onExpand() {
    }

    @Override
    public void onButtonClicked(int itemPosition) {
        // Failing any of the three checks enters this branch; the same isNotEmpty checks are
        // repeated below only to choose the message.
        if (!InputValidator.isNotEmpty(this.invoices.fromDateInput.getText().toString()) || !InputValidator.isNotEmpty(this.invoices.toDateInput.getText().toString()) || this.invoices.invoiceList.size() <= 0) {
            Toast toastmessage;
            // This branch runs when both dates are filled. So a half-filled range shows the
            // date prompt, not the "Record not exist." message.
            if (InputValidator.isNotEmpty(this.invoices.fromDateInput.getText().toString()) && InputValidator.isNotEmpty(this.invoices.toDateInput.getText().toString())) {
                toastmessage = Toast.makeText(this.invoices, "Record not exist.", Toast.LENGTH_LONG);
                toastmessage.setGravity(Gravity.CENTER, 0, 0);
                toastmessage.show();
            } else {
                toastmessage = Toast.makeText(this.invoices, "Please select from date and to date.", Toast.LENGTH_LONG);
                toastmessage.setGravity(Gravity.CENTER, 0, 0);
                toastmessage.show();
            }
        } else {
            // Positions other than 1 and 2 leave exportType at its previous value and still go on
            // to fetch.
            if (itemPosition == 1) {
                this.invoices.exportType = 1;
            } else if (itemPosition == 2) {
                this.invoices.exportType = 2;
            }
            this.invoices.networkChecker = new NetworkChecker(this.invoices.getApplicationContext());
            if (this.invoices.networkChecker.isConnected()) {
                // The dialog is created on the first tap and reused on later ones.
                if (this.invoices.progressDialog == null) {
                    this.invoices.progressDialog = new ProgressDialog(this.invoices, 5);
                }
                this.invoices.progressDialog.setMessage("Please Wait....");
                this.invoices.progressDialog.setTitle("Dealer App");
                this.invoices.progressDialog.setCancelable(false);
                this.invoices.progressDialog.show();
                // The progress dialog is put on screen before fetchInvoices starts, and nothing
                // here dismisses it.
                this.invoices.fetchInvoices();
                return;
            }
            Toast toast = Toast.makeText(this.invoices, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            // Without a connection the screen is left: MainActivity is started and Invoices is
            // finished.
            Intent i = new Intent(this.invoices.getApplicationContext(), MainActivity.class);
            this.invoices.startActivity(i);
            this.invoices.finish();
        }
    }

    @Override
    public void onCollapse() {
    }
}
