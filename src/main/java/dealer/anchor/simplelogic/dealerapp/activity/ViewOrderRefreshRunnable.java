/*
 * Runnable for View_Order's OrderLoadTask that closes the activity's progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ViewOrderRefreshRunnable implements Runnable {
  final View_Order.OrderLoadTask task;

  ViewOrderRefreshRunnable(View_Order.OrderLoadTask task) {
    this.task = task;
  }
  
  @Override
  public void run() {
    this.task.activity.progressDialog.dismiss();
  }
}
