/*
 * No-op Runnable that keeps a FetchProfileTask; running it changes nothing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class UserProfileEmptyTask implements Runnable{
    final User_Profile.FetchProfileTask task;
    UserProfileEmptyTask(User_Profile.FetchProfileTask task){
        this.task = task;
    }

    @Override
    public void run() {
        // intentionally does nothing
    }
}
