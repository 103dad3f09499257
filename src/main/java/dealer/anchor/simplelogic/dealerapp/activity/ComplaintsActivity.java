/*
 * Builds and sends a customer-service request for the category passed in the intent extra, or
 * "Claims" when the extra is absent. onCreate puts a prompt at index 0 of each spinner list and
 * shows or hides fields by category. When the device is online it shows a blocking progress dialog
 * and asks the server for options, and for item descriptions when that field is shown. The Volley
 * callbacks and the AsyncTask classes below share the static responseJson and append to the lists
 * behind the adapters. submit() writes a local note on an io thread and then requests location
 * permission. currentPhotoPath and imageCount, filled by the picture flow, are read back when the
 * request is uploaded.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.karumi.dexter.Dexter;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.data.repository.ComplaintRepositoryImpl;
import dealer.anchor.simplelogic.dealerapp.helper.MultipartRequest;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.local.database.ComplaintDatabase;
import dealer.anchor.simplelogic.dealerapp.model.ComplaintSummary;
import dealer.anchor.simplelogic.dealerapp.model.ServiceItem;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A customer-service request other than product quality: claims, feedbacks, logistics or
 * marketing tool (intent extra "category"). Types and product categories come from the server,
 * sub categories follow the chosen category, item descriptions fill the autocomplete field.
 * Submit keeps a local note in the complaint table and uploads the request with at most one
 * picture.
 */
public class ComplaintsActivity extends AppCompatActivity {

    // Last server response, parsed by the tasks below; the upload task stores each reply line here
    static String responseJson = "";
    /**
     * Set by the parse tasks to the reply's "message" value, or to "data" when the key is absent,
     * and then compared against the two user errors.
     */
    String responseMessage = "";
    /**
     * Exists only in the online branch of onCreate; dismissProgress nulls it, so a second dismiss
     * does nothing.
     */
    ProgressDialog progressDialog;
    NetworkChecker networkChecker;
    UserSession session;
    /**
     * Only the category slot is filled; the other three constructor arguments are empty strings.
     * Its lowercased text is the "type" sent with every request and with the upload.
     */
    ServiceItem complaintCategory;
    ComplaintRepositoryImpl complaintRepository;
    CompositeDisposable disposables;
    /**
     * Created on first use in send() and stopped in onDestroy, so it can still be null at
     * teardown.
     */
    RequestQueue requestQueue;

    Spinner typeSpinner;
    Spinner categorySpinner;
    Spinner subCategorySpinner;
    EditText descriptionField;
    EditText firstReferenceField;
    EditText secondReferenceField;
    AutoCompleteTextView itemDescriptionField;
    Button addPictureButton;
    Button submitButton;

    /**
     * Each adapter wraps the list below it, so values the parse tasks append to complaintItems,
     * spinnerItems or options reach the spinner once the adapter is told the data changed.
     */
    ArrayAdapter<String> complaintAdapter;
    ArrayAdapter<String> spinnerAdapter;
    ArrayAdapter<String> adapter;
    /**
     * Index 0 always holds the prompt added in onCreate, and server types are appended after it;
     * the same holds for spinnerItems and options.
     */
    List<String> complaintItems = new ArrayList<>();
    List<String> spinnerItems = new ArrayList<>();
    List<String> options = new ArrayList<>();
    List<String> productNames = new ArrayList<>();
    List<ComplaintSummary> complaintSummaries = new ArrayList<>();

