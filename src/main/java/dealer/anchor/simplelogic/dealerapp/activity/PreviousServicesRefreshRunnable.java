package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.model.ServiceItem;

import java.util.List;

class PreviousServicesRefreshRunnable
  implements Runnable
{
  final Previous_Customer_Services.PreviousServicesCallback previousServicesHolder;
  final List<ServiceItem> rows;

  PreviousServicesRefreshRunnable(Previous_Customer_Services.PreviousServicesCallback paramPreviousServicesCallback, List<ServiceItem> rows)
  {
    previousServicesHolder = paramPreviousServicesCallback;
    this.rows = rows;
  }
  
  @Override
  public void run()
  {
    // The list is refilled in place, because the adapter holds this same instance, and redrawn.
    // Adapter changes must run on the UI thread.
    previousServicesHolder.outer.services.clear();
    previousServicesHolder.outer.services.addAll(rows);
    previousServicesHolder.outer.adapter.notifyDataSetChanged();
  }
}
