/*
 * Is registered by LocationHelper.connectGoogleApi to receive the connected and suspended events
 * of the GoogleApiClient it builds, and keeps the helper that built that client.
 */
package dealer.anchor.simplelogic.dealerapp.helper;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

class ConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks{

    final LocationHelper helper;
    ConnectionCallbacks(LocationHelper helper){
        this.helper=helper;
    }
    @Override
    public void onConnected( final Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(final int cause) {
    }
}
