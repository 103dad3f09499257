/*
 * Handles a Dexter permission-request error for the Favourite_Order screen by showing the error in
 * a short toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

class FavouriteOrderPermissionErrorListener implements PermissionRequestErrorListener {
    final Favourite_Order owner;

    FavouriteOrderPermissionErrorListener(Favourite_Order owner) {
        this.owner = owner;
    }

    @Override
    public void onError(DexterError error) {
        // The application context is used for the toast. The text is "Error occurred! " followed
        // by whatever error.toString() returns.
        Toast.makeText(owner.getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
    }
}
