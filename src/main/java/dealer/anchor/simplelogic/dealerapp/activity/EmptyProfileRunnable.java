package dealer.anchor.simplelogic.dealerapp.activity;

class EmptyProfileRunnable implements Runnable {

    final User_Profile.UserProfileCallback task;

    EmptyProfileRunnable(User_Profile.UserProfileCallback task) {

        this.task = task;
    }

    /**
     * Does nothing when run, so posting it has no visible effect.
     */
    public void run() {
    }
}
