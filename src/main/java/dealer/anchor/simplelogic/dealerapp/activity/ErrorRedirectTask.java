/*
 * Reports a failure on the activity reached through parent.source.outer. It dismisses that
 * activity's progress dialog, logs the throwable's message and shows it in a toast, then starts
 * MainActivity and finishes the current activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

class ErrorRedirectTask implements Runnable {
    final ThrowableConsumer parent;
    final Throwable error;

    ErrorRedirectTask(ThrowableConsumer consumer, Throwable throwable) {
        this.parent = consumer;
        this.error = throwable;
    }

    @Override
    public void run() {
        // The dialog is dismissed before finish() so it is not left attached to the closing
        // activity.
        parent.source.outer.activity.progressDialog.dismiss();
        Log.d("Error", "e" + error.getMessage());
        Toast.makeText(parent.source.outer.activity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(parent.source.outer.activity.getApplicationContext(), MainActivity.class);
        parent.source.outer.activity.startActivity(intent);
        parent.source.outer.activity.finish();
    }
}
