/*
 * Packs the gallery's picture list and the tapped index into a Bundle, then shows
 * ImageSliderFragment as a dialog through a fresh fragment transaction, so the slider opens on the
 * tapped picture.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import java.io.Serializable;

import dealer.anchor.simplelogic.dealerapp.adapter.GalleryAdapter;

/**
 * A tap on a gallery thumbnail opens ImageSliderFragment on that picture; long clicks are ignored.
 */
class GalleryItemClickListener implements GalleryAdapter.OnItemClickListener {
    final Image_Gallery gallery;

    GalleryItemClickListener(Image_Gallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The cast needs gallery.claims to be Serializable at run time; a non-serializable list
        // throws ClassCastException on the tap.
        bundle.putSerializable("images", (Serializable) gallery.claims);
        bundle.putInt("position", position);

        FragmentTransaction transaction = gallery.getSupportFragmentManager().beginTransaction();
        ImageSliderFragment fragment = ImageSliderFragment.newInstance();
        fragment.setArguments(bundle);
        // show(transaction, tag) commits the transaction itself, so no separate commit call
        // follows.
        fragment.show(transaction, "slideshow");
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
