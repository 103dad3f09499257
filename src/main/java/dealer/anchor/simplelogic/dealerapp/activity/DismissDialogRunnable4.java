/*
 * Runnable that closes the progress dialog of the OrderList activity, reached through its
 * CheckDeviceTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissDialogRunnable4 implements Runnable {
  final OrderList.CheckDeviceTask task;

  DismissDialogRunnable4(OrderList.CheckDeviceTask task) {
    this.task = task;
  }
  
  @Override
  public void run() {
    this.task.activity.progressDialog.dismiss();
  }
}
