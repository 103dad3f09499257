/*
 * Runs on the UI thread for a 'Device not found' delete response. It shows the server's message as
 * a centred long toast, hides the progress dialog, and opens the order preview screen.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.adapter;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.activity.PreviewOrderSwipeActivity;

    class DeviceNotFoundRunnable
            implements Runnable
    {
        final ProductListAdapter.DeleteProductTask task;

        DeviceNotFoundRunnable(ProductListAdapter.DeleteProductTask paramDeleteProductTask)
        {
            this.task = paramDeleteProductTask;
        }

        public void run()
        {
            // Unlike the other message handlers, this one builds the toast before dismissing the
            // dialog; both steps happen within the same run.
            Toast localToast = Toast.makeText(this.task.adapter.context, this.task.adapter.message, Toast.LENGTH_LONG);
            localToast.setGravity(Gravity.CENTER, 0, 0);
            localToast.show();
            this.task.adapter.progressDialog.dismiss();
            Intent localIntent = new Intent(this.task.adapter.context, PreviewOrderSwipeActivity.class);
            this.task.adapter.context.startActivity(localIntent);
        }
    }
