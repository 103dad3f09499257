/*
 * Click handler that stores the InShop_Display picture type on the activity and passes that same
 * value to its camera permission request.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class PictureInShopClick implements View.OnClickListener {
    private final Profile_Update_Picture picture;

    PictureInShopClick(Profile_Update_Picture picture) {
        this.picture = picture;
    }

    @Override
    public void onClick(View v) {
        picture.pictureType = "InShop_Display";
        picture.requestCameraPermissions(picture.pictureType);
    }
}
