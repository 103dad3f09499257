/*
 * Runnable that dismisses the progressDialog of the activity reached through task.outer, where
 * task is the PrimaryCategoryLoader given to the constructor.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class CreateOrderDismissRunnable
    implements Runnable
{

    final dealer.anchor.simplelogic.dealerapp.activity.CreateOrder.PrimaryCategoryLoader task;

    CreateOrderDismissRunnable(dealer.anchor.simplelogic.dealerapp.activity.CreateOrder.PrimaryCategoryLoader loader)
    {
        task = loader;
    }

    @Override
    public void run()
    {
        task.outer.progressDialog.dismiss();
    }
}
