package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

/**
 * Runnable that shows the server auth failure message
 */
class AuthFailureToastRunnable implements Runnable {
    final SecondaryTradeSalesErrorListener errorListener;

    AuthFailureToastRunnable(SecondaryTradeSalesErrorListener secondaryTradeSalesErrorListener) {
        this.errorListener = secondaryTradeSalesErrorListener;
    }

    /**
     * Reaches the activity through the error listener's holder; showing a toast needs the main
     * thread.
     */
    @Override
    public void run() {
        Toast.makeText(errorListener.holder.outer,"Server AuthFailureError  Error",Toast.LENGTH_LONG).show();
    }
}
