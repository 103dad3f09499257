/*
 * Runnable that ends the customer schemes screen. It stops the recycler view's shimmer
 * placeholder, shows the status message as a centred long toast, then opens MainActivity and
 * finishes the schemes activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

    class SchemeCustomerFinishTask implements Runnable {
        final Customer_Schemes_New.CustomerSchemesFetchTask outer;

        SchemeCustomerFinishTask(Customer_Schemes_New.CustomerSchemesFetchTask outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            outer.activity.recyclerView.hideShimmerAdapter();
            Toast toast = Toast.makeText(outer.activity, outer.activity.statusMessage, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            Intent intent = new Intent(outer.activity, MainActivity.class);

            outer.activity.startActivity(intent);
            // Because finish() comes after startActivity, this screen is dropped from the back
            // stack.
            outer.activity.finish();
        }
    }
