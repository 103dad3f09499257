/*
 * Runnable that ends a checkout submission. It closes CheckOut's progress dialog, then toasts the
 * last server line that is kept statically on CheckOut.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

class CheckOutResultTask implements Runnable {
        final CheckOut.SubmitOrderTask task;

        CheckOutResultTask(CheckOut.SubmitOrderTask task) {
            this.task = task;
        }

        @Override
        public void run() {

        task.checkOut.progressDialog.dismiss();
        Toast.makeText(task.checkOut.getApplicationContext(), CheckOut.lastServerLine, Toast.LENGTH_SHORT).show();
    }
}
