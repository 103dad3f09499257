/*
 * Loads the logged-in dealer's schemes from schemes/get_customer_schemes, using the AppState
 * filters and the from/to dates on screen. A shimmer placeholder shows while each load runs, and
 * picking a date loads the list again. Every request goes through send, which creates one Volley
 * queue per activity on first use, turns caching off, and has the queue stopped in onDestroy.
 * CustomerSchemesFetchTask parses the reply into CartItem rows for SchemeAdapter. A tap on a
 * scheme passes a storage-permission check, then openScheme fetches a document URL that
 * CustomerSchemesCallback queues with DownloadManager; the download-complete broadcast reaches the
 * receiver registered in onCreate.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;
import com.fangxu.allangleexpandablebutton.ButtonData;
import com.karumi.dexter.Dexter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.SchemeAdapter;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.CartItem;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

/**
 * The dealer's schemes for the filters chosen on Scheme_Filter_Activity (AppState) and the date
 * range of this screen: current volume and eligibility, gift, and the shortfall to the next slab.
 * The list comes from schemes/get_customer_schemes; a tap on a scheme name asks
 * schemes/get_scheme_document for the scheme document and downloads it; the menu mails or opens
 * Scheme_Shortfall_Report.csv, or opens Scheme_Details.
 */
public class Customer_Schemes_New extends AppCompatActivity implements SchemeAdapter.OnSchemeSelected,
        SchemeAdapter.OnSchemeEvent, DatePickerDialog.OnDateSetListener {

    /**
     * Today's date, refreshed in each onCreate. These fields are static, so every instance sees
     * the latest values.
     */
    static int currentYear, currentMonth, currentDay;
    static String response = "";
    static String responseJson = "";
    static String schemeResponse = "";

    ShimmerRecyclerView recyclerView;
    SchemeAdapter schemesAdapter;
    /**
     * This same list object is handed to SchemeAdapter in onCreate. The fetch task clears and
     * refills it rather than assigning a new list.
     */
    List<CartItem> schemes = new ArrayList<>();
    AllAngleExpandableButton menuButton;
    EditText startDateInput;
    EditText endDateInput;
    DatePickerDialog datePickerDialog;
    /**
     * onDateSet compares this to "from_date" and "to_date". Any other value updates neither field
     * but still reloads the list.
     */
    String dateType = "";
    Spinner stateSpinner, citySpinner, areaSpinner, segmentSpinner;
    ArrayAdapter<String> stateAdapter, cityAdapter, areaAdapter, segmentAdapter;
    List<String> stateNames = new ArrayList<>();
    List<String> cityNames = new ArrayList<>();
    List<String> areaNames = new ArrayList<>();
    List<String> segmentNames = new ArrayList<>();
    String selectedState = "", selectedCity = "", selectedArea = "", selectedSegment = "";
    String titlePrefix = "Schemes";
    String titleSuffix = "";
    String message = "";
    String responseMessage = "";
    String statusMessage = "";
    String errorMessage = "";
    String exportMode = "";
    ProgressDialog progressDialog;
    NetworkChecker exportHelper;
    DownloadManager downloadManager;
    /**
     * lastDownloadId is the newest DownloadManager id, and downloadIds collects every id queued by
     * this screen.
     */
    long lastDownloadId;
    List<Long> downloadIds = new ArrayList<>();
    DownloadCompleteReceiver downloadReceiver;
    UserSession session;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This lets vector drawables be loaded from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_customer_schemes_new);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        session = new UserSession(this);
        // file:// URIs are handed to other apps for the CSV and the downloaded documents.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Calendar months are zero-based, so January is stored as 0.
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        startDateInput = (EditText) findViewById(R.id.customer_schemes_from_date);
        endDateInput = (EditText) findViewById(R.id.customer_schemes_to_date);
        stateSpinner = (Spinner) findViewById(R.id.customer_schemes_state_spinner);
        citySpinner = (Spinner) findViewById(R.id.customer_schemes_city_spinner);
        areaSpinner = (Spinner) findViewById(R.id.customer_schemes_area_spinner);
        segmentSpinner = (Spinner) findViewById(R.id.customer_schemes_segment_spinner);
        recyclerView = (ShimmerRecyclerView) findViewById(R.id.customer_schemes_list);
        menuButton = (AllAngleExpandableButton) findViewById(R.id.button_expandable);

        // The range chosen on the filter screen is the starting range.
        startDateInput.setText(AppState.selectedFromDate);
        endDateInput.setText(AppState.selectedToDate);
        startDateInput.setOnClickListener(new CustomerSchemesDateClickListener(this));
        endDateInput.setOnClickListener(new CustomerSchemesToDateClickListener(this));

        // Button 0 opens the menu; 1 mails the CSV, 2 saves and opens it, 3 opens Scheme_Details.
        ArrayList<ButtonData> buttonDatas = new ArrayList<>();
        buttonDatas.add(ButtonData.buildTextButton("Menu"));
        buttonDatas.add(ButtonData.buildTextButton("Gmail"));
        buttonDatas.add(ButtonData.buildTextButton("CSV"));
        buttonDatas.add(ButtonData.buildTextButton("Details"));
        menuButton.setButtonDatas(buttonDatas);
        menuButton.setButtonEventListener(new CustomerSchemesMenuListener(this));

        // The activity is passed as both listener arguments, so SchemeAdapter reports selections
        // and events back to this activity.
        schemesAdapter = new SchemeAdapter(this, schemes, this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(schemesAdapter);

        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadReceiver = new DownloadCompleteReceiver(this);
        // The receiver is registered for every download-complete broadcast. It must be paired with
        // the unregisterReceiver call in onDestroy.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        exportHelper = new NetworkChecker(getApplicationContext());
        // Without a connection only a toast is shown, and the screen stays open with an empty
        // list.
        if (exportHelper.isConnected()) {
            recyclerView.showShimmerAdapter();
            fetchSchemes();
        } else {
            Toast toast = Toast.makeText(this, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This call matches the registerReceiver in onCreate. Stopping the queue halts its worker
        // threads, so no further replies are handled.
        unregisterReceiver(downloadReceiver);
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Puts the picked date (dd-MM-yyyy) into the field dateType names and loads the list again
     * for the new range.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, hence the + 1. For example, day 5 with monthOfYear 0
        // gives "05-01-" followed by the year.
        DecimalFormat formatter = new DecimalFormat("00");
        String date = formatter.format((double) dayOfMonth) + "-" + formatter.format((double) (monthOfYear + 1)) + "-" + year;
        if (dateType.equalsIgnoreCase("from_date")) {
            startDateInput.setText(date);
        } else if (dateType.equalsIgnoreCase("to_date")) {
            endDateInput.setText(date);
        }
        // The list reloads for any dateType, even when neither field changed.
        recyclerView.setVisibility(android.view.View.VISIBLE);
        recyclerView.showShimmerAdapter();
        fetchSchemes();
    }

    /**
     * A tap on a scheme name: storage access first, then PermissionCheckListener shows the
     * progress dialog and calls openScheme with the scheme's link.
     */
    @Override
    public void onSelect(CartItem scheme, int position) {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionCheckListener(this, scheme))
                .withErrorListener(new CustomerSchemesPermissionErrorListener(this))
                .onSameThread()
                .check();
    }

    /**
     * Every request from this screen comes through here. The queue is made on first use, each
     * request gets a five-minute timeout with one retry, and caching is off with the cache cleared
     * before the add.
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
     * Requests the schemes for the AppState filters and the range on screen; the reply goes to
     * CustomerSchemesFetchTask.
     */
    void fetchSchemes() {
        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        // Each value is URI-encoded, so a space or & in a filter cannot break up the query. An
        // empty filter is sent as an empty parameter.
        String serviceUrl = domain + "schemes/get_customer_schemes?email=" + Uri.encode(session.getEmail())
                + "&from_date=" + Uri.encode(startDateInput.getText().toString())
                + "&to_date=" + Uri.encode(endDateInput.getText().toString())
                + "&product_category=" + Uri.encode(AppState.selectedProductCategory)
                + "&business_unit=" + Uri.encode(AppState.selectedBusinessUnit)
                + "&category=" + Uri.encode(AppState.selectedCategory)
                + "&brand=" + Uri.encode(AppState.selectedBrand)
                + "&year=" + Uri.encode(AppState.selectedYear)
                + "&month=" + Uri.encode(AppState.selectedMonth)
                + "&quarter=" + Uri.encode(AppState.selectedQuarter)
                + "&half_year=" + Uri.encode(AppState.selectedHalfYear);
        Log.i("volley", "service_url: " + serviceUrl);
        send(new StringRequest(serviceUrl, new SchemesResponseListener(this), new SchemesErrorListener(this)));
    }

    /**
     * Asks the server for the document behind a scheme's link; CustomerSchemesCallback downloads it.
     */
    void openScheme(String link) {
        String domain = getResources().getString(R.string.service_domain);
        // The link goes into the query as it was stored on the CartItem, without Uri.encode.
        String serviceUrl = domain + "schemes/get_scheme_document?email=" + Uri.encode(session.getEmail()) + "&link=" + link;
        Log.i("volley", "service_url: " + serviceUrl);
        send(new StringRequest(serviceUrl, new SchemeResponseListener(this), new NetworkErrorListener(this)));
    }

    /**
     * Records the export in the usage report (module, action); the reply goes to SchemesTask.
     */
    void exportReport(String moduleName, String actionName) {
        String domain = getResources().getString(R.string.service_domain);
        // moduleName and actionName are appended as given; only the email is encoded.
        String serviceUrl = domain + "dealer_users/utilization_report_records?email=" + Uri.encode(session.getEmail()) + "&module_name=" + moduleName + "&action_name=" + actionName;
        Log.i("volley", "service_url: " + serviceUrl);
        send(new StringRequest(serviceUrl, new CustomerSchemesResponseListener2(this), new CustomerSchemesErrorListener2(this)));
    }

    /**
     * Menu Gmail / CSV: storage access first; SchemePermissionListener3 then exports.
     */
    void exportSchemes() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new SchemePermissionListener3(this))
                .withErrorListener(new SchemesPermissionErrorListener(this))
                .onSameThread()
                .check();
    }

    /**
     * Exports and scheme downloads share the folder Pictures/DealerApp. mkdir creates only the
     * last level, so the Pictures directory must already exist.
     */
    private File exportDirectory() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DealerApp");
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * ReportHandler then writes the CSV and mails or opens it, as exportMode says.
     */
    void completeExport() throws IOException {
        File dir = exportDirectory();
        // The indeterminate dialog is handed to the worker thread together with the handler.
        ProgressDialog dialog = ProgressDialog.show(this, getString(R.string.app_name), "wait...", true);
        new DismissProgressThread2(this, new ReportHandler(this, dir), dialog).start();
    }

    /**
     * Writes the schemes to DealerApp/Scheme_Shortfall_Report.csv on a worker thread.
     */
    void prepareReport() throws IOException {
        File dir = exportDirectory();
        String csvFileName = dir.toString() + "/Scheme_Shortfall_Report.csv";
        ProgressDialog dialog = ProgressDialog.show(this, getString(R.string.app_name), "Generated...", true);
        new SchemeCsvExporter(this, csvFileName, new ShortfallReportHandler(this, dir), dialog).start();
    }

    /** Mails the files, as the secondary-sales screen's share does. */
    public static void shareFilesByEmail(Context context, String emailTo, String emailCC, String subject, String emailText, List<String> filePaths) {
        // Every argument is passed straight through.
        Secondary_Trade_Sales_Home.shareFilesByEmail(context, emailTo, emailCC, subject, emailText, filePaths);
    }

    /**
     * Opens the CSV report in another app.
     */
    void openFile(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "text/csv");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a downloaded scheme document, typed by its extension.
     */
    void openDownloadedFile(File file) {
        String name = file.toString().toLowerCase();
        String type = "application/pdf";
        if (name.endsWith(".doc") || name.endsWith(".docx")) {
            type = "application/msword";
        } else if (name.endsWith(".xls") || name.endsWith(".xlsx")) {
            type = "application/vnd.ms-excel";
        } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
            type = "image/*";
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shown when a storage permission is permanently denied.
     */
    void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setCancelable(false);
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new SchemeDialogCancelListener(this));
        builder.setNegativeButton("Cancel", new DialogCancelListener6(this));
        builder.show();
    }

    void openSettings() {
        // This opens this app's own details page, built from its package name, where the user can
        // grant the storage permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, 101);
    }

    /**
     * A reply without "message" yields "data", which none of the message checks match, so callers
     * treat it as a normal payload. For example, {"schemes":[]} gives "data".
     */
    static String messageOf(JSONObject reply) throws JSONException {
        return reply.has("message") ? reply.getString("message") : "data";
    }

    /**
     * Parses the scheme list: {"schemes":[{scheme_name, current_volume, current_eligibility,
     * gift_detail, gift_value, short_volume_for_next_slab, next_scheme_slab, next_scheme_value,
     * link}]}.
     */
    class CustomerSchemesFetchTask extends AsyncTask<String, Void, String> {
        final Customer_Schemes_New outer = Customer_Schemes_New.this, activity = Customer_Schemes_New.this;

        @Override
        protected String doInBackground(String... params) {
            try {
                // The raw reply arrives as params[0]. Anything that is not a JSON object goes to
                // the catch block.
                JSONObject reply = new JSONObject(params[0]);
                responseMessage = messageOf(reply);
                // Known account messages are handled first. Any other text, including "data",
                // falls through to reading "schemes", so an unknown message with no such array
                // ends in the catch block.
                if (responseMessage.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new SchemesNewExitRunnable(this));
                } else if (responseMessage.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new SchemesNewHomeRunnable(this));
                } else if (responseMessage.equalsIgnoreCase("Device not registered") || responseMessage.equalsIgnoreCase("User not registered with this device")) {
                    // statusMessage carries the device message to the UI runnable.
                    statusMessage = responseMessage;
                    runOnUiThread(new SchemeCustomerFinishTask(this));
                } else {
                    JSONArray rows = reply.getJSONArray("schemes");
                    // An empty array leaves the current list and title unchanged.
                    if (rows.length() <= 0) {
                        runOnUiThread(new RecordNotFoundRunnable5(this));
                    } else {
                        // Rows are parsed into a separate list first. A bad row throws before
                        // schemes is touched, so the old list survives a failed parse.
                        List<CartItem> loaded = new ArrayList<>();
                        for (int i = 0; i < rows.length(); i++) {
                            // getString is used for every key, so a row missing any of the nine
                            // fields throws and cancels the whole load.
                            JSONObject row = rows.getJSONObject(i);
                            // Empty numbers become " ", which SchemeAdapter shows as they are.
                            loaded.add(new CartItem(
                                    InputValidator.sanitize(row.getString("scheme_name")),
                                    InputValidator.sanitize(row.getString("current_volume")),
                                    InputValidator.sanitize(row.getString("current_eligibility")),
                                    InputValidator.sanitize(row.getString("gift_detail")),
                                    InputValidator.sanitize(row.getString("gift_value")),
                                    InputValidator.sanitize(row.getString("short_volume_for_next_slab")),
                                    InputValidator.sanitize(row.getString("next_scheme_slab")),
                                    InputValidator.sanitize(row.getString("next_scheme_value")),
                                    InputValidator.safeText(row.getString("link"))));
                        }
                        // The list is refilled in place, on the worker thread, in the same object
                        // the adapter was given.
                        schemes.clear();
                        schemes.addAll(loaded);
                        // For example, 12 rows give the suffix " (12)".
                        titleSuffix = " (" + schemes.size() + ")";
                        runOnUiThread(new SchemesShowProgressTask(this));
                        runOnUiThread(new CustomerSchemesSpinnerRunnable(this));
                        runOnUiThread(new SchemesTitleRunnable(this));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                runOnUiThread(new RefreshRunnable(this));
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // These runnables run after every branch of doInBackground, whether it succeeded or
            // failed.
            runOnUiThread(new SchemesRefreshRunnable(this));
            runOnUiThread(new CustomerSchemesNewSpinnerRunnable(this));
        }
    }

    /**
     * Reads the scheme document reply ({"document_url"}) and hands the file to the
     * DownloadManager; DownloadCompleteReceiver closes the dialog and opens it when it is done.
     */
    class CustomerSchemesCallback extends AsyncTask<String, Void, String> {
        final Customer_Schemes_New outer = Customer_Schemes_New.this, parent = Customer_Schemes_New.this,
                owner = Customer_Schemes_New.this, activity = Customer_Schemes_New.this;

        @Override
        protected void onPreExecute() {
            runOnUiThread(new EmptySchemesRunnable(this));
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject reply = new JSONObject(params[0]);
                message = messageOf(reply);
                if (message.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new SchemesDismissToastRunnable(this));
                } else if (message.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new SchemesDismissToastRunnable2(this));
                } else if (message.equalsIgnoreCase("Device not registered") || message.equalsIgnoreCase("User not registered with this device")) {
                    responseMessage = message;
                    runOnUiThread(new SchemesToastRunnable2(this));
                } else {
                    // A missing key gives "", which is then checked by InputValidator.isValid like
                    // any other URL.
                    String url = reply.has("document_url") ? reply.getString("document_url") : "";
                    if (!InputValidator.isValid(url)) {
                        runOnUiThread(new DismissCustomerSchemesRunnable(this));
                        runOnUiThread(new SchemeNotFoundToastRunnable(this));
                    } else {
                        // The file name is the text after the last slash, with any query string
                        // cut off; for example, a URL ending in /docs/plan.pdf?v=2 gives plan.pdf.
                        // A '?' at index 0 is not split, because indexOf must be greater than 0.
                        String docName = url.trim().substring(url.trim().lastIndexOf('/') + 1);
                        if (docName.indexOf("?") > 0) {
                            docName = docName.split("\\?")[0];
                        }
                        // encodeUrl is applied to the trimmed URL, while the file name above comes
                        // from the trimmed text before encoding.
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(InputValidator.encodeUrl(url.trim())));
                        // The download may use both Wi-Fi and mobile data.
                        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                        request.setVisibleInDownloadsUi(true);
                        // The document is saved in Pictures/DealerApp, the same folder that
                        // exportDirectory uses.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "DealerApp/" + docName);
                        // enqueue returns at once. The download runs in the system service, and
                        // its end is announced by the ACTION_DOWNLOAD_COMPLETE broadcast.
                        lastDownloadId = downloadManager.enqueue(request);
                        downloadIds.add(lastDownloadId);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                errorMessage = "Scheme document could not be read.";
                runOnUiThread(new SchemeErrorRunnable(this));
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            runOnUiThread(new CustomerSchemesEmptyTask(this));
        }
    }

    /**
     * Reads the usage report reply; nothing is shown.
     */
    class SchemesTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            try {
                // The reply is only logged. A malformed reply prints its stack trace and nothing
                // else happens.
                Log.d(" Download Count Status", "D Status" + messageOf(new JSONObject(params[0])));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "Executed";
        }
    }
}
