/*
 * Runnable that shows the stored Volley error's message as a long toast. The activity used as
 * context is reached through the error listener's holder.outer.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.android.volley.VolleyError;

class ErrorToastRunnable implements Runnable {
    final SecondaryTradeSalesErrorListener parent;
    final VolleyError error;

    ErrorToastRunnable(SecondaryTradeSalesErrorListener parent, VolleyError error) {
        this.parent = parent;
        this.error = error;
    }

    /**
     * The error is captured in the constructor, so the message shown is the one from the failure
     * that created this runnable.
     */
    public void run() {
        Toast.makeText(this.parent.holder.outer, this.error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
