/*
 * Tracks the device position through Play Services' fused location provider and publishes each
 * fix, plus a reverse-geocoded address, to AppState. The constructor checks Play Services, builds
 * and connects the client through connectGoogleApi, then requestLocationUpdates posts a
 * LocationUpdateTask that registers this object as the listener a second later. Each
 * onLocationChanged call stores the coordinates in fields and AppState and, when no address
 * override is set and the network is up, builds an address from the first Geocoder result.
 * AddressHandler takes AddressResolver's replies and shares the addressBuilder field with that
 * path.
 */
package dealer.anchor.simplelogic.dealerapp.helper;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.List;
import java.util.Locale;

import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

public class LocationHelper implements LocationListener{

    Boolean trackingEnabled = false;

    private LocationManager locationManager;
    private Criteria criteria;
    /**
     * Both stay 0.0 until the first fix reaches onLocationChanged, so the getters return 0.0
     * before then.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    Context context;
    LocationRequest locationRequest;
    GoogleApiClient apiClient ;
    NetworkChecker networkChecker;
    /**
     * Must run on a thread with a Looper, because requestLocationUpdates creates a Handler bound
     * to the calling thread. Any exception from connecting or scheduling is printed and swallowed,
     * so construction does not fail on it.
     */
    public LocationHelper(Context context) {
        this.context = context;
        MultiDex.install(this.context);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);

        if(this.checkPlayServices(this.context))
        {
            try {
                connectGoogleApi();
                // Start receiving location updates
                requestLocationUpdates(this);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }

    }

    public double getLatitude(){
        return latitude;
    }

    public void setLatitude(double latitude)
    {
        this.latitude = latitude;
    }
    /**
     * Filled from each fix as Double.toString text, e.g. 18.5204 becomes "18.5204".
     */
    private String latitudeText;
    private String longitudeText;
    /**
     * Shared by onLocationChanged and AddressHandler; each replaces it with a new builder rather
     * than appending to the other's text.
     */
    StringBuilder addressBuilder;
    /**
     * Rebuilds locationRequest with a 1000 ms interval on each call, then posts a
     * LocationUpdateTask one second later. connect() returns before the client is connected, so
     * registration waits for that task, and the task calls back here when it fails.
     */
    public void requestLocationUpdates(final LocationListener listener) {
       locationRequest=LocationRequest.create();
        locationRequest.setPriority( 100 );
        locationRequest.setInterval(1000L);


        new Handler().postDelayed(new LocationUpdateTask(this ,listener), 1000);

    }

    /**
     * Returns true only for ConnectionResult.SUCCESS; any other code is logged as recoverable or
     * not and yields false.
     */
    public boolean checkPlayServices(Context context) {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);

        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                Log.d("CHECK PLAY SERVICE","CHECK PLAY This device is supported. Please download google play services");
            } else {
                Log.d("CHECK PLAY SERVICE","CHECK PLAY This device is not supported.");
            }
            return false;
        }
        return true;
    }


    public double getLongitude(){
        return longitude;
    }

    public void setLongitude(double longitude)
    {
        this.longitude = longitude;
    }
    /**
     * @return true if has been established a connection with google api services
     */
    public boolean isApiConnected() {
        return apiClient != null && apiClient.isConnected();
    }

    /**
     * Connect to google play services
     */
    public void connectGoogleApi() {
        try {
            // The client is built only on the first call; later calls reuse it and just call
            // connect() again.
            if(apiClient==null) {
                apiClient = new GoogleApiClient.Builder(context)
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(new ConnectionCallbacks(this))
                        .addOnConnectionFailedListener(new FailedConnectionListener(this))
                        .build();
            }
            // connect() is asynchronous, so isApiConnected can still be false right after it
            // returns.
            apiClient.connect();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    @Override
    public void onLocationChanged(Location location) {

        // Fields and AppState coordinates change on every fix, whether or not the address lookup
        // below runs or succeeds.
        setLatitude(location.getLatitude());
        setLongitude(location.getLongitude());
        latitudeText = "" + location.getLatitude();

        longitudeText = "" + location.getLongitude();
        AppState.currentLatitude=String.valueOf(location.getLatitude());
        AppState.currentLongitude=String.valueOf(location.getLongitude());

        if(AppState.addressOverride.equalsIgnoreCase(""))
        {
            networkChecker=new NetworkChecker(context);
            if(networkChecker.isNetworkAvailable())
            {
                try
                {
                    // Starts the lookup whose reply goes to a new AddressHandler; the Geocoder
                    // call below runs separately on this thread and blocks until it returns.
                    new AddressResolver();
                    AddressResolver.getAddressFromLocation(location.getLatitude(),location.getLongitude(),context,new AddressHandler());
                    Geocoder geocoder;
                    List<Address> addresses;
                    geocoder = new Geocoder(context.getApplicationContext(), Locale.getDefault());

                    // At most one result is requested; an IOException or any other failure in this
                    // block is printed and leaves AppState.currentAddress unchanged.
                    addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if(!addresses.isEmpty() && addresses.size()>0)
                    {
                        String city = addresses.get(0).getLocality();
                        String country = addresses.get(0).getCountryName();
                        String countryCode = addresses.get(0).getCountryCode();
                        String zipcode = addresses.get(0).getPostalCode();
                        addressBuilder = new StringBuilder();

                        addressBuilder.append(InputValidator.sanitize(addresses.get(0).getAddressLine(0)) + " ");

                        // A part is appended unless it is found at index 1 or later, so a part
                        // matching at index 0 is added again. A missing part is looked up as the
                        // blank that sanitize gives it, which the builder already holds, so it is
                        // skipped.
                        if (addressBuilder.indexOf(InputValidator.sanitize(addresses.get(0).getLocality())) <= 0)
                            addressBuilder.append(InputValidator.sanitize(addresses.get(0).getLocality()) + " ");
                        if (addressBuilder.indexOf(InputValidator.sanitize(addresses.get(0).getAdminArea())) <= 0)
                            addressBuilder.append(InputValidator.sanitize(addresses.get(0).getAdminArea()) + " ");
                        if (addressBuilder.indexOf(InputValidator.sanitize(addresses.get(0).getCountryName())) <= 0)
                            addressBuilder.append(InputValidator.sanitize(addresses.get(0).getCountryName()) + " ");
                        if (addressBuilder.indexOf(InputValidator.sanitize(addresses.get(0).getPostalCode())) <= 0)
                            addressBuilder.append(InputValidator.sanitize(addresses.get(0).getPostalCode()) + " ");
                        // The stored text is the address line and each appended part, each
                        // followed by a space, ending in a newline.
                        addressBuilder.append("\n");
                        AppState.currentAddress=addressBuilder.toString();


                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }


        Log.d("LOCATION", "LOCATION" + getLatitude() + " " + getLongitude());
    }

    /**
     * message.what 1 carries the text under the "address" key of the message data, and any other
     * value counts as no address. A result passing InputValidator.isValid becomes the new
     * builder's content; otherwise the builder is reset to empty.
     */
    private class AddressHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            String result;
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    result = bundle.getString("address");
                    break;
                default:
                    result = "";
            }
            if(InputValidator.isValid(result)) {
                addressBuilder = new StringBuilder();
                Log.d("GLOBEL ADDRESS G", "V" + result);

                addressBuilder.append("");
                addressBuilder.append(result);
            }
            else
            {
                addressBuilder = new StringBuilder();
                Log.d("GLOBEL ADDRESS G", "address not found.");

                addressBuilder.append("");

            }
        }
    }


}
