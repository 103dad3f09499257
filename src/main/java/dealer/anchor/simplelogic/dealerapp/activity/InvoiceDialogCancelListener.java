package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

/**
 * Dialog click listener that cancels the dialog and notifies the invoices screen.
 */
class InvoiceDialogCancelListener implements DialogInterface.OnClickListener {
	final Invoices invoices;
	InvoiceDialogCancelListener(Invoices invoices) {
		this.invoices = invoices;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Closes the dialog before the invoices screen reacts, so its handler runs with the dialog
		// gone.
		dialog.cancel();
		invoices.onDialogCancelled();
	}
}