    int selectionCount = 0;
    /**
     * Incremented for each picture that is kept and reset to 0 by clearState.
     */
    int imageCount = 0;
    boolean hasCamera;
    String imageSource = "";
    /**
     * Empty means there is no picture; the upload task attaches a file only when this is
     * non-empty.
     */
    String currentPhotoPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints);

        // A missing extra falls back to "Claims", so the title, prompts and request "type" always
        // have a value.
        String category = getIntent().getStringExtra("category");
        if (category == null) {
            category = "Claims";
        }
        complaintCategory = new ServiceItem(category, "", "", "");
        session = new UserSession(this);
        networkChecker = new NetworkChecker(getApplicationContext());
        disposables = new CompositeDisposable();
        complaintRepository = new ComplaintRepositoryImpl(ComplaintDatabase.getInstance(this));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("New " + category);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        typeSpinner = (Spinner) findViewById(R.id.complaints_type_spinner);
        categorySpinner = (Spinner) findViewById(R.id.complaints_category_spinner);
        subCategorySpinner = (Spinner) findViewById(R.id.complaints_sub_category_spinner);
        descriptionField = (EditText) findViewById(R.id.complaints_description);
        firstReferenceField = (EditText) findViewById(R.id.complaints_reference1);
        secondReferenceField = (EditText) findViewById(R.id.complaints_reference2);
        itemDescriptionField = (AutoCompleteTextView) findViewById(R.id.complaints_item_description);
        addPictureButton = (Button) findViewById(R.id.complaints_add_picture);
        submitButton = (Button) findViewById(R.id.complaints_submit);

        // The first entry of every spinner is its prompt; ComplaintsSubmitListener checks these
        // texts.
        String lower = category.toLowerCase();
        if (lower.equalsIgnoreCase("feedbacks")) {
            complaintItems.add("Selects Type Of Feedback");
        } else if (lower.equalsIgnoreCase("claims")) {
            complaintItems.add("Selects Claim Type");
        } else if (lower.equalsIgnoreCase("logistics")) {
            complaintItems.add("Selects Type of Logistics");
        } else {
            complaintItems.add("Selects Type Of Request");
        }
        // Only "marketing tool" gets business unit and brand prompts; every other category,
        // feedbacks included, gets product category and sub category.
        if (lower.equalsIgnoreCase("marketing tool")) {
            spinnerItems.add("Selects Business Unit");
            options.add("Selects Brand");
        } else {
            spinnerItems.add("Selects Product Category");
            options.add("Selects Sub Category");
        }

        complaintAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, complaintItems);
        complaintAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(complaintAdapter);
        spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, spinnerItems);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        categorySpinner.setAdapter(spinnerAdapter);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        subCategorySpinner.setAdapter(adapter);

        // Feedbacks need only a type and a description; references belong to claims, the item
        // description to logistics and marketing tool.
        if (lower.equalsIgnoreCase("feedbacks")) {
            categorySpinner.setVisibility(View.GONE);
            subCategorySpinner.setVisibility(View.GONE);
        }
        if (!lower.equalsIgnoreCase("claims")) {
            firstReferenceField.setVisibility(View.GONE);
            secondReferenceField.setVisibility(View.GONE);
        }
        // For example, "claims" keeps both reference fields and hides the item description, while
        // "logistics" hides the references and keeps the item description.
        if (!lower.equalsIgnoreCase("logistics") && !lower.equalsIgnoreCase("marketing tool")) {
            itemDescriptionField.setVisibility(View.GONE);
        }

        categorySpinner.setOnItemSelectedListener(new ComplaintsSpinnerListener(this));
        itemDescriptionField.setOnTouchListener(new ComplaintsDropdownTouchListener(this));
        addPictureButton.setOnClickListener(new ComplaintsClickListener(this));
        submitButton.setOnClickListener(new ComplaintsSubmitListener(this));

        // The dialog cannot be cancelled, so the form is blocked until something dismisses it.
        // Both loads go through the one queue created in send().
        if (networkChecker.isConnected()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait....");
            progressDialog.setTitle("Dealer App");
            progressDialog.setCancelable(false);
            progressDialog.show();
            loadComplaintOptions();
            // Item descriptions are requested only for logistics and marketing tool, the two
            // categories that leave this field visible.
            if (itemDescriptionField.getVisibility() == View.VISIBLE) {
                loadItemDescriptions();
            }
        } else {
            // Offline, no request is made; the user is sent to MainActivity and this screen
            // closes.
            Toast toast = Toast.makeText(this, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    }

    /**
     * Lowercases and URL-encodes the category, so "Marketing Tool" becomes "marketing+tool". The
     * catch branch cannot run, because every Java platform supports UTF-8.
     */
    private String categoryParam() {
        try {
            return URLEncoder.encode(complaintCategory.getCategory().toLowerCase(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return complaintCategory.getCategory().toLowerCase();
        }
    }

    /**
     * Encodes the session email for a query string, for example "@" becomes "%40"; the fallback
     * returns it unencoded.
     */
    private String emailParam() {
        try {
            return URLEncoder.encode(session.getEmail(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return session.getEmail();
        }
    }

    /**
     * Every GET goes through here: the queue is created on first use, each attempt may wait up to
     * 300000 ms with one retry, and caching is off with the cache cleared, so every load reaches
     * the server.
     */
    private void send(Request<String> request) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        request.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(request);
    }

    /**
     * Types and product categories (or business units) of this request category.
     */
    void loadComplaintOptions() {
        String url = getResources().getString(R.string.service_domain)
                + "customer_service_complaints/complaint_options?email=" + emailParam()
                + "&type=" + categoryParam();
        Log.i("volley", "service_url: " + url);
        send(new StringRequest(url, new ComplaintsResponseHandler(this), new ComplaintsErrorListener(this)));
    }

    /**
     * Sub categories (brands for marketing tool) of the chosen product category.
     */
    void loadSubCategories(String productCategory) {
        // If encoding fails, the method returns without sending anything.
        String url;
        try {
            url = getResources().getString(R.string.service_domain)
                    + "customer_service_complaints/complaint_sub_categories?email=" + emailParam()
                    + "&type=" + categoryParam()
                    + "&category=" + URLEncoder.encode(productCategory, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        Log.i("volley", "service_url: " + url);
        // The productCategory value is the caller's choice from the category spinner, placed in
        // the "category" parameter.
        send(new StringRequest(url, new ComplaintsResponseListener(this), new ComplaintsErrorListener2(this)));
    }

    /**
     * Item descriptions for the autocomplete field.
     */
    void loadItemDescriptions() {
        String url = getResources().getString(R.string.service_domain)
                + "customer_service_complaints/item_descriptions?email=" + emailParam()
                + "&type=" + categoryParam();
        Log.i("volley", "service_url: " + url);
        send(new StringRequest(url, new ComplaintsResponseListener2(this), new ComplaintsErrorListener3(this)));
    }

    /**
     * Called by ComplaintsSubmitListener once the form is valid: keeps a local note in the
     * complaint table, then asks for location permission; ComplaintsPermissionListener starts the
     * upload.
     */
    void submit() {
        // Logistics and marketing tool may carry only an item description, so that text becomes
        // the note's detail when the description is blank.
        String detail = descriptionField.getText().toString().trim();
        if (detail.isEmpty()) {
            detail = itemDescriptionField.getText().toString().trim();
        }
        // The date is stored as day-month-year text and the time as epoch milliseconds, both taken
        // at submit.
        String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        long time = new Date().getTime();
        // subscribeOn(io) runs the database write off the main thread, and the consumers receive
        // the result on the main thread; the disposable is kept so onDestroy can cancel it.
        Disposable disposable = Observable.create(new ComplaintSubmitSubscriber(this, date, detail, time))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ComplaintAddedConsumer(this), new ComplaintErrorConsumer(this));
        disposables.add(disposable);

        // The permission check starts right after subscribing, without waiting for the insert, so
        // the local note and the upload go ahead independently.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new ComplaintsPermissionListener(this))
                .withErrorListener(new ComplaintsPermissionErrorListener(this)).onSameThread().check();
    }

    /**
     * The add-picture button: camera and storage permissions, then CameraPermissionListener2 offers
     * camera or gallery.
     */
    void handleClick() {
        // All three permissions are requested together; what happens after grant or denial is left
        // to the listeners.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new CameraPermissionListener2(this))
                .withErrorListener(new ComplaintsPermissionErrorListener2(this)).onSameThread().check();
    }

    boolean isDeviceSupportCamera() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * The dialog cannot be dismissed by tapping outside it; each button hands control to its own
     * listener.
     */
    void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setCancelable(false);
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new ComplaintsDialogListener(this));
        builder.setNegativeButton("Cancel", new ComplaintsCancelListener(this));
        builder.show();
    }

    /**
     * Opens this package's app-details settings page. onActivityResult acts only on request codes
     * 1 and 2, so returning with 101 changes no state here.
     */
    void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, 101);
    }

    /**
     * Creates the picture file under Pictures/D_CUstomer_Service and keeps its path for upload.
     */
    File createImageFile() throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "D_CUstomer_Service");
        if (!dir.exists()) {
            dir.mkdir();
        }
        File file = File.createTempFile("exp", ".jpg", dir);
        currentPhotoPath = file.getAbsolutePath();
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 sets no path itself. It counts the picture at the path already held, and a
        // cancelled or failed result clears that path so no empty file is uploaded.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            imageCount++;
        } else if (requestCode == 1) {
            currentPhotoPath = "";
        }
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            try {
                String[] filePath = {MediaStore.Images.Media.DATA};
                // Reads the DATA column of the returned content URI. A null path leaves the
                // previous picture in place, and any exception, such as null data or a null
                // cursor, is logged and ignored.
                Cursor cur = getContentResolver().query(data.getData(), filePath, null, null, null);
                try {
                    cur.moveToFirst();
                    String path = cur.getString(cur.getColumnIndex(filePath[0]));
                    if (path != null) {
                        currentPhotoPath = path;
                        imageCount++;
                    }
                } finally {
                    cur.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Safe to call repeatedly, because the field is nulled after the first dismiss.
     */
    final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * After an accepted upload: the picture is gone, so the count starts again.
     */
    void clearState() {
        imageCount = 0;
        currentPhotoPath = "";
        dismissProgress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the Rx consumers from running against a destroyed activity, and stopping
        // the queue drops pending Volley requests.
        super.onDestroy();
        disposables.dispose();
        if (requestQueue != null) {
            requestQueue.stop();
        }
        dismissProgress();
    }

    /**
     * Parses the options reply: "types" and "categories" arrays of {"name"}.
     */
    class ComplaintsLoadCallback extends AsyncTask<String, Void, String> {
        final ComplaintsActivity activity = ComplaintsActivity.this;
        final ComplaintsActivity outer = ComplaintsActivity.this;

        @Override
        protected String doInBackground(String... queries) {
            try {
                // A reply without "message" is treated as "data" and parsed for its arrays.
                JSONObject jsonObj = new JSONObject(responseJson);
                if (jsonObj.has("message")) {
                    responseMessage = jsonObj.getString("message");
                } else {
                    responseMessage = "data";
                }

                // Either user error skips parsing entirely; no list is changed.
                if (responseMessage.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new ComplaintsFinishRunnable(this));
                } else if (responseMessage.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new ComplaintsDoneTask(this));
                } else {
                    // getJSONArray throws when a key is missing, which lands in the catch below.
                    JSONArray types = jsonObj.getJSONArray("types");
                    JSONArray categories = jsonObj.getJSONArray("categories");

                    // The lists are only appended to, so the prompt stays first. Running this task
                    // again without clearing would add the same names twice.
                    if (types.length() <= 0) {
                        runOnUiThread(new ComplaintsEmptyTask(this));
                    } else {
                        for (int i = 0; i < types.length(); i++) {
                            complaintItems.add(types.getJSONObject(i).getString("name"));
                        }
                        runOnUiThread(new ComplaintsSpinnerRunnable(this));
                    }

                    if (categories.length() <= 0) {
                        runOnUiThread(new ComplaintsPlaceholderRunnable(this));
                    } else {
                        for (int i = 0; i < categories.length(); i++) {
                            spinnerItems.add(categories.getJSONObject(i).getString("name"));
                        }
                        runOnUiThread(new ComplaintsAdapterUpdater(this));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                runOnUiThread(new DismissComplaintsDialogRunnable(this));
            }
            // The return value is never read; onPostExecute ignores it.
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute already runs on the UI thread, so runOnUiThread runs the runnable at
            // once.
            runOnUiThread(new ComplaintsDismissRunnable(this));
        }
    }

    /**
     * Parses the sub category reply: "sub_categories" array of {"name"}, added after the prompt in
     * options.
     */
    class ComplaintLoadTask extends AsyncTask<String, Void, String> {
        final ComplaintsActivity activity = ComplaintsActivity.this;
        final ComplaintsActivity complaintsActivity = ComplaintsActivity.this;
        final ComplaintsActivity outer = ComplaintsActivity.this;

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
                    runOnUiThread(new ComplaintToastTask(this));
                } else if (responseMessage.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new ComplaintToastRunnable(this));
                } else {
                    // Names go after the existing entries of options, including any from an
                    // earlier category choice, since nothing here removes them.
                    JSONArray dataObjects = jsonObj.getJSONArray("sub_categories");
                    // An empty array leaves only the prompt in the sub category spinner.
                    if (dataObjects.length() <= 0) {
                        runOnUiThread(new SubCategoryMissingRunnable(this));
                    } else {
                        for (int i = 0; i < dataObjects.length(); i++) {
                            options.add(dataObjects.getJSONObject(i).getString("name"));
                        }
                        runOnUiThread(new ComplaintsSpinnerRunnable2(this));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                runOnUiThread(new ComplaintsDismissRunnable3(this));
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs after every outcome, including the JSON failure path.
            runOnUiThread(new ComplaintsDialogDismissRunnable(this));
        }
    }

    /**
     * Sends the request as a multipart create_complaint with the current choices and at most one
     * picture.
     */
    class ComplaintsUploadListener extends AsyncTask<String, Void, String> {
        final ComplaintsActivity activity = ComplaintsActivity.this;
        final ComplaintsActivity outer = ComplaintsActivity.this;
        final ComplaintsActivity owner = ComplaintsActivity.this;

        @Override
        protected String doInBackground(String... queries) {
            try {
                // This POST bypasses Volley and send(), so the 300000 ms retry policy does not
                // apply to it.
                String uploadUrl = getResources().getString(R.string.service_domain)
                        + "customer_service_complaints/create_complaint";
                Log.i("volley", "domain: " + uploadUrl);

                MultipartRequest multipartRequest = new MultipartRequest(uploadUrl, "UTF-8");
                multipartRequest.addFormField("type", complaintCategory.getCategory().toLowerCase());
                multipartRequest.addFormField("email", session.getEmail());
                // A hidden or untouched spinner still reports its selected item, which is the
                // prompt at index 0 by default; for feedbacks, product_category and sub_category
                // carry their prompt text.
                multipartRequest.addFormField("type_complaint", typeSpinner.getSelectedItem().toString());
                multipartRequest.addFormField("product_category", categorySpinner.getSelectedItem().toString());
                multipartRequest.addFormField("sub_category", subCategorySpinner.getSelectedItem().toString());
                // Hidden text fields are still sent, normally as empty strings.
                multipartRequest.addFormField("remarks", descriptionField.getText().toString().trim());
                multipartRequest.addFormField("reference1", firstReferenceField.getText().toString().trim());
                multipartRequest.addFormField("reference2", secondReferenceField.getText().toString().trim());
                multipartRequest.addFormField("item_description", itemDescriptionField.getText().toString().trim());

                // The File object is built even when there is no picture, because each reply
                // runnable receives it either way.
                File file = new File(currentPhotoPath);
                if (!currentPhotoPath.equalsIgnoreCase("")) {
                    multipartRequest.addFilePart("picture1", file);
                }

                // finish() returns the reply as lines, and each line is posted to the UI thread on
                // its own with the file.
                List<String> response = multipartRequest.finish();
                for (String line : response) {
                    Log.v("rht", "Line : " + line);
                    runOnUiThread(new UploadResponseRunnable(this, file, line));
                }
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(new ComplaintsHomeRunnable(this));
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // Posted after both success and failure.
            runOnUiThread(new OpenCustomerServiceRunnable(this));
        }
    }
}
