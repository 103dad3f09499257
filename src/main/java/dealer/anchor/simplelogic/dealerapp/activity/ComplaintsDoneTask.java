/*
 * Completion step for the complaints load callback. It closes the activity's progress dialog,
 * shows the activity's responseMessage as a long centred toast, and then opens MainActivity. It
 * finishes the complaints screen so Back does not return to it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class ComplaintsDoneTask implements Runnable
{
    final ComplaintsActivity.ComplaintsLoadCallback complaints;
    ComplaintsDoneTask(ComplaintsActivity.ComplaintsLoadCallback complaints)
    {
        this.complaints=complaints;
    }

    @Override
    public void run() {
        complaints.activity.progressDialog.dismiss();
        Toast toast = Toast.makeText(complaints.activity, complaints.activity.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent Complete = new Intent(complaints.activity, MainActivity.class);
        complaints.activity.startActivity(Complete);
        complaints.activity.finish();
    }
}
