/*
 * Ends the schemes fetch for the user: the recycler's shimmer placeholder is hidden and
 * responseMessage appears as a centered long toast. The app then moves to MainActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Runnable that shows the response message and switches to MainActivity
 */
class SchemesNewHomeRunnable implements Runnable {

    final Customer_Schemes_New.CustomerSchemesFetchTask task;

    SchemesNewHomeRunnable(Customer_Schemes_New.CustomerSchemesFetchTask t) {
        this.task = t;
    }

    @Override
    public void run() {
        task.activity.recyclerView.hideShimmerAdapter();
        Toast toast = Toast.makeText(task.activity, task.activity.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(task.activity, MainActivity.class);
        task.activity.startActivity(intent);
        // finish() drops this screen, so Back from MainActivity skips it.
        task.activity.finish();
    }
}
