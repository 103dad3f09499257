/*
 * Runnable that shows the message of the activity reached through holder.outer.outer in a long
 * toast, then dismisses that activity's progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

class SalesToastTask implements Runnable{
    final SecondaryTradeResponse holder;
    SalesToastTask(SecondaryTradeResponse holder){
        this.holder = holder;
    }

    @Override
    public void run() {
        Toast.makeText(holder.outer.outer, holder.outer.outer.message, Toast.LENGTH_LONG).show();
        holder.outer.outer.progressDialog.dismiss();
    }
}
