/*
 * Runnable for View_Order's OrderLoadTask that dismisses progressDialog, shows responseMessage in
 * a centred long toast, then opens OrderList and finishes View_Order.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

class ViewOrderFinishRunnable3 implements Runnable{
    final View_Order.OrderLoadTask owner;
    ViewOrderFinishRunnable3(View_Order.OrderLoadTask paramOrderLoadTask){
        this.owner=paramOrderLoadTask;
    }

    public void run() {
        this.owner.viewOrder.progressDialog.dismiss();
        Toast localToast = Toast.makeText(this.owner.viewOrder, this.owner.viewOrder.responseMessage, Toast.LENGTH_LONG);
        // Gravity CENTER with zero offsets puts the toast in the middle of the screen.
        localToast.setGravity(Gravity.CENTER, 0, 0);
        localToast.show();
        Intent localIntent = new Intent(this.owner.viewOrder, OrderList.class);
        this.owner.viewOrder.startActivity(localIntent);
        // Finishing after startActivity drops View_Order from the back stack.
        this.owner.viewOrder.finish();
    }
}
