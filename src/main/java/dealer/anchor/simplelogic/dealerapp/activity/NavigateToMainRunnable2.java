/*
 * Runnable for Profile_Update_Picture's UploadPicturesTask that returns to MainActivity, finishes
 * the picture screen and closes its sync progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;

class NavigateToMainRunnable2 implements Runnable {
  final Profile_Update_Picture.UploadPicturesTask task;

  NavigateToMainRunnable2(Profile_Update_Picture.UploadPicturesTask task) {
    this.task = task;
  }
  
  @Override
  public void run() {
    Intent intent = new Intent(this.task.activity, MainActivity.class);
    // An existing MainActivity comes forward and the activities above it close.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    this.task.activity.startActivity(intent);
    this.task.activity.finish();
    // The dialog is dismissed after finish() has been requested, so it closes together with the
    // screen.
    this.task.activity.syncProgressDialog.dismiss();
    this.task.activity.syncProgressDialog.dismiss();
  }
}
