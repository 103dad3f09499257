/*
 * Background task that creates an ApiService through ApiClient and enqueues the product-list call
 * for the stored user id, with ProductListCallback as the handler.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.AsyncTask;

import dealer.anchor.simplelogic.dealerapp.api.rest.ApiClient;
import dealer.anchor.simplelogic.dealerapp.api.rest.ApiService;

class VideoAddFetchTask extends AsyncTask<Void, Void, Void> {
    /**
     * All three fields refer to the same VideoAdd_Activity passed to the constructor.
     */
    final VideoAdd_Activity activity, videoActivity, outer;

    VideoAddFetchTask(VideoAdd_Activity videoadd_activity) {
        super();
        activity = videoActivity = outer = videoadd_activity;

    }

    @Override
    protected Void doInBackground(Void[] voids) {
        Void result = null;
        ApiClient.getClient(activity).create(ApiService.class).getProductList(activity.preferences.getUserId()).enqueue(new ProductListCallback(this));
        return result;
    }
}
