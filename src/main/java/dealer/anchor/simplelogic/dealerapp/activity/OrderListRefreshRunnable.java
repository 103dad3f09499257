package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.model.ContactDetails;

import java.util.ArrayList;

class OrderListRefreshRunnable
  implements Runnable
{
  /**
   * Keeps the callback, which gives access to the outer activity, and the parsed rows.
   */
  final OrderList.ParseOrderListTask orderListHolder;
  final ArrayList<ContactDetails> rows;

  OrderListRefreshRunnable(OrderList.ParseOrderListTask paramOrderListCallback, ArrayList<ContactDetails> rows)
  {
    orderListHolder = paramOrderListCallback;
    this.rows = rows;
  }
  
  /**
   * Replaces the adapter's rows here on the UI thread, so the list never changes under it.
   */
  @Override
  public void run()
  {
    orderListHolder.outer.orders.clear();
    orderListHolder.outer.orders.addAll(rows);
    orderListHolder.outer.orderAdapter.notifyDataSetChanged();
  }
}
