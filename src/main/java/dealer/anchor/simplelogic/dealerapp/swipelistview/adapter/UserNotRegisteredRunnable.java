/*
 * Runs on the UI thread for a 'User not registered' delete response. It hides the progress dialog,
 * shows the server's message as a centred long toast, and opens the order preview screen.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.adapter;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.activity.PreviewOrderSwipeActivity;

    class UserNotRegisteredRunnable
            implements Runnable
    {
        final ProductListAdapter.DeleteProductTask task;

        UserNotRegisteredRunnable(ProductListAdapter.DeleteProductTask paramDeleteProductTask)
        {
            this.task = paramDeleteProductTask;
        }

        public void run()
        {
            this.task.adapter.progressDialog.dismiss();
            // The toast text is the adapter's message field, which DeleteProductTask set from the
            // response before posting this runnable.
            Toast localToast = Toast.makeText(this.task.adapter.context, this.task.adapter.message, Toast.LENGTH_LONG);
            localToast.setGravity(Gravity.CENTER, 0, 0);
            localToast.show();
            Intent localIntent = new Intent(this.task.adapter.context, PreviewOrderSwipeActivity.class);
            this.task.adapter.context.startActivity(localIntent);
        }
    }
