/*
 * Glide request listener attached to DownloadAdapter image loads. Both callbacks return false,
 * which leaves Glide's normal handling in place: it shows the error drawable when a load fails and
 * sets the loaded drawable on the target when it succeeds.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener<Drawable> {
  final DownloadAdapter owner;

  ImageLoadListener(DownloadAdapter parent) {
    owner = parent;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
    return false;
  }

  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
    return false;
  }
}
