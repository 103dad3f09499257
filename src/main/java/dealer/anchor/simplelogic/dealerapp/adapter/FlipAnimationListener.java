/*
 * Click handler that plays the flipping animator resource on one TouchImageView, loading it with
 * the CatalogueActivity's context.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.TouchImageView;

class FlipAnimationListener implements View.OnClickListener {
    final CatalogueActivity owner;
    final TouchImageView image;

    FlipAnimationListener(CatalogueActivity owner, TouchImageView image) {
        this.owner = owner;
        this.image = image;
    }

    public void onClick(View v) {
        try {
            // A new animator is inflated on each click; if the resource is not a single
            // ObjectAnimator, the cast fails into the catch below.
            ObjectAnimator anim1 = (ObjectAnimator) AnimatorInflater.loadAnimator(owner.context, R.animator.flipping);
            anim1.setTarget(this.image);
            // Three seconds, replacing any duration set in the resource.
            anim1.setDuration(3000);
            anim1.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
