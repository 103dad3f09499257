/*
 * Runnable that dismisses the complaints activity's progress dialog, which must be non-null when
 * it runs.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ComplaintsDismissRunnable2 implements Runnable {
    final ComplaintsActivity.ComplaintLoadTask complaints;

    ComplaintsDismissRunnable2(ComplaintsActivity.ComplaintLoadTask complaintloadtask) {
        complaints = complaintloadtask;
    }

    public void run() {
        complaints.activity.progressDialog.dismiss();
    }
}
