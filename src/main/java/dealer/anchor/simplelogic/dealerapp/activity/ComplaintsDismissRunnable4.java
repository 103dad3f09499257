/*
 * Dismisses the complaints screen's progress dialog, reached through the load task's reference to
 * its activity; progressDialog must be non-null when this runs.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ComplaintsDismissRunnable4 implements Runnable {
    private final ComplaintsActivity.ComplaintLoadTask complaintLoadTask;

    ComplaintsDismissRunnable4(ComplaintsActivity.ComplaintLoadTask complaintLoadTask) {
        this.complaintLoadTask = complaintLoadTask;
    }

    @Override
    public void run() {
        complaintLoadTask.complaintsActivity.progressDialog.dismiss();
    }
}
