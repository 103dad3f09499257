/*
 * Closes the progress dialog of the View_Order activity reached through the given
 * StatusResponseTask's outer reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissOrderDialogTask implements Runnable {
    final View_Order.StatusResponseTask outer;

    DismissOrderDialogTask(View_Order.StatusResponseTask outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
        outer.outer.progressDialog.dismiss();
    }
}
