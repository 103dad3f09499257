/*
 * Closes the Customer_Schemes progress dialog, reaching the screen through the outer field of
 * CustomerSchemesPostTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CustomerSchemesDismissRunnable implements Runnable {
    final Customer_Schemes.CustomerSchemesPostTask owner;

    CustomerSchemesDismissRunnable(Customer_Schemes.CustomerSchemesPostTask owner) {
        this.owner = owner;
    }

    public void run() {
        // Dismissing a dialog is a UI action, so this runs on the main thread.
        owner.outer.progressDialog.dismiss();
    }
}
