/*
 * Holds a Previous_Customer_Services callback reference but has no effect when run, so posting it
 * changes nothing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class PreviousServicesNoopRunnable implements Runnable {
    final Previous_Customer_Services.PreviousServicesCallback previousTask;

    PreviousServicesNoopRunnable(Previous_Customer_Services.PreviousServicesCallback previousTask) {
        this.previousTask = previousTask;
    }

    @Override
    public void run() {
        // Intentionally does nothing.
    }
}
