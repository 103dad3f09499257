/*
 * Runnable that closes the progress dialog of the View_Order activity, reached through its
 * OrderLoadTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ViewOrderDismissRunnable3 implements Runnable {
  final View_Order.OrderLoadTask task;

  ViewOrderDismissRunnable3(View_Order.OrderLoadTask task) {
    this.task = task;
  }
  
  @Override
  public void run() {
    this.task.activity.progressDialog.dismiss();
  }
}
