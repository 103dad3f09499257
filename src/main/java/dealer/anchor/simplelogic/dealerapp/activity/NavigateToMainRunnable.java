/*
 * Opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP on behalf of a profile-picture upload task,
 * finishes the task's activity and then dismisses its syncProgressDialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;

class NavigateToMainRunnable implements Runnable {
    final Profile_Update_Picture.UploadPicturesTask owner;

    NavigateToMainRunnable(Profile_Update_Picture.UploadPicturesTask uploadPicturesTask) {
        this.owner = uploadPicturesTask;
    }

    @Override
    public void run() {
        Intent intrent = new Intent(this.owner.activity, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP
        intrent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.owner.activity.startActivity(intrent);
        this.owner.activity.finish();
        // syncProgressDialog must be non-null here; finish() has not yet destroyed the activity.
        this.owner.activity.syncProgressDialog.dismiss();
    }
}
