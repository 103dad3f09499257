package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runnable that only closes Contact_Us's progress dialog.
 */
class DismissContactDialog implements Runnable {
    final Contact_Us.ContactUsCallback outer;

    DismissContactDialog(Contact_Us.ContactUsCallback outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
        outer.outer.progressDialog.dismiss();
    }
}
