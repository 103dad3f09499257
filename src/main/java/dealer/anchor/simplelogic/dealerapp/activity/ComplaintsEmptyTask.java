/*
 * A Runnable that holds a ComplaintsActivity load callback; its run method is empty, so running it
 * changes nothing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class ComplaintsEmptyTask implements Runnable {

    final ComplaintsActivity.ComplaintsLoadCallback task;

    ComplaintsEmptyTask(ComplaintsActivity.ComplaintsLoadCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
    }
}
