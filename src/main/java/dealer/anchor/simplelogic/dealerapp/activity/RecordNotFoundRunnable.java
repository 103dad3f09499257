package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

class RecordNotFoundRunnable implements Runnable {
    final Secondary_Trade_Sales_Home.LoadSalesTask task;

    RecordNotFoundRunnable(Secondary_Trade_Sales_Home.LoadSalesTask loadSalesTask) {
        this.task = loadSalesTask;
    }

    @Override
    public void run() {
        this.task.owner.recyclerView.hideShimmerAdapter();
        Toast makeText = Toast.makeText(this.task.owner, "Record not exist", 1);
        makeText.setGravity(17, 0, 0);
        makeText.show();
        // Clears salesList and hides the list, so earlier results are not left showing when no
        // record exists.
        this.task.owner.salesList.clear();
        this.task.owner.recyclerView.setVisibility(4);
    }
}
