/*
 * A Runnable that dismisses the Customer_Schemes screen's progress dialog, reached through the
 * post task's outer reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class SchemesDismissTask implements Runnable {
    final Customer_Schemes.CustomerSchemesPostTask task;

    SchemesDismissTask(Customer_Schemes.CustomerSchemesPostTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.progressDialog.dismiss();
    }
}
