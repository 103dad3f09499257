/*
 * Goes through the task's outer field to the Contact_Us instance; progressDialog must already be
 * set there or run throws NullPointerException.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runnable that only closes Contact_Us's progress dialog.
 */
class ContactsShownRunnable implements Runnable {
    final Contact_Us.ContactsFetchTask outer;

    ContactsShownRunnable(Contact_Us.ContactsFetchTask outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
        outer.outer.progressDialog.dismiss();
    }
}
