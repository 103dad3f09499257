/*
 * Handles an empty schemes result on the schemes screen. It stops the shimmer, shows a centered
 * "Record not exist" toast, clears the activity's scheme list and hides the recycler view.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

class RecordNotFoundRunnable5 implements Runnable {
    final Customer_Schemes_New.CustomerSchemesFetchTask schemes;

    RecordNotFoundRunnable5(Customer_Schemes_New.CustomerSchemesFetchTask task) {
        this.schemes = task;
    }

    @Override
    public void run() {
        schemes.outer.recyclerView.hideShimmerAdapter();
        Toast toast = Toast.makeText(schemes.outer, "Record not exist", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // Clearing the list and hiding the view together leave no old rows on screen;
        // SchemesShowProgressTask makes the view visible again.
        schemes.outer.schemes.clear();
        schemes.outer.recyclerView.setVisibility(View.INVISIBLE);
    }
}
