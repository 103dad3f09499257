/*
 * Runnable that closes the progress dialog if it is showing, shows the activity's message in a
 * centred toast, then returns to MainActivity and finishes the Outstanding screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class OutstandingTimeoutTask implements Runnable{
    final OutstandingActivity.OutstandingTask task;
    OutstandingTimeoutTask(OutstandingActivity.OutstandingTask task){
        this.task = task;
    }

    @Override
    public void run() {
        // Exceptions from the dialog check are printed and ignored so the toast and navigation
        // still happen.
        try {
            if(task.outer.progressDialog.isShowing()){
                task.outer.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast toast = Toast.makeText(task.outer, task.outer.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent =  new Intent(task.outer,MainActivity.class);
        task.outer.startActivity(intent);
        task.outer.finish();
    }
}
