/*
 * Stops the schemes list's shimmer and shows responseMessage as a centered long toast. It then
 * opens MainActivity and finishes the schemes screen so Back does not return to it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Runnable for switching to MainActivity after giving a message
 */
class SchemesNewExitRunnable implements Runnable {

    final Customer_Schemes_New.CustomerSchemesFetchTask task;

    SchemesNewExitRunnable(Customer_Schemes_New.CustomerSchemesFetchTask t) {
        this.task = t;
    }

    @Override
    public void run() {
        task.activity.recyclerView.hideShimmerAdapter();
        // The message shown is whatever the fetch task left on the activity when this runs.
        Toast toast = Toast.makeText(task.activity, task.activity.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(task.activity, MainActivity.class);
        task.activity.startActivity(intent);
        task.activity.finish();
    }
}
