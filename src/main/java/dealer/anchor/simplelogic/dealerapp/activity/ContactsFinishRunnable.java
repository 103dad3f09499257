/*
 * Reaches the dialog through the fetch task's activity field, so that activity's progressDialog
 * must already be set or run throws NullPointerException.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

    /**
     * Only closes the contacts task's progress dialog.
     */
    class ContactsFinishRunnable implements Runnable {
        final Contact_Us.ContactsFetchTask outer;

        ContactsFinishRunnable( Contact_Us.ContactsFetchTask outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            outer.activity.progressDialog.dismiss();
        }
    }
