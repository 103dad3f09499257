/*
 * Runnable that closes the complaint screen's progress dialog and shows its responseMessage as a
 * long centred toast; progressDialog must already exist, as it is dismissed with no null check.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class ComplaintToastTask implements Runnable {
    private final ComplaintsActivity.ComplaintLoadTask complaints;

    ComplaintToastTask(ComplaintsActivity.ComplaintLoadTask complaints) {
        this.complaints = complaints;
    }

    @Override
    public void run() {
        complaints.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(complaints.outer,
                complaints.outer.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
