package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * run performs no work, so posting this runnable has no visible effect.
 */
class UserProfileEmptyTask implements Runnable{
    final User_Profile.UserProfileCallback task;
    UserProfileEmptyTask(User_Profile.UserProfileCallback task){
        this.task = task;
    }

    @Override
    public void run() {
        // intentionally does nothing
    }
}
