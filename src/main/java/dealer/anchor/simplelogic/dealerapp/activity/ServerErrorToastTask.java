/*
 * Runnable that shows a fixed server error text as a long toast. Its context is the activity
 * reached through the error listener's holder.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

    class ServerErrorToastTask implements Runnable {
        final SecondaryTradeSalesErrorListener listener;

        ServerErrorToastTask(SecondaryTradeSalesErrorListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            Toast.makeText(listener.holder.outer, "Server   Error", Toast.LENGTH_LONG).show();
        }
    }
