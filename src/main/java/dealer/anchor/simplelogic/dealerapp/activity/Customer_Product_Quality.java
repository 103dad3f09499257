/*
 * Runs a form for filing a product-quality complaint. It fetches the form's option lists from the
 * service domain with Volley, fills nine spinners, tracks the device's network location, adds
 * pictures returned by the camera or gallery, and posts the complaint as a multipart request.
 * onCreate must run first, since it builds the session, adapters and listeners that the other
 * methods read. Server replies reach the background tasks through the static responseJson string;
 * those tasks append to the option lists on a worker thread and post runnables to the UI thread.
 * photoUri ties picture capture to submission: the latest picture it names is the one uploaded.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.karumi.dexter.Dexter;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.ImageAdapter;
import dealer.anchor.simplelogic.dealerapp.callback.Positioned;
import dealer.anchor.simplelogic.dealerapp.data.repository.ComplaintRepositoryImpl;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.helper.MultipartRequest;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.local.database.ComplaintDatabase;
import dealer.anchor.simplelogic.dealerapp.model.ComplaintSummary;
import dealer.anchor.simplelogic.dealerapp.model.LaunchData;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the Positioned callback through setPosition and getPosition, which share pictureCount.
 * It is also the LocationListener that startLocationUpdates registers and onDestroy removes.
 */
public class Customer_Product_Quality extends AppCompatActivity implements Positioned, LocationListener {

    /**
     * Each spinner pairs with the adapter and option list of the same subject below. The state and
     * city spinners get selection listeners in onCreate, and their current selections also feed
     * the URLs built by loadCities and loadAreas.
     */
    Spinner stateSpinner;
    Spinner citySpinner;
    Spinner areaSpinner;
    Spinner customerTypeSpinner;
    Spinner productSegmentSpinner;
    Spinner brandSpinner;
    Spinner productTypeSpinner;
    Spinner statusSpinner;
    Spinner callTypeSpinner;

    ArrayAdapter<String> stateAdapter;
    ArrayAdapter<String> cityAdapter;
    ArrayAdapter<String> areaAdapter;
    ArrayAdapter<String> customerTypeAdapter;
    ArrayAdapter<String> productSegmentAdapter;
    ArrayAdapter<String> brandAdapter;
    ArrayAdapter<String> productTypeAdapter;
    ArrayAdapter<String> statusAdapter;
    ArrayAdapter<String> callTypeAdapter;
    private CoordinatorLayout coordinatorLayout;
    private UserSession session;
    int stateCount = 0;
    int cityCount = 0;
    int areaCount = 0;
    int typeCount = 0;
    Boolean hasLocation;
    /**
     * Incremented by onActivityResult for each picture added and overwritten by setPosition, so it
     * holds whatever the last of those wrote rather than a strict count.
     */
    int pictureCount = 0;
    /**
     * onCreate puts a prompt at index 0 and wraps each list in an ArrayAdapter that uses the list
     * directly, so entries the background tasks append here show in the spinner once its adapter
     * is notified.
     */
    ArrayList<String> stateOptions = new ArrayList<>();
    ArrayList<String> cityOptions = new ArrayList<>();
    ArrayList<String> areaOptions = new ArrayList<>();
    ArrayList<String> customerTypeOptions = new ArrayList<>();
    ArrayList<String> productSegmentOptions = new ArrayList<>();
    ArrayList<String> brandOptions = new ArrayList<>();
    ArrayList<String> productTypeOptions = new ArrayList<>();
    ArrayList<String> statusOptions = new ArrayList<>();
    ArrayList<String> callTypeOptions = new ArrayList<>();
    String userType;
    private RecyclerView complaintList;
    RecyclerView pictureList;
    AutoCompleteTextView autoCompleteInput;
    ProgressDialog progressDialog;
    FloatingActionButton addPictureButton;
    Button submitButton;
    private ImageAdapter pictureAdapter;
    List<ComplaintSummary> items = new ArrayList<>();
    TextInputEditText complaintText;
    TextInputEditText nameField;
    TextInputEditText addressField;
    String tempPath = "";
    String currentPath = "";
    /**
     * Holds "file:" plus an absolute path for the latest picture, set by createImageFile and by
     * onActivityResult. An empty string means no picture, and ComplaintSubmitTask then sends no
     * file part.
     */
    String photoUri = "";
    private LinearLayoutManager layoutManager;
    /**
     * Backing list of pictureAdapter; addPictureItem appends to it and refreshes the adapter.
     */
    ArrayList<LaunchData> pictureItems = new ArrayList<>();
    // Last server response, parsed by the list tasks below
    static String responseJson = "";
    /**
     * Set by ComplaintSubmitTask from photoUri just before the file part is added.
     */
    File pictureFile;
    /**
     * Created in initViews. onComplaintSubmitClicked adds each subscription here, and onDestroy
     * disposes them all at once.
     */
    CompositeDisposable resourceCleaner;
    ComplaintRepositoryImpl complaintRepository;
    NetworkChecker networkChecker;
    LocationManager locationManager;
    /**
     * Filled by onLocationChanged as decimal strings and null until the first fix arrives;
     * ComplaintSubmitTask passes both through InputValidator.sanitize.
     */
    String latitude;
    String longitude;
    ArrayList<String> pictureNames = new ArrayList<>();
    /**
     * Reassigned at the start of each ComplaintSubmitTask run and read again by that run's finish
     * call.
     */
    MultipartRequest multipartRequest = null;

