/*
 * Reports connectivity by reading the active network from the system connectivity service at each
 * call, so no state is cached between calls.
 */
package dealer.anchor.simplelogic.dealerapp.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device currently has a network connection.
 */
public class NetworkChecker {

    private Context context;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // False when the service is missing, when there is no active network, or when that
            // network is not connected.
            return networkInfo != null && networkInfo.isConnected();
        }
        return false;
    }

    /**
     * Same result as isConnected, which it simply calls.
     */
    public boolean isNetworkAvailable() {
        return isConnected();
    }
}
