/*
 * Runnable with the same steps as the clear task, except that AppState.orderNumber is left
 * untouched. It closes the progress dialog, shows the status as a centred long toast and opens
 * CreateOrder.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

    class PreviewOrderSuccessTask2 implements Runnable {
        final PreviewOrderSwipeActivity.PreviewOrderTask outer;

        PreviewOrderSuccessTask2( PreviewOrderSwipeActivity.PreviewOrderTask outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            outer.activity.progressDialog.dismiss();
            Toast toast = Toast.makeText(outer.activity.getApplicationContext(), outer.activity.status, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

            Intent intent = new Intent(outer.activity.getApplicationContext(), CreateOrder.class);
            // The preview activity is not finished here, so Back from CreateOrder returns to it.
            outer.activity.startActivity(intent);

        }
    }
