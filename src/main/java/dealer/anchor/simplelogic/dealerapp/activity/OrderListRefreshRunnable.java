package dealer.anchor.simplelogic.dealerapp.activity;

class OrderListRefreshRunnable
  implements Runnable
{
  /**
   * Keeps only the callback, which gives access to the outer activity.
   */
  final OrderList.OrderListCallback orderListHolder;

  OrderListRefreshRunnable(OrderList.OrderListCallback paramOrderListCallback)
  {
    orderListHolder = paramOrderListCallback;
  }
  
  @Override
  public void run()
  {
    orderListHolder.outer.orderAdapter.c();
  }
}
