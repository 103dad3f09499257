/*
 * Runnable bound to a PreviousServicesCallback whose run does nothing, so posting it leaves the
 * screen unchanged.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class PreviousServicesEmptyRunnable implements Runnable {
    final Previous_Customer_Services.PreviousServicesCallback previousTask;

    PreviousServicesEmptyRunnable(Previous_Customer_Services.PreviousServicesCallback previousTask) {
        this.previousTask = previousTask;
    }

    @Override
    public void run() {
        // Intentionally does nothing.
    }
}
