/*
 * Upload button handler for the profile picture screen. It starts the activity's upload task when
 * at least one of the seven image paths is non-empty; otherwise it shows a short toast asking for
 * an image.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.Toast;

class PictureUploadClickListener implements View.OnClickListener {
    final Profile_Update_Picture owner;

    PictureUploadClickListener(Profile_Update_Picture owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Each path must be a non-null String, since length() is called on every one until a
        // non-empty path is found.
        if (owner.outletSignboardPath.length() > 0
                || owner.panCardPath.length() > 0
                || owner.passportPath.length() > 0
                || owner.rubberStampPath.length() > 0
                || owner.visitingCardPath.length() > 0
                || owner.outletDisplayPath.length() > 0
                || owner.inShopDisplayPath.length() > 0) {
            owner.new UploadPicturesTask().execute();
        } else {
            Toast.makeText(owner, "Please Upload Image", Toast.LENGTH_SHORT).show();
        }
    }
}
