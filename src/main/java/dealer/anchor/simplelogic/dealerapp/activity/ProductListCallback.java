/*
 * Retrofit callback for the video-ad fetch. A failure or a null body runs
 * VideoFetchFailureRunnable on the UI thread. A body hands its ads to the fetch task's activity
 * and starts an RxJava pipeline whose subscription the activity keeps.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.model.VideoAdResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProductListCallback implements Callback<VideoAdResponse> {
    ProductListCallback(VideoAddFetchTask paramVideoAddFetchTask) {
        this.fetchTask = this.owner = this.outer = this.host = paramVideoAddFetchTask;
    }

    @Override
    public void onFailure(Call<VideoAdResponse> paramCall, Throwable paramThrowable) {
        this.fetchTask.activity.runOnUiThread(new VideoFetchFailureRunnable(this));
    }

    @Override
    public void onResponse(Call<VideoAdResponse> paramCall, Response<VideoAdResponse> paramResponse) {
        VideoAdResponse body = paramResponse.body();
        // Retrofit's body() is null for non-2xx responses, so those also take the failure path.
        if (body == null) {
            this.fetchTask.activity.runOnUiThread(new VideoFetchFailureRunnable(this));
            return;
        }
        this.fetchTask.activity.pickedMedia = body.getAds();
        // A new CompositeDisposable holds this subscription so the activity can dispose of it.
        // list is emptied first so entries from an earlier response are not kept.
        this.fetchTask.activity.request = new CompositeDisposable();
        this.fetchTask.activity.list.clear();
        // The work runs on the io scheduler, and results are delivered on the main thread.
        Disposable disposable = Observable.create(new VideoListUpdater(this)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new NoOpConsumer(this), new ThrowableConsumer(this));
        this.fetchTask.activity.request.add(disposable);
    }

    final VideoAddFetchTask fetchTask, owner, outer, host;
}
