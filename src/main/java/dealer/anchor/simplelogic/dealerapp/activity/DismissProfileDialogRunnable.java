/*
 * Dismisses, when run, the progress dialog of the UploadImageTask's parent activity; holds nothing
 * else.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissProfileDialogRunnable implements Runnable {
    final User_Profile.UploadImageTask owner;

    DismissProfileDialogRunnable(User_Profile.UploadImageTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.parent.progressDialog.dismiss();
    }
}
