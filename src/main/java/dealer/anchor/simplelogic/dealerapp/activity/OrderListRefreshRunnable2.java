/*
 * Runs on OrderList when its customer-order task finishes: it re-enables the download container,
 * dismisses the progress dialog, then requests storage permissions.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class OrderListRefreshRunnable2 implements Runnable {
    final OrderList.ParseCustomerOrdersTask holder;

    OrderListRefreshRunnable2(OrderList.ParseCustomerOrdersTask parseCustomerOrdersTask) {
        holder = parseCustomerOrdersTask;
    }

    @Override
    public void run() {
        holder.outer.downloadContainer.setEnabled(true);
        holder.outer.downloadContainer.setClickable(true);
        holder.outer.progressDialog.dismiss();
        holder.outer.requestStoragePermissions();
    }
}
