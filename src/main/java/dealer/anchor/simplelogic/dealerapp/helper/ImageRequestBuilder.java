/*
 * Holds a Glide request that each option call replaces, so options build up in the order they are
 * called, and into starts the load with all of them. The builder keeps the RequestManager it came
 * from, which lets asBitmap open a request of another decoded type. Because the request field
 * changes in place, chains started from one builder object alter the same request.
 */
package dealer.anchor.simplelogic.dealerapp.helper;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * One image request, started by ImageLoader.with. Each call hands on to the wrapped Glide
 * RequestBuilder and returns this builder, so calls can be chained or made one by one.
 */
public class ImageRequestBuilder<T> {

    private final RequestManager requestManager;
    private RequestBuilder<T> request;

    /**
     * Package-private, so outside this package a builder comes only from ImageLoader.with or
     * asBitmap.
     */
    ImageRequestBuilder(RequestManager requestManager, RequestBuilder<T> request) {
        this.requestManager = requestManager;
        this.request = request;
    }

    /**
     * Switches to a request that decodes to a Bitmap.
     */
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // The new builder starts from requestManager.asBitmap(), so anything already set here
        // (load, placeholder, listener) is not carried over; call asBitmap first in a chain.
        return new ImageRequestBuilder<>(requestManager, requestManager.asBitmap());
    }

    public ImageRequestBuilder<T> load(String url) {
        // Glide's option methods return the builder to use next, so each result is stored back in
        // request; dropping it would lose the option.
        request = request.load(url);
        return this;
    }

    public ImageRequestBuilder<T> load(Uri uri) {
        request = request.load(uri);
        return this;
    }

    public ImageRequestBuilder<T> load(Integer resourceId) {
        request = request.load(resourceId);
        return this;
    }

    public ImageRequestBuilder<T> thumbnail(float sizeMultiplier) {
        request = request.thumbnail(sizeMultiplier);
        return this;
    }

    public ImageRequestBuilder<T> thumbnail(RequestBuilder<T> thumbnailRequest) {
        request = request.thumbnail(thumbnailRequest);
        return this;
    }

    public ImageRequestBuilder<T> sizeMultiplier(float sizeMultiplier) {
        request = request.sizeMultiplier(sizeMultiplier);
        return this;
    }

    public ImageRequestBuilder<T> placeholder(int resourceId) {
        request = request.placeholder(resourceId);
        return this;
    }

    public ImageRequestBuilder<T> error(int resourceId) {
        request = request.error(resourceId);
        return this;
    }

    public ImageRequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        request = request.diskCacheStrategy(strategy);
        return this;
    }

    public ImageRequestBuilder<T> listener(RequestListener<T> listener) {
        request = request.listener(listener);
        return this;
    }

    /**
     * Ends the chain: Glide starts loading into the view and returns its target.
     */
    public ViewTarget<ImageView, T> into(ImageView view) {
        return request.into(view);
    }

    /**
     * The generic return hands back the caller's own target type, so no cast is needed.
     */
    public <Y extends Target<T>> Y into(Y target) {
        return request.into(target);
    }
}
