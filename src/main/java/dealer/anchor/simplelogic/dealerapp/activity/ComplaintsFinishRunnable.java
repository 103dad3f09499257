/*
 * Finishing step for ComplaintsLoadCallback: it closes the progress dialog, shows the outer
 * activity's responseMessage as a centred long toast, and returns to MainActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

class ComplaintsFinishRunnable implements Runnable {
    final ComplaintsActivity.ComplaintsLoadCallback complaintsTask;

    ComplaintsFinishRunnable(ComplaintsActivity.ComplaintsLoadCallback complaintsTask) {
        this.complaintsTask = complaintsTask;
    }

    @Override
    public void run() {
        this.complaintsTask.outer.progressDialog.dismiss();
        Toast msg = Toast.makeText(this.complaintsTask.outer, this.complaintsTask.outer.responseMessage, Toast.LENGTH_LONG);
        msg.setGravity(Gravity.CENTER, 0, 0);
        msg.show();
        Intent intent = new Intent(this.complaintsTask.outer, MainActivity.class);
        this.complaintsTask.outer.startActivity(intent);
        // Finishing the complaints screen keeps Back from returning to it after the result is
        // shown.
        this.complaintsTask.outer.finish();
    }
}
