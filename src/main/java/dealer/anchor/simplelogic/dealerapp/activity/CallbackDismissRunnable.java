package dealer.anchor.simplelogic.dealerapp.activity;

class CallbackDismissRunnable implements Runnable {
    final VideoListUpdater holder;

    CallbackDismissRunnable(VideoListUpdater holder) {
        this.holder = holder;
    }

    /**
     * Dismisses the progress dialog first, then refreshes the video list.
     */
    public void run() {
        this.holder.outer.host.outer.progressDialog.dismiss();
        this.holder.outer.host.outer.adapter.notifyDataSetChanged();
    }
}