    /**
     * Besides finding the three text fields and the complaint list, this creates resourceCleaner
     * and the session. onCreate calls it before loadProductQualityList because that request reads
     * session.getEmail.
     */
    private void initViews() {
        complaintList = (RecyclerView) findViewById(R.id.rvComplaint);
        complaintText = (TextInputEditText) findViewById(R.id.text1_value);
        nameField = (TextInputEditText) findViewById(R.id.name_value);
        addressField = (TextInputEditText) findViewById(R.id.address_value);
        resourceCleaner = new CompositeDisposable();
        session = new UserSession(this);
        userType = session.getUserType();
    }

    /**
     * Written by each list task from the reply's "message" key, or set to "data" when the key is
     * absent so that no error branch matches.
     */
    String responseMessage = "";

    /**
     * Builds a GET URL from the signed-in email and the selected state and city, then queues it on
     * the shared Volley queue. The email goes through Uri.encode and the rest through URLEncoder,
     * which differ on spaces: a state "Tamil Nadu" becomes "Tamil+Nadu", while a space in the
     * email would become "%20". The user type is lowercased, so "Dealer" is sent as "dealer".
     */
    public void loadAreas(String areaUrl) {

        String domain;
        Request<String> areasJsonObjectRequest = null;

        domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        Log.i("volley", "email: " + session.getEmail());
        String url;
        try {
            url = domain + "customer_service_complaints/populate_sub_category?email=" +
                    Uri.encode(session.getEmail()) + "&state=" +
                    URLEncoder.encode(stateSpinner.getSelectedItem().toString().trim()) + "&city=" +
                    URLEncoder.encode(citySpinner.getSelectedItem().toString().trim(), "UTF-8") + "&type=" +
                    URLEncoder.encode(session.getUserType().toLowerCase(), "UTF-8");
            Log.i("user list url", "user list url " + url);

            areasJsonObjectRequest = new StringRequest(url, new AreaResponseListener(this),
                           new CustomerQualityErrorListener3(this));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        RequestQueue queue = SharedRequestQueue.get(getApplicationContext());
        // 300000 ms is five minutes. With one retry and a backoff multiplier of 1, Volley adds the
        // timeout times the multiplier on retry, so the second attempt waits up to 600000 ms.
        areasJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1));
        areasJsonObjectRequest.setShouldCache(false);
        // setShouldCache(false) keeps this reply out of the cache, and clearing here empties the
        // shared queue's whole cache, not just this URL's entry.
        queue.getCache().clear();
        queue.add(areasJsonObjectRequest);

    }

    /**
     * Nulling the field after dismissal turns a second call into a no-op, so onDestroy can call it
     * even when the dialog was already closed.
     */
    final void dismissProgress() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Reports whether the device declares a camera, using the package manager's FEATURE_CAMERA
     * flag.
     */
    final boolean hasCamera() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }


    /**
     * Opens this app's system details page, where permissions can be granted; request code 101
     * comes back to onActivityResult, which ignores it.
     */
    final void openAppSettings() {
        Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        appSettingsIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(appSettingsIntent, 101);
    }


    /**
     * Dexter checks fine location and asks for it if needed. onSameThread makes it call the
     * listeners on the thread that called check.
     */
    final void requestLocationPermission() {

        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new CustomerQualityPermissionListener(this)).withErrorListener(new PermissionErrorHandler(this)).onSameThread().check();

    }


    /**
     * Asks for the camera plus both storage permissions, since pictures are written to and read
     * from shared external storage, as in createImageFile.
     */
    final void requestCameraPermissions() {
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PhotoPermissionListener(this)).withErrorListener(new PermissionErrorToast2(this)).onSameThread().check();
    }

    /**
     * The dialog is non-cancelable, so Back or an outside tap cannot close it; the user must
     * choose settings or cancel.
     */
    final void showPermissionDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setCancelable(false);

        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new QualityCancelListener(this));
        builder.setNegativeButton("Cancel", new CustomerQualityCancelListener(this));
        builder.show();
    }


    /**
     * Creates the picture folder under the public Pictures directory if needed, then a uniquely
     * named empty file of "exp", random digits and ".jpg". As a side effect it sets photoUri to
     * "file:" plus that path, which onActivityResult adds to the list for request code 1.
     */
    final File createImageFile() throws IOException {
        File fileToDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "D_CUstomer_Service");
        if (!fileToDirectory.exists()) {
            fileToDirectory.mkdir();
        }
        File createTempFile = File.createTempFile("exp", ".jpg", fileToDirectory);
        photoUri = "file:" + createTempFile.getAbsolutePath();
        return createTempFile;
    }


    /**
     * Sends the same request as loadAreas without the city parameter, with its own response and
     * error listeners. It reads stateSpinner's selection, so it can only run after onCreate has
     * set up the spinners.
     */
    public void loadCities(String cityUrl) {

        String domain;
        Request<String> areasJsonObjectRequest = null;

        domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        Log.i("volley", "email: " + session.getEmail());
        String url;
        try {
            url = domain + "customer_service_complaints/populate_sub_category?email=" +
                    Uri.encode(session.getEmail()) + "&state=" +
                    URLEncoder.encode(stateSpinner.getSelectedItem().toString().trim(), "UTF-8") + "&type=" +
                    URLEncoder.encode(session.getUserType().toLowerCase(), "UTF-8");
            Log.i("user list url", "user list url " + url);

            areasJsonObjectRequest = new StringRequest(url, new CustomerQualityResponseListener(this),
                    new CustomerQualityErrorListener2(this));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        RequestQueue queue = SharedRequestQueue.get(getApplicationContext());
        areasJsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1));
        areasJsonObjectRequest.setShouldCache(false);
        queue.getCache().clear();
        queue.add(areasJsonObjectRequest);

    }


    /**
     * Each entry gets the current time in milliseconds, a fixed title and the picture URI as its
     * URL. The view is scrolled to position 0, and then the whole adapter is refreshed with
     * notifyDataSetChanged.
     */
    public void addPictureItem(String pictureUrl){

        LaunchData item = new LaunchData();

        item.setTimestamp(System.currentTimeMillis());
        item.setTitle("Battle");
        item.setUrl(pictureUrl);
        pictureItems.add(item);

        pictureList.getLayoutManager().scrollToPosition(0);

        pictureAdapter.notifyDataSetChanged();
    }


    /**
     * Overwrites the same counter that onActivityResult increments, so getPosition returns
     * whichever wrote last.
     */
    @Override
    public void setPosition(int position) {
        this.pictureCount = position;

    }

    @Override
    public int getPosition() {
        return pictureCount;
    }


    /**
     * Requests the product-quality list for the signed-in email. onCreate calls it only when the
     * network check passes, after showing the progress dialog.
     */
    public void loadProductQualityList() {

        String domain;
        Request<String> productQualityRequest = null;

        domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        String service_url = domain + "customer_service_complaints/product_quality_list?email=" + Uri.encode(session.getEmail());
        Log.i("volley", "service_url: " + service_url);

        productQualityRequest = new StringRequest(service_url, new QualityResponseListener(this),
                new CustomerQualityErrorListener(this));



        RequestQueue queue = SharedRequestQueue.get(getApplicationContext());
        // A max-retries value of -1 allows no retry: on failure Volley raises the retry count to 1
        // and stops, because 1 is not at most -1.
        productQualityRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, 1.0F));
        productQualityRequest.setShouldCache(false);
        queue.getCache().clear();
        queue.add(productQualityRequest);

    }


    /**
     * Request code 1 is a camera shot, saved to the file whose URI is already in photoUri. Code 2
     * is a gallery pick, resolved to a file path through the MediaStore DATA column. A cancelled
     * shot clears photoUri; other codes, including 101 from openAppSettings, and other cancelled
     * results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {


            // The shot was written to the file that createImageFile named, so photoUri already
            // holds its URI here.
            pictureCount++;

            pictureList.setVisibility(View.VISIBLE);
            addPictureItem(photoUri);
        } else if (requestCode == 1) {
            // A cancelled shot leaves no picture, so clearing photoUri stops ComplaintSubmitTask
            // from attaching the empty file.
            photoUri = "";
        }

        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {

            try {
                // The count rises only when the picked picture's path can be read.
                Cursor cur;
                Uri u;
                // A null intent, a URI the resolver cannot query or an empty cursor throws here or
                // below; the catch then drops the pick, with nothing counted or added.
                u = data.getData();
                String[] filePath = {MediaStore.Images.Media.DATA};
                cur = getContentResolver().query(u, filePath, null, null, null);
                cur.moveToFirst();
                int columnIndex = cur.getColumnIndex(filePath[0]);
                String path = cur.getString(columnIndex);
                cur.close();
                if (path != null) {
                    pictureCount++;
                    pictureList.setVisibility(View.VISIBLE);
                    // Overwrites photoUri, so the newest picture, shot or picked, is the only one
                    // ComplaintSubmitTask uploads; earlier pictures stay only in the list.
                    photoUri = "file:" + path;
                    addPictureItem(photoUri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onBackPressed() {
        // CLEAR_TOP reuses an existing Previous_Customer_Services activity in the task and removes
        // those above it; finish closes this form either way.
        Intent intent = new Intent(this,Previous_Customer_Services.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    /**
     * Checks only for empty text, so whitespace-only input passes. The text is copied into a final
     * local before the field is cleared. The day-month-year date string, millisecond time and text
     * go to ComplaintSubscriber, which runs on the io scheduler, while both result consumers run
     * on the main thread.
     */
    public void onComplaintSubmitClicked(View view){

        if(String.valueOf(complaintText.getText()).isEmpty()){
            Toast.makeText(this,"Please fill the Complaint",Toast.LENGTH_SHORT).show();

            return;
        }

        final String enteredComplaint = String.valueOf(complaintText.getText());
        Date today = new Date();
        SimpleDateFormat date = new SimpleDateFormat("dd-MM-yyyy");
        final String dateString = date.format(today).toString();
        final long time = new Date().getTime();
        complaintText.setText("");
        complaintText.clearFocus();

        Disposable disposable = Observable.create(new ComplaintSubscriber(this,dateString, enteredComplaint,time))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CustomerComplaintSuccessListener(this), new ComplaintErrorConsumer2(this));

        // Tracked so that onDestroy can dispose of it if the activity goes away before the work
        // ends.
        resourceCleaner.add(disposable);


    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Pans the window instead of resizing it when the keyboard opens, so the input fields are
        // not squeezed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_customer_product_quality);

        // A builder with no detections replaces the VM policy with one that checks nothing, so the
        // file: URIs in photoUri are not rejected when handed to another app on newer Android
        // releases.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        stateSpinner = (Spinner) findViewById(R.id.c_spinner_search_state);
        citySpinner = (Spinner) findViewById(R.id.c_spinner_search_city);
        areaSpinner = (Spinner) findViewById(R.id.c_spinner_area);
        customerTypeSpinner = (Spinner) findViewById(R.id.c_spinner_customer_type);
        productSegmentSpinner = (Spinner) findViewById(R.id.c_spinner_product_segment);
        brandSpinner = (Spinner) findViewById(R.id.c_spinner_brand);
        productTypeSpinner = (Spinner) findViewById(R.id.c_spinner_product_type);
        statusSpinner = (Spinner) findViewById(R.id.c_spinner_status);
        callTypeSpinner = (Spinner) findViewById(R.id.c_spinner_call_type);
        addPictureButton = (FloatingActionButton) findViewById(R.id.c_fab_add);
        autoCompleteInput = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView1);
        submitButton = (Button) findViewById(R.id.btnNewComplaintSubmit);
        networkChecker = new NetworkChecker(getApplicationContext());
        pictureList = (RecyclerView) findViewById(R.id.c_horizontalRecyclerView);
        progressDialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        // Must run before loadProductQualityList below, which reads the session it creates.
        initViews();
        startLocationUpdates();
        session = new UserSession(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("New " + session.getUserType());
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

        pictureAdapter = new ImageAdapter(pictureItems,this,this);
        layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        // In a reversed horizontal layout, position 0 sits at the far end and later positions grow
        // toward the start.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        pictureList.setLayoutManager(layoutManager);
        pictureList.setAdapter(pictureAdapter);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // When offline, the user is sent to MainActivity and the form finishes. finish does not
        // return from onCreate, so the setup below still runs. When online, the dialog made here
        // replaces the one created above and stays up until something dismisses it.
        if (networkChecker.isConnected()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait....");
            progressDialog.setTitle("Dealer App");
            progressDialog.setCancelable(false);
            progressDialog.show();

            loadProductQualityList();

        } else {
            Toast toast = Toast.makeText(this, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }



        // The first entry of every spinner is its prompt
        stateOptions.add("Selects State");
        cityOptions.add("Selects City");
        areaOptions.add("Selects Area");
        customerTypeOptions.add("Selects Customer Type");
        productSegmentOptions.add("Selects Product Segment");
        brandOptions.add("Selects Brand");
        productTypeOptions.add("Selects Product Type");
        statusOptions.add("Selects Status");
        callTypeOptions.add("Selects Call Type");

        // Each adapter wraps its option list directly and uses the platform's simple spinner
        // layouts for the closed view and the dropdown.
        stateAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, stateOptions);
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateSpinner.setAdapter(stateAdapter);

        cityAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, cityOptions);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(cityAdapter);

        areaAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, areaOptions);
        areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        areaSpinner.setAdapter(areaAdapter);


        customerTypeAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, customerTypeOptions);
        customerTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        customerTypeSpinner.setAdapter(customerTypeAdapter);


        productSegmentAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, productSegmentOptions);
        productSegmentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        productSegmentSpinner.setAdapter(productSegmentAdapter);


        brandAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, brandOptions);
        brandAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        brandSpinner.setAdapter(brandAdapter);


        productTypeAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, productTypeOptions);
        productTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        productTypeSpinner.setAdapter(productTypeAdapter);

        statusAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, statusOptions);
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        statusSpinner.setAdapter(statusAdapter);


        callTypeAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, callTypeOptions);
        callTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        callTypeSpinner.setAdapter(callTypeAdapter);

        // ComplaintDatabase.getInstance supplies the database for the repository kept in
        // complaintRepository.
        ComplaintDatabase complaintDatabase = ComplaintDatabase.getInstance(this);
        complaintRepository = new ComplaintRepositoryImpl(complaintDatabase);

        addPictureButton.setOnClickListener(new CustomerQualityClickListener(this));

        submitButton.setOnClickListener(new ProductQualityClickListener(this));
        // loadCities reads the state selection and loadAreas reads state and city, so these
        // listeners are set only after both spinners have their adapters.
        stateSpinner.setOnItemSelectedListener(new CustomerQualityStateListener(this));
        citySpinner.setOnItemSelectedListener(new CityAreaSpinnerListener(this));

    }



    @Override
    protected void onDestroy() {
        // Disposes pending complaint saves, stops the location updates started in onCreate and
        // dismisses a dialog still showing, which would otherwise leak the activity's window.
        super.onDestroy();
        resourceCleaner.dispose();
        // locationManager is assigned in startLocationUpdates before the request, so it is set
        // here even if that request threw SecurityException.
        locationManager.removeUpdates(this);
        dismissProgress();
    }



    @Override
    public void onLocationChanged(Location location) {

        // String.valueOf on the doubles gives plain decimal text, so 12.9716 becomes "12.9716";
        // each fix overwrites the previous one.
        latitude=String.valueOf(location.getLatitude());
        longitude = String.valueOf(location.getLongitude());

        try{
            Geocoder gcd = new Geocoder(this, Locale.getDefault());
            gcd.getFromLocation(location.getLatitude(),
                    location.getLongitude(), 1);
        }
        catch (Exception e)
        {}
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and takes the same path as the Back
        // key; returning true marks the item as handled.
        switch(item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);

        }
        return true;
    }



    @Override
    public void onProviderDisabled(String provider) {
        // Fires when a provider this listener receives updates from is switched off.
        Toast.makeText(this,"Please Enable GPS",Toast.LENGTH_SHORT).show();
    }



    @Override
    public void onProviderEnabled(String provider) {

    }



    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }



    /**
     * Asks the network provider for fixes with a minimum interval of 5000 ms and a minimum
     * distance of 5 metres, delivered to onLocationChanged. Without location permission the
     * request throws SecurityException, which is printed, and the form gets no coordinates.
     */
    @SuppressWarnings("MissingPermission")
    void startLocationUpdates(){
        try {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000L,
                    5, this);

        }
        catch (SecurityException e) {
            e.printStackTrace();
        }
    }



    /**
     * Fills the state, area, customer type, product segment, brand, product type and call type lists from
     * responseJson off the UI thread. Each list is followed by a runnable posted back to the UI
     * thread.
     */
    class FormOptionsTask extends AsyncTask<String, Void, String> {
        final Customer_Product_Quality activity = Customer_Product_Quality.this;
        final Customer_Product_Quality outer = Customer_Product_Quality.this;
        final Customer_Product_Quality owner = Customer_Product_Quality.this;
        final Customer_Product_Quality productQuality = Customer_Product_Quality.this;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onProgressUpdate(Void... progress) {
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute already runs on the UI thread, where runOnUiThread executes the
            // runnable at once instead of queueing it.
            runOnUiThread(new CustomerQualityDismissRunnable(this));
        }



        @Override
        protected String doInBackground(String... queries) {

            try {
                JSONObject jsonobj = new JSONObject(responseJson);

                if (jsonobj.has("message")) {
                    responseMessage = jsonobj.getString("message");
                } else {
                    responseMessage = "data";
                }

                if (responseMessage.equalsIgnoreCase("Customer not found.")) {
                    runOnUiThread(new ProductQualityFinishRunnable(this));
                } else if (responseMessage.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new CustomerQualityFinishRunnable(this));
                } else {


                    // getJSONArray throws when a key is absent, so all seven arrays must be present,
                    // even if empty. A missing one sends the user to MainActivity through the
                    // catch below.
                    JSONArray statesObjects = jsonobj.getJSONArray("states");
                    JSONArray areasObjects = jsonobj.getJSONArray("areas");
                    JSONArray customerTypesObjects = jsonobj.getJSONArray("customer_types");
                    JSONArray productSegmentsObjects = jsonobj.getJSONArray("product_segments");
                    JSONArray brandsObjects = jsonobj.getJSONArray("brands");
                    JSONArray productTypesObjects = jsonobj.getJSONArray("product_types");
                    JSONArray callTypesObjects = jsonobj.getJSONArray("call_types");

                    Log.d("volley", "area" + areasObjects.toString());
                    Log.d("volley", "customer_type" + customerTypesObjects.toString());
                    Log.d("volley", "product_segment" + productSegmentsObjects.toString());
                    Log.d("volley", "brand" + brandsObjects.toString());
                    Log.d("volley", "product_type" + productTypesObjects.toString());
                    Log.d("volley", "call_type" + callTypesObjects.toString());



                    // States have no empty branch: with zero entries the spinner runnable is still
                    // posted and the list keeps only its prompt. Each element must be an object
                    // with a "state" string, or the catch below ends the form. Entries are
                    // appended and never cleared here, so a second run adds them again.
                    for (int i = 0; i < statesObjects.length(); i++) {
                        stateOptions.add(statesObjects.getJSONObject(i).getString("state"));
                    }
                    runOnUiThread(new QualityStateSpinnerRunnable(this));

                    // Each remaining list follows this pattern: an empty array posts its own
                    // runnable and appends nothing. Otherwise each element's value under the
                    // singular key is appended after the prompt before the refresh runnable is
                    // posted.
                    if (areasObjects.length() <= 0) {


                        runOnUiThread(new CustomerProductQualityEmptyRunnable(this));
                    } else {


                        for (int i = 0; i < areasObjects.length(); i++) {
                            JSONObject mainObjects = areasObjects.getJSONObject(i);
                            areaOptions.add(mainObjects.getString("area"));
                        }

                        runOnUiThread(new CustomerProductQualitySpinnerRunnable(this));


                    }

                    if (customerTypesObjects.length() <= 0) {


                        runOnUiThread(new CustomerProductQualityEmptyRunnable2(this));
                    } else {


                        for (int i = 0; i < customerTypesObjects.length(); i++) {
                            JSONObject mainObjects = customerTypesObjects.getJSONObject(i);
                            customerTypeOptions.add(mainObjects.getString("customer_type"));
                        }

                        runOnUiThread(new CustomerProductQualityAdapterRunnable(this));


                    }

                    if (productSegmentsObjects.length() <= 0) {


                        runOnUiThread(new CustomerProductQualityNoopRunnable(this));
                    } else {


                        for (int i = 0; i < productSegmentsObjects.length(); i++) {
                            JSONObject mainObjects = productSegmentsObjects.getJSONObject(i);
                            productSegmentOptions.add(mainObjects.getString("product_segment"));
                        }

                        runOnUiThread(new ProductQualityAdapterTask(this));


                    }

                    if (brandsObjects.length() <= 0) {


                        runOnUiThread(new ProductQualityNoopTask(this));
                    } else {


                        for (int i = 0; i < brandsObjects.length(); i++) {
                            JSONObject mainObjects = brandsObjects.getJSONObject(i);
                            brandOptions.add(mainObjects.getString("brand"));
                        }

                        runOnUiThread(new CustomerQualitySpinnerTask(this));


                    }

                    if (productTypesObjects.length() <= 0) {


                        runOnUiThread(new ShowNoProductTypesRunnable(this));
                    } else {


                        for (int i = 0; i < productTypesObjects.length(); i++) {
                            JSONObject mainObjects = productTypesObjects.getJSONObject(i);
                            productTypeOptions.add(mainObjects.getString("product_type"));
                        }

                        runOnUiThread(new SpinnerAdapterUpdater(this));


                    }

                    if (callTypesObjects.length() <= 0) {


                        runOnUiThread(new EmptyRunnable(this));
                    } else {


                        for (int i = 0; i < callTypesObjects.length(); i++) {
                            JSONObject mainObjects = callTypesObjects.getJSONObject(i);
                            callTypeOptions.add(mainObjects.getString("call_type"));
                        }

                        runOnUiThread(new CustomerQualityAdapterRunnable(this));


                    }

                    // Posted only in the success path, after all seven lists have been handled.
                    runOnUiThread(new FormOptionsLoadedRunnable(this));

                }


            } catch (JSONException e) {
                e.printStackTrace();
                Intent intent = new Intent(Customer_Product_Quality.this, MainActivity.class);

                startActivity(intent);

                finish();
                runOnUiThread(new CustomerQualityDismissTask(this));
            }


            // Posted on every path, including the error branches and the catch.
            runOnUiThread(new NoOpRunnable(this));

            // The result is only handed to onPostExecute, which does not read it.
            return "Executed";
        }


    }



    /**
     * Builds and sends the complaint as a multipart POST on a worker thread. It sends a fixed
     * type, the email, the selected text of eight spinners, the remarks, the coordinates and at
     * most one picture, then posts each reply line to the UI thread.
     */
    public class ComplaintSubmitTask extends AsyncTask<String, Void, String> {
        final Customer_Product_Quality activity = Customer_Product_Quality.this;
        final Customer_Product_Quality productQuality = Customer_Product_Quality.this;

        @Override
        protected String doInBackground(String... queries) {
            try{
                String domain = getResources().getString(R.string.service_domain);

                String uploadUrl = domain+"customer_service_complaints/create_complaint";

                Log.i("volley", "domain: " + uploadUrl);

                try {


                    // "UTF-8" is the charset given for the form fields.
                    multipartRequest = new MultipartRequest(uploadUrl, "UTF-8");

                    multipartRequest.addFormField("type","product_quality");
                    multipartRequest.addFormField("email",session.getEmail());

                    // Each field sends the selected text as shown, so a spinner still on index 0
                    // sends its prompt, such as "Selects State".
                    multipartRequest.addFormField("state",stateSpinner.getSelectedItem().toString());
                    multipartRequest.addFormField("city",citySpinner.getSelectedItem().toString());
                    // The area spinner's selection is sent under the name type_complaint.
                    multipartRequest.addFormField("type_complaint",areaSpinner.getSelectedItem().toString());
                    multipartRequest.addFormField("customer_type",customerTypeSpinner.getSelectedItem().toString());
                    multipartRequest.addFormField("product_segment",productSegmentSpinner.getSelectedItem().toString());
                    multipartRequest.addFormField("brand",brandSpinner.getSelectedItem().toString());
                    multipartRequest.addFormField("product_type",productTypeSpinner.getSelectedItem().toString());
                    multipartRequest.addFormField("call_type",callTypeSpinner.getSelectedItem().toString());


                    // Read when the task runs. onComplaintSubmitClicked empties this field, so if
                    // it ran first the remarks are sent blank.
                    multipartRequest.addFormField("remarks",complaintText.getText().toString().trim());
                    multipartRequest.addFormField("latitude",InputValidator.sanitize(latitude));
                    multipartRequest.addFormField("longitude",InputValidator.sanitize(longitude));



                } catch (IOException e) {

                    e.printStackTrace();
                }


                try {
                    // Uri.parse turns "file:/sdcard/Pictures/x.jpg" into the path
                    // "/sdcard/Pictures/x.jpg". Parsing happens before the empty check; any
                    // exception here is printed and the complaint goes without a picture.
                    Uri fileUri = Uri.parse(photoUri);

                    pictureFile = new File(fileUri.getPath());

                    if (!photoUri.equalsIgnoreCase("")) {

                        multipartRequest.addFilePart("picture1", pictureFile);

                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                // Sends the request and returns the reply as a list of strings.
                List<String> response = multipartRequest.finish();



                Log.v("complaint_resp", "SERVER REPLIED:");

                // Each posted runnable handles the line it was posted with.
                for (String line : response) {
                    Log.v("rht", "Line : " + line);

                    runOnUiThread(new OrderUploadResponseRunnable(this, line));

                }

            }catch (Exception e){
                e.printStackTrace();
                runOnUiThread(new RestartAfterUploadRunnable(this));

            }
            return "Executed";
        }

        /**
         * Runs on both paths, since doInBackground always returns "Executed". The runnables posted
         * during doInBackground were queued first, so they run before this one.
         */
        @Override
        protected void onPostExecute(String result) {

            runOnUiThread(new CustomerServiceNavigationRunnable(this));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }


    /**
     * Parses responseJson for an "area" array, a singular key unlike the "areas" that
     * FormOptionsTask reads, and appends each entry to areaOptions. Its error messages are "User
     * doesn't exist" and "User not registered", each with its own runnable.
     */
    class AreaListTask extends AsyncTask<String, Void, String> {
        final Customer_Product_Quality activity = Customer_Product_Quality.this;
        final Customer_Product_Quality outer = Customer_Product_Quality.this;
        final Customer_Product_Quality owner = Customer_Product_Quality.this;
        final Customer_Product_Quality parent = Customer_Product_Quality.this;

        @Override
        protected void onPreExecute() {

        }



        @Override
        protected void onProgressUpdate(Void... progress) {
        }



        @Override
        protected void onPostExecute(String result) {
            runOnUiThread(new CustomerQualityDismissTask2(this));
        }



        @Override
        protected String doInBackground(String... queries) {


            try {
                JSONObject jsonObj = new JSONObject(responseJson);



                if (jsonObj.has("message")) {
                    responseMessage = jsonObj.getString("message");
                } else {
                    responseMessage = "data";
                }

                if (responseMessage.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new QualityErrorRunnable(this));
                } else if (responseMessage.equalsIgnoreCase("User not registered")) {

                    runOnUiThread(new ShowNotRegisteredRunnable(this));
                } else {



                    // A reply without "area" lands in the catch below.
                    JSONArray dataObjects = jsonObj.getJSONArray("area");

                    Log.i("volley", "response area Length: " + dataObjects.length());
                    Log.d("volley", "area" + dataObjects.toString());

                    if (dataObjects.length() <= 0) {


                        runOnUiThread(new ShowNoAreasRunnable(this));

                    } else {



                        for (int i = 0; i < dataObjects.length(); i++) {
                            try {

                                // getString on an element returns its JSON text even for an
                                // object, so isValid sees the whole object as text; getJSONObject
                                // then reads its "area" field. The inner try skips only a bad
                                // element and keeps the loop going.
                                if (InputValidator.isValid(dataObjects.getString(i))) {

                                    JSONObject mainObjects = dataObjects.getJSONObject(i);

                                    areaOptions.add(mainObjects.getString("area"));

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        // The list refresh is posted before the dialog dismissal, so both run on
                        // the UI thread in that order.
                        runOnUiThread(new QualitySpinnerRunnable(this));

                        runOnUiThread(new DismissQualityDialogRunnable(this));

                    }
                }



            } catch (JSONException e) {
                e.printStackTrace();
                // After a parse failure AreaParseErrorRunnable is posted, and the dismissal below
                // still follows.
                runOnUiThread(new AreaParseErrorRunnable(this));
            }


            // Posted on every path, after any runnable above.
            runOnUiThread(new DismissQualityDialog(this));

            return "Executed";
        }
    }



    /**
     * Follows the same flow as AreaListTask for cities. It reads the "city" array, filters
     * elements through InputValidator.isValid, and appends each "city" value to cityOptions, with
     * its own runnable for each outcome.
     */
    class CityListTask extends AsyncTask<String, Void, String> {
        final Customer_Product_Quality activity = Customer_Product_Quality.this;
        final Customer_Product_Quality outer = Customer_Product_Quality.this;

        @Override
        protected void onPreExecute() {

        }



        @Override
        protected void onProgressUpdate(Void... progress) {
        }



        @Override
        protected void onPostExecute(String result) {
            runOnUiThread(new QualityProgressDismissRunnable(this));
        }



        @Override
        protected String doInBackground(String... queries) {

            try {
                JSONObject jsonObj = new JSONObject(responseJson);



                if (jsonObj.has("message")) {
                    responseMessage = jsonObj.getString("message");
                } else {
                    responseMessage = "data";
                }

                if (responseMessage.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new ProductQualityFailureRunnable(this));
                } else if (responseMessage.equalsIgnoreCase("User not registered")) {

                    runOnUiThread(new ProductQualityToastRunnable(this));
                } else {



                    // A reply without "city" lands in the catch, which posts
                    // QualityDialogDismissTask.
                    JSONArray dataObjects = jsonObj.getJSONArray("city");

                    Log.i("volley", "response city Length: " + dataObjects.length());
                    Log.d("volley", "city" + dataObjects.toString());

                    if (dataObjects.length() <= 0) {


                        runOnUiThread(new CityMissingToastRunnable(this));

                    } else {



                        for (int i = 0; i < dataObjects.length(); i++) {
                            try {

                                // Uses the same per-element rule as the area list: a malformed
                                // element is skipped without stopping the loop.
                                if (InputValidator.isValid(dataObjects.getString(i))) {

                                    JSONObject mainObjects = dataObjects.getJSONObject(i);

                                    cityOptions.add(mainObjects.getString("city"));

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        runOnUiThread(new QualityAdapterSetupTask(this));

                        runOnUiThread(new QualityDismissTask(this));

                    }
                }



            } catch (JSONException e) {
                e.printStackTrace();
                runOnUiThread(new QualityDialogDismissTask(this));
            }


            // Posted on every path, after any runnable above.
            runOnUiThread(new QualityDismissRunnable(this));

            return "Executed";
        }
    }



}
