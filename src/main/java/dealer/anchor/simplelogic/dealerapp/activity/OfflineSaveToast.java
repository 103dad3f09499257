/*
 * Shows a long toast saying the internet connection failed and the data is being saved locally. It
 * uses the activity reached through the SecondaryTradeSalesErrorListener's holder chain.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

class OfflineSaveToast implements Runnable {
    final SecondaryTradeSalesErrorListener holder;

    OfflineSaveToast(SecondaryTradeSalesErrorListener holder) {
        this.holder=holder;
    }

    @Override
    public void run() {
        Toast.makeText(holder.holder.outer, "your internet connection is not working, saving locally. Please sync when Internet is available", Toast.LENGTH_LONG).show();

    }
}
