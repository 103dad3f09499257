/*
 * Hides the shimmer placeholder of the Secondary_Trade_Sales_Home list and shows that activity's
 * message field as a long, centred toast. The message is read when run executes, not when the
 * runnable is built.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class UserNotRegisteredRunnable implements Runnable {
    final Secondary_Trade_Sales_Home.LoadSalesTask outer;

    UserNotRegisteredRunnable(Secondary_Trade_Sales_Home.LoadSalesTask loadSalesTask) {
        this.outer = loadSalesTask;
    }

    public void run() {
        this.outer.activity.recyclerView.hideShimmerAdapter();
        Toast makeText = Toast.makeText(this.outer.activity, this.outer.activity.message, Toast.LENGTH_LONG);
        makeText.setGravity(Gravity.CENTER, 0, 0);
        makeText.show();
    }
}
