/*
 * Runnable that keeps a reference to a previous-services callback holder; its run method has no
 * effect, so posting it changes nothing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class PreviousServicesEmptyTask implements Runnable
{
    final Previous_Customer_Services.PreviousServicesCallback previousServicesHolder;
    PreviousServicesEmptyTask(Previous_Customer_Services.PreviousServicesCallback previousServicesHolder)
    {
        this.previousServicesHolder=previousServicesHolder;
    }
    @Override
    public void run()
    {
        // do nothing.
    }
}
