/*
 * Shows the result of a delete whose message matched none of the error cases, then leaves the list
 * screen. deletedCount holds the number of rows left after the removal. Zero or less sends the
 * user to order creation; any other value reopens the order preview with the server's message.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.adapter;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.activity.CreateOrder;
import dealer.anchor.simplelogic.dealerapp.activity.PreviewOrderSwipeActivity;

    class DeleteResultRunnable
            implements Runnable
    {
        final ProductListAdapter.DeleteProductTask task;

        DeleteResultRunnable(ProductListAdapter.DeleteProductTask paramDeleteProductTask)
        {
            this.task = paramDeleteProductTask;
        }

        public void run()
        {
            this.task.adapter.progressDialog.dismiss();
            // No products left in the order: go back to order creation
            if (this.task.adapter.deletedCount <= 0)
            {
                Toast localToast2 = Toast.makeText(this.task.adapter.context, "All Product Of Order Deleted.", Toast.LENGTH_LONG);
                localToast2.setGravity(Gravity.CENTER, 0, 0);
                localToast2.show();
                this.task.adapter.context.startActivity(new Intent(this.task.adapter.context, CreateOrder.class));
                return;
            }
            // For example, with 2 rows left the server's message is shown and the preview screen
            // is opened again.
            Toast localToast1 = Toast.makeText(this.task.adapter.context, this.task.adapter.message, Toast.LENGTH_LONG);
            localToast1.setGravity(Gravity.CENTER, 0, 0);
            localToast1.show();
            this.task.adapter.context.startActivity(new Intent(this.task.adapter.context, PreviewOrderSwipeActivity.class));
        }
    }
