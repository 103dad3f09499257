package dealer.anchor.simplelogic.dealerapp.activity;

class ContactUsDismissRunnable implements Runnable {
    final Contact_Us.ContactsFetchTask contactUsHolder;

    ContactUsDismissRunnable(Contact_Us.ContactsFetchTask task) {
        this.contactUsHolder = task;
    }

    public void run() {
        // Needs owner.progressDialog to be set earlier; a null field throws NullPointerException.
        this.contactUsHolder.owner.progressDialog.dismiss();
    }
}
