/*
 * Shows electricians near the device on a Google map. onCreate asks for the map asynchronously;
 * onMapReady stores it and registers the info-window and map-loaded callbacks, and loading starts
 * from the latter. loadLocations sends the last known position to the server. MapsActivityTask
 * parses responseJson into five parallel lists sharing one index per electrician, then posts
 * PlotNearbyMarkers to draw them. Calls go through callPhone, which checks CALL_PHONE before
 * CallPermissionListener receives the number.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.karumi.dexter.Dexter;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * "Find Electricians": the electricians near the device as map markers with name, address,
 * distance and mobile number. Tapping a marker's info window calls the number.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {

    // Last server response, parsed by MapsActivityTask
    static String responseJson = "";
    /**
     * Set by MapsActivityTask to the reply's "message", or "data" when there is none.
     */
    String message = "";
    ProgressDialog progressDialog;
    NetworkChecker networkChecker;
    UserSession session;
    /**
     * Null until onMapReady runs, so nothing that uses the map may run before it.
     */
    GoogleMap map;
    Marker marker;
    /**
     * Created lazily by loadLocations and stopped in onDestroy.
     */
    RequestQueue requestQueue;
    /**
     * Five parallel lists: entry i of each describes the same electrician. MapsActivityTask clears
     * and refills all five together.
     */
    List<LatLng> locations = new ArrayList<>();
    List<String> names = new ArrayList<>();
    List<String> addresses = new ArrayList<>();
    List<String> distances = new ArrayList<>();
    List<String> phoneNumbers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        session = new UserSession(this);
        networkChecker = new NetworkChecker(getApplicationContext());

        // Checked because the activity's theme may provide no action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Find Electricians");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called with this activity once the map is ready.
        mapFragment.getMapAsync(this);
    }

    /**
     * Markers and loading start once the map has drawn (MapsConnectionCallback).
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Info-window taps go to MapMarkerClickListener. Loading waits for the map-loaded
        // callback.
        map.setOnInfoWindowClickListener(new MapMarkerClickListener(this));
        map.setOnMapLoadedCallback(new MapsConnectionCallback(this));
    }

    /**
     * Sends the device's last known position; the reply lists the electricians near it.
     * Location permission was granted on the way here (MainPermissionListener).
     */
    @SuppressWarnings("MissingPermission")
    void loadLocations() {
        // Stay empty when no fix is known or a SecurityException occurs; the request is still sent
        // with empty coordinates.
        String latitude = "";
        String longitude = "";
        try {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // GPS is tried first and the network provider is the fallback. Both can return null
            // when no fix has been cached.
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (location != null) {
                latitude = String.valueOf(location.getLatitude());
                longitude = String.valueOf(location.getLongitude());
                // Centres the map on the device at zoom 12 before the markers arrive.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(location.getLatitude(), location.getLongitude()), 12f));
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        String url = getResources().getString(R.string.service_domain)
                + "dealer_users/nearby_electricians?email=" + Uri.encode(session.getEmail())
                + "&latitude=" + latitude + "&longitude=" + longitude;
        Log.i("volley", "service_url: " + url);

        Request<String> request = new StringRequest(url, new MapsResponseListener(this), new MapsErrorListener(this));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        RequestQueue queue = requestQueue;
        // Same policy as elsewhere in the app: a 300 s timeout, one retry, backoff multiplier 1.0,
        // and no caching.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        request.setShouldCache(false);
        queue.getCache().clear();
        queue.add(request);
    }

    void callPhone(String phone) {
        // The number travels with the listener, so it can be used once the permission is granted.
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.CALL_PHONE)
                .withListener(new CallPermissionListener(this, phone)).check();
    }

    void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setCancelable(false);
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new MapsCancelClickListener(this));
        builder.setNegativeButton("Cancel", new MapsDialogCancelListener(this));
        builder.show();
    }

    /**
     * "GOTO SETTINGS" of the permission dialog: the app's settings page.
     */
    void afterPermissionDialog() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        // Opens this package's details page in system settings, with request code 101.
        startActivityForResult(intent, 101);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closes the screen rather than navigating up to a parent.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so a dialog still showing does not outlive its activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (requestQueue != null) {
            // Stopping the queue stops its dispatchers, so pending requests are not processed
            // after the screen closes.
            requestQueue.stop();
        }
    }

    /**
     * Parses responseJson: a "message" is an error; otherwise "electricians" holds
     * {name, address, distance, mobile_no, latitude, longitude}. PlotNearbyMarkers draws them.
     */
    class MapsActivityTask extends AsyncTask<String, Void, String> {
        /**
         * All four fields refer to the same enclosing activity.
         */
        final MapsActivity activity = MapsActivity.this;
        final MapsActivity mapsActivity = MapsActivity.this;
        final MapsActivity outer = MapsActivity.this;
        final MapsActivity parent = MapsActivity.this;

        @Override
        protected String doInBackground(String... queries) {
            try {
                // Reads the static responseJson; the task's parameters are ignored.
                JSONObject jsonObj = new JSONObject(responseJson);
                if (jsonObj.has("message")) {
                    message = jsonObj.getString("message");
                } else {
                    message = "data";
                }

                // Each known message, compared case-insensitively, posts its own runnable. Only
                // the last branch touches the lists.
                if (message.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new MapsFinishRunnable(this));
                } else if (message.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new MapsActivityErrorRunnable(this));
                } else if (message.equalsIgnoreCase("Device not registered")) {
                    runOnUiThread(new MapsActivityFinishRunnable(this));
                } else if (message.equalsIgnoreCase("Device not found")) {
                    runOnUiThread(new MapsFailureRunnable(this));
                } else if (message.equalsIgnoreCase("No Data Found")) {
                    runOnUiThread(new MapsFinishRunnable2(this));
                } else {
                    // A reply without "electricians" throws here and ends in
                    // MapsRecordMissingRunnable.
                    JSONArray dataObjects = jsonObj.getJSONArray("electricians");
                    // Cleared on the worker thread. If a later row is missing a key, the lists
                    // stay partly filled and PlotNearbyMarkers is not posted.
                    locations.clear();
                    names.clear();
                    addresses.clear();
                    distances.clear();
                    phoneNumbers.clear();
                    for (int i = 0; i < dataObjects.length(); i++) {
                        JSONObject row = dataObjects.getJSONObject(i);
                        // getDouble also accepts numeric strings, so coordinates may arrive
                        // quoted.
                        locations.add(new LatLng(row.getDouble("latitude"), row.getDouble("longitude")));
                        names.add(row.getString("name"));
                        addresses.add(row.getString("address"));
                        distances.add(row.getString("distance"));
                        phoneNumbers.add(row.getString("mobile_no"));
                    }
                    runOnUiThread(new PlotNearbyMarkers(this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                runOnUiThread(new MapsRecordMissingRunnable(this));
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // Posted after every outcome. onPostExecute already runs on the UI thread, so
            // runOnUiThread runs it at once.
            runOnUiThread(new MapsDismissRunnable(this));
        }
    }
}
