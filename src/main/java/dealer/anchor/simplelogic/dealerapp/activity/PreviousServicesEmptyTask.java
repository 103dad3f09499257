package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runnable with an empty body. Running it has no effect.
 */
class PreviousServicesEmptyTask implements Runnable
{
    final Previous_Customer_Services.PreviousServicesHolder previousServicesHolder;
    PreviousServicesEmptyTask(Previous_Customer_Services.PreviousServicesHolder previousServicesHolder)
    {
        this.previousServicesHolder=previousServicesHolder;
    }
    @Override
    public void run()
    {
        // do nothing.
    }
}
