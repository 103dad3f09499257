/*
 * When run, dismisses the progress dialog of the View_Order that owns the given
 * StatusResponseTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class DismissOrderDialog implements Runnable {
    final View_Order.StatusResponseTask outer;

    DismissOrderDialog(View_Order.StatusResponseTask outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
        outer.outer.progressDialog.dismiss();
    }
}
