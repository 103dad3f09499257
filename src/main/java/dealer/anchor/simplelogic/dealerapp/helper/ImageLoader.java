package dealer.anchor.simplelogic.dealerapp.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry point for image loading, used like Glide.with: with(context) starts a Drawable request
 * that the returned builder configures and finally puts into a view or target.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static ImageRequestBuilder<Drawable> with(Context context) {
        RequestManager requestManager = Glide.with(context);
        return new ImageRequestBuilder<>(requestManager, requestManager.asDrawable());
    }
}
