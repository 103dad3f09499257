/*
 * Runnable that closes the view order activity's progress dialog and shows its responseMessage as
 * a centred long toast. The activity is reached through two links: first the listener's outer,
 * then that object's task.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

    class ViewOrderToastTask implements Runnable {
        final MessageResponseListener outer;

        ViewOrderToastTask(MessageResponseListener outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            outer.outer.task.activity.progressDialog.dismiss();
            Toast toast = Toast.makeText(outer.outer.task.activity, outer.outer.task.activity.responseMessage, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
