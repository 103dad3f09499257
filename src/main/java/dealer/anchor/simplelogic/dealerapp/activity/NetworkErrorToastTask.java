/*
 * Runnable that shows a long toast telling the user the internet connection is down and to sync
 * later. Its context is the activity reached through the error listener's holder.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

    class NetworkErrorToastTask implements Runnable {
        final SecondaryTradeSalesErrorListener listener;

        NetworkErrorToastTask( SecondaryTradeSalesErrorListener listener ) {
            this.listener = listener;
        }

        @Override
        public void run() {
            Toast.makeText(listener.holder.outer,
                    "your internet connection is not working, saving locally. Please sync when Internet is available",
                    Toast.LENGTH_LONG).show();
        }
    }
