package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * progressDialog is dismissed without a null check, so it must be set.
 */
class DismissOrderDialogRunnable2 implements Runnable {
    final View_Order.OrderLoadTask owner;

    DismissOrderDialogRunnable2(View_Order.OrderLoadTask orderLoadTask) {
        this.owner = orderLoadTask;
    }

    @Override
    public void run() {
        this.owner.activity.progressDialog.dismiss();
    }
}
