/*
 * Runnable that dismisses Profile_Update_Picture's sync progress dialog through an
 * UploadPicturesTask; the dialog must be non-null.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ProfileDismissTask implements Runnable {
    final Profile_Update_Picture.UploadPicturesTask task;

    ProfileDismissTask(Profile_Update_Picture.UploadPicturesTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.activity.syncProgressDialog.dismiss();
    }
}
