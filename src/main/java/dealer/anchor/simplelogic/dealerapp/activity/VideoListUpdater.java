package dealer.anchor.simplelogic.dealerapp.activity;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

/**
 * Emitter-style callback that refreshes the displayed video list from pickedMedia and posts the
 * matching UI step.
 */
class VideoListUpdater implements ObservableOnSubscribe<Object> {
    final ProductListCallback outer;

    VideoListUpdater(ProductListCallback outer) {
        this.outer = outer;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        // Copy the fetched videos into the displayed list, or report that none were found
        if (outer.owner.videoActivity.pickedMedia.size() > 0) {
            // Clearing before addAll replaces the list, so repeated runs don't stack copies.
            outer.owner.videoActivity.list.clear();
            outer.owner.videoActivity.list.addAll(outer.owner.videoActivity.pickedMedia);
            outer.owner.videoActivity.runOnUiThread(new CallbackDismissRunnable(this));
        } else {
            outer.owner.videoActivity.runOnUiThread(new ItemsNotFoundRunnable(this));
        }
    }
}
