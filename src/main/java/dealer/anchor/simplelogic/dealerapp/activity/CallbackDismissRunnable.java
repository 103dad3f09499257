package dealer.anchor.simplelogic.dealerapp.activity;

class CallbackDismissRunnable implements Runnable {
    final VideoListUpdater holder;

    CallbackDismissRunnable(VideoListUpdater holder) {
        this.holder = holder;
    }

    /**
     * Dismisses the progress dialog first, then calls cleaner.c().
     */
    public void run() {
        this.holder.outer.host.outer.progressDialog.dismiss();
        this.holder.outer.host.outer.cleaner.c();
    }
}
