package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runnable whose only effect is to dismiss the order list progress dialog.
 */
class OrderListDismissTask implements Runnable {
    final OrderList.ParseOrderListTask orderListHolder;
    OrderListDismissTask(OrderList.ParseOrderListTask orderListHolder)
    {
        this.orderListHolder=orderListHolder;
    }
    @Override
    public void run() {
        orderListHolder.activity.progressDialog.dismiss();
    }
}
