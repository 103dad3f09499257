package dealer.anchor.simplelogic.dealerapp.activity;

class DismissDialogRunnable3 implements Runnable {
    final OrderListCallback activityHolder;

    DismissDialogRunnable3(OrderListCallback viewHolder) {
        this.activityHolder = viewHolder;
    }

    @Override
    public void run() {
        // progressDialog must exist before this runs. There is no null check.
        this.activityHolder.orderList.progressDialog.dismiss();
    }
}
