/*
 * When run, closes the progress dialog of the screen reached through the given
 * CustomerSchemesCallback and does nothing else.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissCustomerSchemesRunnable implements Runnable {

    final Customer_Schemes_New.CustomerSchemesCallback task;

    DismissCustomerSchemesRunnable(Customer_Schemes_New.CustomerSchemesCallback task) {

        this.task = task;
    }

    public void run() {
        task.outer.progressDialog.dismiss();
    }
}
