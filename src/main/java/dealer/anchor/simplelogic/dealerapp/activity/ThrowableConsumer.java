/*
 * RxJava error consumer that posts an ErrorRedirectTask, holding this consumer and the throwable,
 * to the UI thread of the activity reached through source.owner.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import io.reactivex.functions.Consumer;
class ThrowableConsumer implements Consumer<Throwable> {

    final ProductListCallback source;

    ThrowableConsumer(ProductListCallback source) {
        this.source = source;
    }

    public void accept(Throwable throwable) {
        this.source.owner.activity.runOnUiThread(new ErrorRedirectTask(this, throwable));
    }
}
