package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runnable for dismissing the progress dialog of the contacts fetch task
 */
class ContactsParseErrorRunnable implements Runnable {

    final Contact_Us.ContactsFetchTask task;

    ContactsParseErrorRunnable(Contact_Us.ContactsFetchTask contactsFetchTask) {
        this.task = contactsFetchTask;
    }

    /**
     * Dismisses the dialog, so it has to run on the main thread.
     */
    @Override
    public void run() {

        task.activity.progressDialog.dismiss();
    }
}
