package dealer.anchor.simplelogic.dealerapp.activity;

class CreateOrderDismissTask implements Runnable {
    final CreateOrder.CreateOrderTask outer;

    CreateOrderDismissTask(CreateOrder.CreateOrderTask task) {
        this.outer = task;
    }

    @Override
    public void run() {
        this.outer.activity.progressDialog.dismiss();
    }
}
