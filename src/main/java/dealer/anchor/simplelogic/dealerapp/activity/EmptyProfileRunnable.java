/*
 * A Runnable whose run body is empty; it only keeps the FetchProfileTask it was created with.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class EmptyProfileRunnable implements Runnable {

    final User_Profile.FetchProfileTask task;

    EmptyProfileRunnable(User_Profile.FetchProfileTask task) {

        this.task = task;
    }

    public void run() {
    }
}
