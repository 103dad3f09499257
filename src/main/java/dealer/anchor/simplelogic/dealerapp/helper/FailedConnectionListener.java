/*
 * Is registered by LocationHelper.connectGoogleApi as the connection-failure listener of the
 * GoogleApiClient it builds, and keeps the helper that created it.
 */
package dealer.anchor.simplelogic.dealerapp.helper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

class FailedConnectionListener implements  GoogleApiClient.OnConnectionFailedListener{

    final LocationHelper helper;
    FailedConnectionListener(LocationHelper helper){
        this.helper=helper;
    }
    @Override
    public void onConnectionFailed( ConnectionResult connectionResult) {
    }
}
