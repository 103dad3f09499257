/*
 * Shows the adapter's responseMessage as a long, screen-centred toast and only then dismisses the
 * adapter's progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.Gravity;
import android.widget.Toast;

class ToastThenDismissTask implements Runnable {
    ToastThenDismissTask(OrderListAdapter.FavoriteUpdateTask outer) {
        this.outer = outer;
    }

    final OrderListAdapter.FavoriteUpdateTask outer;
    public void run() {
        // The message is read at run time, and Toast.makeText needs a thread with a Looper.
        Toast toast = Toast.makeText(outer.adapter.context, outer.adapter.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
        outer.adapter.progressDialog.dismiss();
    }
}
