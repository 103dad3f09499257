package dealer.anchor.simplelogic.dealerapp.activity;

class HideLoaderRunnable implements Runnable {
    final View_Order.OrderViewTask orderTask;

    HideLoaderRunnable(View_Order.OrderViewTask orderViewTask) {
        this.orderTask = orderViewTask;
    }

    @Override
    public void run() {
        // Touches the adapter, so it must run on the UI thread.
        this.orderTask.viewOrder.adapter.c();
    }
}
