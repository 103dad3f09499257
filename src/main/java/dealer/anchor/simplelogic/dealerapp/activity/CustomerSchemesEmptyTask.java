/*
 * Runnable that keeps a CustomerSchemesCallback but whose run does nothing, so posting it has no
 * visible effect.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CustomerSchemesEmptyTask implements Runnable{
    final Customer_Schemes_New.CustomerSchemesCallback task;
    CustomerSchemesEmptyTask(Customer_Schemes_New.CustomerSchemesCallback task){
        this.task = task;
    }

    @Override
    public void run() {
        // intentionally does nothing
    }
}
