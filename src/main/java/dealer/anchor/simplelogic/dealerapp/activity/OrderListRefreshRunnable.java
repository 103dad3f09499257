package dealer.anchor.simplelogic.dealerapp.activity;

class OrderListRefreshRunnable
  implements Runnable
{
  /**
   * Keeps only the callback, which gives access to the outer activity.
   */
  final OrderList.ParseOrderListTask orderListHolder;

  OrderListRefreshRunnable(OrderList.ParseOrderListTask paramOrderListCallback)
  {
    orderListHolder = paramOrderListCallback;
  }
  
  @Override
  public void run()
  {
    orderListHolder.outer.orderAdapter.notifyDataSetChanged();
  }
}
