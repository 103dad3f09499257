package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runnable for dismissing the progress dialog of the order status task
 */
class ViewOrderDismissRunnable4 implements Runnable {
    final View_Order.StatusResponseTask task;

    ViewOrderDismissRunnable4(View_Order.StatusResponseTask statusResponseTask) {
        this.task = statusResponseTask;
    }

    @Override
    public void run() {
        task.activity.progressDialog.dismiss();
    }
}
