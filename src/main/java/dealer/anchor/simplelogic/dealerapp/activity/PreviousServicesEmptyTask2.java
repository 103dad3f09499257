/*
 * A Runnable that keeps a Previous_Customer_Services callback reference; its run method is empty,
 * so executing it has no effect.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class PreviousServicesEmptyTask2 implements Runnable {
    final Previous_Customer_Services.PreviousServicesCallback task;

    PreviousServicesEmptyTask2(Previous_Customer_Services.PreviousServicesCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
    }
}
