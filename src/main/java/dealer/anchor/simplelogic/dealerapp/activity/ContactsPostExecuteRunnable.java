/*
 * Closes the progress dialog of the Contact_Us screen that the fetch task reaches through its
 * activity field.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

    class ContactsPostExecuteRunnable implements Runnable {
        final Contact_Us.ContactsFetchTask outer;

        ContactsPostExecuteRunnable( Contact_Us.ContactsFetchTask outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            outer.activity.progressDialog.dismiss();
        }
    }
