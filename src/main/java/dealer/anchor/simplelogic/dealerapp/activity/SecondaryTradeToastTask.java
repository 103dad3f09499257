/*
 * Runnable that hides the shimmer placeholder on the Secondary_Trade_Sales_Home recycler view,
 * then shows the activity's message, read when the runnable runs, in a long toast centred on
 * screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class SecondaryTradeToastTask implements Runnable {
   final Secondary_Trade_Sales_Home.LoadSalesTask outer;

   SecondaryTradeToastTask(Secondary_Trade_Sales_Home.LoadSalesTask task) {
      this.outer = task;
   }

   @Override
   public void run() {
      this.outer.activity.recyclerView.hideShimmerAdapter();
      Secondary_Trade_Sales_Home home = this.outer.activity;
      Toast toast = Toast.makeText(home, home.message, Toast.LENGTH_LONG);
      toast.setGravity(Gravity.CENTER, 0, 0);
      toast.show();
   }
}
