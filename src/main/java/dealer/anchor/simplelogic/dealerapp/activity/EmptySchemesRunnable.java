/*
 * No-op Runnable that keeps a reference to a CustomerSchemesCallback; running it changes no state.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class EmptySchemesRunnable implements Runnable{
    final Customer_Schemes_New.CustomerSchemesCallback task;
    EmptySchemesRunnable(Customer_Schemes_New.CustomerSchemesCallback task){
        this.task = task;
    }

    @Override
    public void run() {
        // intentionally does nothing
    }
}
