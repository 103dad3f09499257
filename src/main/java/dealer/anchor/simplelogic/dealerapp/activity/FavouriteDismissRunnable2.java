/*
 * Runnable that closes the progress dialog of the Favourite_Order activity, reached through its
 * OrderListTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class FavouriteDismissRunnable2 implements Runnable {
  final Favourite_Order.OrderListTask task;

  FavouriteDismissRunnable2(Favourite_Order.OrderListTask task) {
    this.task = task;
  }
  
  @Override
  public void run() {
    this.task.activity.progressDialog.dismiss();
  }
}
