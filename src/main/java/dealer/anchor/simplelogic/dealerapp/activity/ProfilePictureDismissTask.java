/*
 * Runnable that closes Profile_Update_Picture's progress dialog through a ResizePictureTask. It
 * closes the dialog only while it is showing, so a repeat run is harmless, but the dialog must
 * exist.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ProfilePictureDismissTask implements Runnable {
    final Profile_Update_Picture.ResizePictureTask task;

    ProfilePictureDismissTask(Profile_Update_Picture.ResizePictureTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (this.task.activity.progressDialog.isShowing()) {
            this.task.activity.progressDialog.dismiss();
        }
    }
}
