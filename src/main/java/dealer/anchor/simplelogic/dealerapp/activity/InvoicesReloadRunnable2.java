package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runnable that finishes the progress state of the invoices screen
 */
class InvoicesReloadRunnable2 implements Runnable {

    final Invoices.InvoicesTask task;

    InvoicesReloadRunnable2(Invoices.InvoicesTask invoicesTask) {
        this.task = invoicesTask;
    }

    /**
     * Same teardown as InvoicesReloadToastRunnable, without any message.
     */
    @Override
    public void run() {
        task.activity.dismissProgress();

    }
}
