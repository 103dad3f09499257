/*
 * Runnable with an empty run method that stores the FetchProfileTask passed to its constructor.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class EmptyProfileRunnable2 implements Runnable {

    final User_Profile.FetchProfileTask task;

    EmptyProfileRunnable2(User_Profile.FetchProfileTask task) {

        this.task = task;
    }

    public void run() {
    }
}
