/*
 * Once a ParseCustomerOrdersTask is done, this enables the order list's download control, makes it
 * clickable again and closes the progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class OrderListDismissRunnable4 implements Runnable {

    final OrderList.ParseCustomerOrdersTask owner;

    OrderListDismissRunnable4(OrderList.ParseCustomerOrdersTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.downloadContainer.setEnabled(true);
        owner.outer.downloadContainer.setClickable(true);
        owner.outer.progressDialog.dismiss();
    }
}
