/*
 * Glide request listener for BrochureAdapter image loads that observes both outcomes without
 * acting on either.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener2 implements RequestListener<Drawable> {
    final BrochureAdapter adapter;

    ImageLoadListener2(BrochureAdapter brochureAdapter) {
        this.adapter = brochureAdapter;
    }

    /**
     * Returning false lets Glide go on as normal and set the loaded image on the target.
     */
    @Override
    public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean z) {
        return false;
    }

    /**
     * Returning false on failure leaves Glide to apply its usual error handling, such as an error
     * drawable.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object obj, Target<Drawable> target, boolean z) {
        return false;
    }
}
