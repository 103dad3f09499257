/*
 * Dismisses the progress dialog of the OrderList activity that a device-check task belongs to;
 * progressDialog must be non-null when this runs.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissProgressRunnable3 implements Runnable {
    final OrderList.CheckDeviceTask owner;

    DismissProgressRunnable3(OrderList.CheckDeviceTask checkDeviceTask) {
        this.owner = checkDeviceTask;
    }

    @Override
    public void run() {
        this.owner.activity.progressDialog.dismiss();
    }
}
