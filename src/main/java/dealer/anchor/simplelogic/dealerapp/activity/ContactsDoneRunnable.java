/*
 * Closes the progress dialog of the Contact_Us screen that the given fetch task reaches through
 * its owner field.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ContactsDoneRunnable implements Runnable {
    final Contact_Us.ContactsFetchTask contactUsHolder;

    ContactsDoneRunnable(Contact_Us.ContactsFetchTask task) {
        this.contactUsHolder = task;
    }

    public void run() {
        this.contactUsHolder.owner.progressDialog.dismiss();
    }
}
