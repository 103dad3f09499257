package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Emitter-style callback that refreshes the displayed video list from selectedVideos and posts the
 * matching UI step.
 */
class VideoListUpdater implements d.b.h_2<Object> {
    final ProductListCallback outer;

    VideoListUpdater(ProductListCallback outer) {
        this.outer = outer;
    }

    @Override
    public void a(d.b.g_2<Object> emitter) {
        // Copy the fetched videos into the displayed list, or report that none were found
        if (outer.owner.videoActivity.selectedVideos.size() > 0) {
            // Clearing before addAll replaces the list, so repeated runs don't stack copies.
            outer.owner.videoActivity.videos.clear();
            outer.owner.videoActivity.videos.addAll(outer.owner.videoActivity.selectedVideos);
            outer.owner.videoActivity.runOnUiThread(new CallbackDismissRunnable(this));
        } else {
            outer.owner.videoActivity.runOnUiThread(new ItemsNotFoundRunnable(this));
        }
    }
}
