/*
 * Ends a secondary sales submission when run. It toasts the screen's message, empties the shared
 * AppState.secondarySalesList and dismisses the progress dialog. It then opens
 * Secondary_Trade_Sales_Home and finishes the current screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class SalesCompleteRunnable2 implements Runnable {

    final SecondaryTradeResponse task;

    SalesCompleteRunnable2(SecondaryTradeResponse task) {

        this.task = task;
    }

    public void run() {

        Toast.makeText(task.outer.outer, task.outer.outer.message, Toast.LENGTH_LONG).show();

        // The list is cleared before navigation, so the home screen starts with an empty shared
        // list.
        AppState.secondarySalesList.clear();

        task.outer.outer.progressDialog.dismiss();
        Intent i = new Intent(task.outer.outer, Secondary_Trade_Sales_Home.class);
        task.outer.outer.startActivity(i);
        task.outer.outer.finish();
    }
}
