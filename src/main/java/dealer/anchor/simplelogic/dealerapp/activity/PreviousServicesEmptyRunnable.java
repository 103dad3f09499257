package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Holds the task reference, but run never uses it.
 */
class PreviousServicesEmptyRunnable implements Runnable {
    final Previous_Customer_Services.PreviousServicesHolder previousTask;

    PreviousServicesEmptyRunnable(Previous_Customer_Services.PreviousServicesHolder previousTask) {
        this.previousTask = previousTask;
    }

    @Override
    public void run() {
        // Intentionally does nothing.
    }
}
