/*
 * Runnable that closes the progress dialog and clears the shared order number. It then shows the
 * activity's status as a centred long toast and opens CreateOrder.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

    class PreviewOrderClearTask implements Runnable {
        final PreviewOrderSwipeActivity.PreviewOrderTask outer;

        PreviewOrderClearTask( PreviewOrderSwipeActivity.PreviewOrderTask outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            outer.activity.progressDialog.dismiss();
            // The empty string marks that no order is selected; null would break readers that call
            // methods on this field.
            AppState.orderNumber = "";

            Toast toast = Toast.makeText(outer.activity.getApplicationContext(), outer.activity.status, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

            Intent intent = new Intent(outer.activity.getApplicationContext(), CreateOrder.class);
            outer.activity.startActivity(intent);
        }
    }
