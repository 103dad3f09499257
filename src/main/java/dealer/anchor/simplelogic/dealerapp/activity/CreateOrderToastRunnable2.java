/*
 * Ends a CheckOut step on the UI thread by dismissing its progress dialog, showing the server's
 * responseMessage as a long centred toast, then opening CreateOrder. CheckOut is not finished, so
 * it stays on the back stack.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

class CreateOrderToastRunnable2 implements Runnable {
  final CheckOut.CheckUserTask task;

  CreateOrderToastRunnable2(CheckOut.CheckUserTask task) {
    this.task = task;
  }

  @Override
  public void run() {
    task.checkOut.progressDialog.dismiss();
    Toast toast = Toast.makeText(task.checkOut.getApplicationContext(), task.checkOut.responseMessage, Toast.LENGTH_LONG);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
    Intent intent = new Intent(task.checkOut.getApplicationContext(), CreateOrder.class);
    task.checkOut.startActivity(intent);
  }
}
