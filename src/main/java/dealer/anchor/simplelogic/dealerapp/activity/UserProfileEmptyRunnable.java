package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runnable posted by the profile fetch task; it does nothing
 */
class UserProfileEmptyRunnable implements Runnable {

    final User_Profile.FetchProfileTask task;

    UserProfileEmptyRunnable(User_Profile.FetchProfileTask fetchProfileTask) {
        this.task = fetchProfileTask;
    }

    @Override
    public void run() {
    }
}
