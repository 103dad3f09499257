/*
 * Closes the Scheme_Filter_Activity progress dialog for the FilterHomeTask it holds, so that
 * dialog must already exist.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissFilterDialogRunnable implements Runnable {
    final Scheme_Filter_Activity.FilterHomeTask owner;

    DismissFilterDialogRunnable(Scheme_Filter_Activity.FilterHomeTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.progressDialog.dismiss();
    }
}
