/*
 * Dismisses the progress dialog of the activity reached through the error listener's holder.outer
 * chain.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ResponseDismissRunnable implements Runnable {
    final SecondaryTradeSalesErrorListener holder;

    ResponseDismissRunnable(SecondaryTradeSalesErrorListener holder) {
        this.holder = holder;
    }

    public void run() {
        this.holder.holder.outer.progressDialog.dismiss();
    }
}
