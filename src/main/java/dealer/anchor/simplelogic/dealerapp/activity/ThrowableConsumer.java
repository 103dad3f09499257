package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Passes every error to ErrorRedirectTask, run on the activity's UI thread.
 */
class ThrowableConsumer implements d.b.d.d_2<Throwable> {

    final ProductListCallback source;

    ThrowableConsumer(ProductListCallback source) {
        this.source = source;
    }

    public void accept(Throwable throwable) {
        this.source.owner.activity.runOnUiThread(new ErrorRedirectTask(this, throwable));
    }
}
