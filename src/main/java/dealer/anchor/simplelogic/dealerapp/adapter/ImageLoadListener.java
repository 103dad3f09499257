package dealer.anchor.simplelogic.dealerapp.adapter;

import android.graphics.drawable.Drawable;

/**
 * Both callbacks only return false. Neither reads its arguments or the owner.
 */
class ImageLoadListener implements b.c.a.f.d_2<Drawable> {
  final DownloadAdapter owner;

  ImageLoadListener(DownloadAdapter parent) {
    owner = parent;
  }

  @Override
  public boolean a(com.bumptech.glide.load.b.w e, Object model, b.c.a.f.a.h_2<Drawable> target, boolean isFirstResource) {
    return false;
  }

  @Override
  public boolean a(Drawable resource, Object model, b.c.a.f.a.h_2<Drawable> target, com.bumptech.glide.load.a_2 dataSource, boolean isFirstResource) {
    return false;
  }
}
