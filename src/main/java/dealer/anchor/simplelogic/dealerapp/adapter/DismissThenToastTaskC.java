/*
 * Closes the adapter's progress dialog, then shows the adapter's responseMessage as a long toast
 * centred on screen.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.Gravity;
import android.widget.Toast;

class DismissThenToastTaskC implements Runnable {
    DismissThenToastTaskC(OrderListAdapter.FavoriteUpdateTask outer) {
        this.outer = outer;
    }

    final OrderListAdapter.FavoriteUpdateTask outer;
    public void run() {
        outer.adapter.progressDialog.dismiss();
        // The message is read when run executes, not when the task is built, and Toast.makeText
        // needs a thread with a Looper.
        Toast toast = Toast.makeText(outer.adapter.context,outer.adapter.responseMessage,Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }
}
