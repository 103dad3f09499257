/*
 * Closes the secondary sales screen's progress dialog and shows a short generic "Error" toast,
 * reaching the activity through the task's outer reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

class SecondaryTradeErrorRunnable implements Runnable {
    final Secondary_Trade_Sales.CreateSalesTask holder;

    SecondaryTradeErrorRunnable(Secondary_Trade_Sales.CreateSalesTask secondaryTradeSalesTask) {
        this.holder = secondaryTradeSalesTask;
    }

    public void run() {
        this.holder.outer.progressDialog.dismiss();
        Toast.makeText(this.holder.outer.getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
    }
}
