/*
 * Runnable that dismisses the progress dialog if one exists, shows the activity's status text in a
 * centred toast, then opens CreateOrder.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class PreviewOrderSuccessTask implements Runnable{
    final PreviewOrderSwipeActivity.PreviewOrderTask task;
    PreviewOrderSuccessTask(PreviewOrderSwipeActivity.PreviewOrderTask task){
        this.task = task;
    }

    @Override
    public void run() {
        // The null check lets this run even when no progress dialog was ever created.
        if (task.outer.progressDialog != null) {
            task.outer.progressDialog.dismiss();
        }
        Toast toast = Toast.makeText(task.outer.getApplicationContext(), task.outer.status,
                Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(task.outer.getApplicationContext(), CreateOrder.class);
        // The preview activity is not finished here, so it stays on the back stack beneath
        // CreateOrder.
        task.outer.startActivity(intent);
    }
}
