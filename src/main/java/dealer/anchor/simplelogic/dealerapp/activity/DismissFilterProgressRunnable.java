/*
 * Dismisses the progress dialog of the activity behind the given FilterHomeTask, without first
 * checking that the dialog is set.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissFilterProgressRunnable implements Runnable {
    final Scheme_Filter_Activity.FilterHomeTask owner;

    DismissFilterProgressRunnable(Scheme_Filter_Activity.FilterHomeTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.progressDialog.dismiss();
    }
}
