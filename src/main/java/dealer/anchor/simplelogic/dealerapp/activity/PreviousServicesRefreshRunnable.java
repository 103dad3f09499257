package dealer.anchor.simplelogic.dealerapp.activity;

class PreviousServicesRefreshRunnable
  implements Runnable
{
  final Previous_Customer_Services.PreviousServicesCallback previousServicesHolder;

  PreviousServicesRefreshRunnable(Previous_Customer_Services.PreviousServicesCallback paramPreviousServicesCallback)
  {
    previousServicesHolder = paramPreviousServicesCallback;
  }
  
  @Override
  public void run()
  {
    // Redraws the list from the adapter's current data. Adapter changes must run on the UI thread.
    previousServicesHolder.outer.adapter.notifyDataSetChanged();
  }
}
