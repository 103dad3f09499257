package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

class SecondarySalesSuccessTask implements Runnable {
    final Secondary_Trade_Sales.FetchSalesTask task;

    SecondarySalesSuccessTask(Secondary_Trade_Sales.FetchSalesTask task) {
        this.task = task;
    }

    @Override
    public void run() {

        this.task.this$0.shimmerList.hideShimmerAdapter();

        Toast toast = Toast.makeText(this.task.this$0, this.task.this$0.message, Toast.LENGTH_LONG);
        toast.setGravity(17, 0, 0);
        toast.show();

        // Shows the server message, then opens the main screen and finishes this one, so Back does
        // not return here.
        Intent intent = new Intent(this.task.this$0, MainActivity.class);
        this.task.this$0.startActivity(intent);
        this.task.this$0.finish();
    }
}
