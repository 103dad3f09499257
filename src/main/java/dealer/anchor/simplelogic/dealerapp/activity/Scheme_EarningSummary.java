/*
 * Shows how much each scheme earned over a date range, filtered by the selections held in
 * AppState, and lets the user export that list or fetch a scheme's document. Every server call
 * goes through loadSummary, loadScheme or logUserAction and then through send, which puts it on
 * the shared Volley queue. The earnings reply is parsed off the main thread into schemeList. That
 * list is the same object the adapter shows, and UI updates are posted back with runOnUiThread.
 * Document downloads are queued with DownloadManager, their ids are kept in pendingDownloadIds,
 * and a receiver registered in onCreate and removed in onDestroy handles completion. CSV export
 * runs on a worker thread with a ProgressDialog that is passed in to it.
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
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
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
import dealer.anchor.simplelogic.dealerapp.adapter.SchemeEarningAdapter;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.SchemeItem2;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

/**
 * What each scheme earned in a date range for the filters chosen on Scheme_Filter_Activity
 * (AppState), from schemes/get_scheme_earning_summary. A scheme name downloads the scheme document
 * (schemes/get_scheme_document), View Details opens Scheme_Details; the menu mails or opens
 * Scheme_Earning_summary_Report.csv, or opens Scheme_Details for all schemes.
 */
public class Scheme_EarningSummary extends AppCompatActivity implements SchemeEarningAdapter.OnEarningAction,
        SchemeEarningAdapter.OnEarningEvent, DatePickerDialog.OnDateSetListener {

    /**
     * Static, so every instance of this activity shares them; onCreate resets them to today's date
     * each time it runs.
     */
    static int year, month, day;
    static String responseJson = "";
    static String responseText = "";

    ShimmerRecyclerView recyclerView;
    SchemeEarningAdapter summaryAdapter;
    /**
     * The adapter is built with this same list object, so the refresher must clear and refill it
     * in place; assigning a new list would leave the adapter showing stale rows.
     */
    List<SchemeItem2> schemeList = new ArrayList<>();
    AllAngleExpandableButton exportButton;
    EditText startDateView;
    EditText endDateView;
    DatePickerDialog datePickerDialog;
    /**
     * Tells onDateSet which field to fill, compared ignoring case with "from_date" or "to_date";
     * any other value leaves both fields as they are, but the summary still reloads.
     */
    String dateType = "";
    Spinner firstSpinner, secondSpinner, thirdSpinner, fourthSpinner;
    ArrayAdapter<String> firstAdapter, secondAdapter, thirdAdapter, fourthAdapter;
    List<String> firstOptions = new ArrayList<>();
    List<String> secondOptions = new ArrayList<>();
    List<String> thirdOptions = new ArrayList<>();
    List<String> fourthOptions = new ArrayList<>();
    String firstSelection = "", secondSelection = "", thirdSelection = "", fourthSelection = "";
    String schemeName = "Scheme Earning Summary";
    /**
     * Count suffix for the title, built by the refresher; three rows give " (3)".
     */
    String periodName = "";
    /**
     * These message strings are written on the AsyncTask worker thread and then read by the
     * runnables it posts, so each is set before its runnable is queued.
     */
    String message = "";
    String responseMessage = "";
    String statusMessage = "";
    String errorMessage = "";
    String exportFormat = "";
    ProgressDialog progressDialog;
    NetworkChecker networkChecker;
    DownloadManager downloadManager;
    /**
     * Id of the most recent enqueue only; pendingDownloadIds keeps every id this screen has
     * queued.
     */
    long downloadId;
    List<Long> pendingDownloadIds = new ArrayList<>();
    /**
     * Lives from onCreate to onDestroy; the register and unregister calls must stay paired.
     */
    SchemeDownloadReceiver downloadReceiver;
    UserSession session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each startup runs the same steps: layout, toolbar, file-URI policy, today's date, views
        // and listeners, download receiver, then the first load if there is a network.
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_scheme_earning_summary);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        session = new UserSession(this);
        // file:// URIs are handed to other apps for the CSV and the downloaded documents.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Today's date goes into the shared statics and leaves the text fields alone; the fields
        // take their range from AppState below.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        startDateView = (EditText) findViewById(R.id.scheme_earning_from_date);
        endDateView = (EditText) findViewById(R.id.scheme_earning_to_date);
        firstSpinner = (Spinner) findViewById(R.id.scheme_earning_first_spinner);
        secondSpinner = (Spinner) findViewById(R.id.scheme_earning_second_spinner);
        thirdSpinner = (Spinner) findViewById(R.id.scheme_earning_third_spinner);
        fourthSpinner = (Spinner) findViewById(R.id.scheme_earning_fourth_spinner);
        recyclerView = (ShimmerRecyclerView) findViewById(R.id.scheme_earning_list);
        exportButton = (AllAngleExpandableButton) findViewById(R.id.button_expandable);

        // The first request uses the range chosen on the filter screen, because loadSummary reads
        // these fields and not the statics.
        startDateView.setText(AppState.selectedFromDate);
        endDateView.setText(AppState.selectedToDate);
        startDateView.setOnClickListener(new FromDateClickListener3(this));
        endDateView.setOnClickListener(new ToDateClickListener(this));

        // Button 0 opens the menu; 1 mails the CSV, 2 saves and opens it, 3 opens Scheme_Details.
        ArrayList<ButtonData> buttonDatas = new ArrayList<>();
        buttonDatas.add(ButtonData.buildTextButton("Menu"));
        buttonDatas.add(ButtonData.buildTextButton("Gmail"));
        buttonDatas.add(ButtonData.buildTextButton("CSV"));
        buttonDatas.add(ButtonData.buildTextButton("Details"));
        exportButton.setButtonDatas(buttonDatas);
        exportButton.setButtonEventListener(new ExportOptionsListener2(this));

        // The activity is passed twice because it implements both the action interface and the
        // event interface.
        summaryAdapter = new SchemeEarningAdapter(this, schemeList, this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(summaryAdapter);

        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadReceiver = new SchemeDownloadReceiver(this);
        // Registered before any document can be queued, so no completion broadcast can arrive
        // while nothing is listening.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // Without a connection nothing is requested and the list stays empty; the next attempt
        // happens only when a date is picked, because onDateSet calls loadSummary.
        networkChecker = new NetworkChecker(getApplicationContext());
        if (networkChecker.isConnected()) {
            recyclerView.showShimmerAdapter();
            loadSummary();
        } else {
            Toast toast = Toast.makeText(this, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate; leaving it out would leak the receiver
        // after the activity is gone.
        unregisterReceiver(downloadReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Puts the picked date (dd-MM-yyyy) into the field dateType names and loads the summary again
     * for the new range.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Pads to two digits, and the month is zero-based, hence the +1. For example dayOfMonth 5
        // and monthOfYear 0 give "05-01-" followed by the year.
        DecimalFormat formatter = new DecimalFormat("00");
        String date = formatter.format((double) dayOfMonth) + "-" + formatter.format((double) (monthOfYear + 1)) + "-" + year;
        if (dateType.equalsIgnoreCase("from_date")) {
            startDateView.setText(date);
        } else if (dateType.equalsIgnoreCase("to_date")) {
            endDateView.setText(date);
        }
        // The list may have been hidden by an earlier empty or failed reply, so it is shown again
        // with the shimmer until the new data arrives.
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.showShimmerAdapter();
        loadSummary();
    }

    /**
     * Scheme name ("scheme") or View Details ("view"): storage access first, then
     * SchemePermissionListener2 acts.
     */
    @Override
    public void onAction(String action, SchemeItem2 scheme, int position) {
        // Both storage permissions are asked for in one request, since documents are written to
        // and read from shared storage. onSameThread delivers the Dexter callbacks on the calling
        // thread.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new SchemePermissionListener2(this, action, scheme))
                .withErrorListener(new PermissionErrorListener5(this))
                .onSameThread()
                .check();
    }

    /**
     * Used by every request on this screen, so all three share the same timeout, retry and caching
     * rules.
     */
    private void send(Request<String> request) {
        RequestQueue requestQueue = SharedRequestQueue.get(getApplicationContext());
        // Timeout of 300000 ms, which is five minutes, with one retry and a backoff multiplier of
        // 1.0, so a retry waits just as long.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        request.setShouldCache(false);
        // Together with setShouldCache(false), every call reaches the server instead of being
        // answered from a stored reply.
        requestQueue.getCache().clear();
        requestQueue.add(request);
    }

    /**
     * Requests the earnings for the AppState filters and the range on screen; the reply goes to
     * SchemeEarningSummaryRefresher.
     */
    void loadSummary() {
        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        // Each query value is passed through Uri.encode, so dates such as dd-MM-yyyy and filter
        // names with spaces or '&' stay single parameters.
        String serviceUrl = domain + "schemes/get_scheme_earning_summary?email=" + Uri.encode(session.getEmail())
                + "&from_date=" + Uri.encode(startDateView.getText().toString())
                + "&to_date=" + Uri.encode(endDateView.getText().toString())
                + "&product_category=" + Uri.encode(AppState.selectedProductCategory)
                + "&business_unit=" + Uri.encode(AppState.selectedBusinessUnit)
                + "&category=" + Uri.encode(AppState.selectedCategory)
                + "&brand=" + Uri.encode(AppState.selectedBrand)
                + "&year=" + Uri.encode(AppState.selectedYear)
                + "&month=" + Uri.encode(AppState.selectedMonth)
                + "&quarter=" + Uri.encode(AppState.selectedQuarter)
                + "&half_year=" + Uri.encode(AppState.selectedHalfYear);
        Log.i("volley", "service_url: " + serviceUrl);
        send(new StringRequest(serviceUrl, new EarningSummaryResponseListener(this), new SummaryErrorListener(this)));
    }

    /**
     * Asks the server for the document of a scheme; EarningSummaryTask downloads it.
     */
    void loadScheme(String schemeId) {
        String domain = getResources().getString(R.string.service_domain);
        // Unlike the email, the scheme id is appended as given, so callers must pass a URL-safe
        // id.
        String serviceUrl = domain + "schemes/get_scheme_document?email=" + Uri.encode(session.getEmail()) + "&scheme_id=" + schemeId;
        Log.i("volley", "service_url: " + serviceUrl);
        send(new StringRequest(serviceUrl, new SchemeEarningVolleyListener(this), new SchemeEarningErrorListener(this)));
    }

    /**
     * Records the export in the usage report (module, action); the reply goes to SummaryTask.
     */
    void logUserAction(String moduleName, String actionName) {
        String domain = getResources().getString(R.string.service_domain);
        // The module and action names are appended without encoding, so callers must pass URL-safe
        // text.
        String serviceUrl = domain + "dealer_users/utilization_report_records?email=" + Uri.encode(session.getEmail()) + "&module_name=" + moduleName + "&action_name=" + actionName;
        Log.i("volley", "service_url: " + serviceUrl);
        send(new StringRequest(serviceUrl, new SchemeEarningResponseListener(this), new ErrorTypeCheckListener(this)));
    }

    /**
     * Menu Gmail / CSV: storage access first; EarningPermissionListener then exports.
     */
    void exportSummary() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new EarningPermissionListener(this))
                .withErrorListener(new EarningPermissionErrorListener(this))
                .onSameThread()
                .check();
    }

    private File exportDirectory() {
        // Pictures/DealerApp on shared storage. The same folder receives the downloaded documents,
        // through the "DealerApp/" prefix in EarningSummaryTask.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DealerApp");
        if (!dir.exists()) {
            // mkdir creates only the last level, so this relies on the public Pictures folder
            // already existing.
            dir.mkdir();
        }
        return dir;
    }

    /**
     * EarningReportHandler2 then writes the CSV and mails or opens it, as exportFormat says.
     */
    void createReport() throws IOException {
        File dir = exportDirectory();
        // Indeterminate and uncancelable; the dialog is handed to the worker thread along with the
        // handler that acts on the finished report.
        ProgressDialog dialog = ProgressDialog.show(this, getString(R.string.app_name), "wait...", true);
        new SummaryExportThread(this, new EarningReportHandler2(this, dir), dialog).start();
    }

    /**
     * Writes the earnings to DealerApp/Scheme_Earning_summary_Report.csv on a worker thread.
     */
    void generateReport() throws IOException {
        File dir = exportDirectory();
        // The name is fixed, so every export targets the same path under DealerApp.
        String csvFileName = dir.toString() + "/Scheme_Earning_summary_Report.csv";
        ProgressDialog dialog = ProgressDialog.show(this, getString(R.string.app_name), "Generated...", true);
        new ExportSchemeCsvThread(this, csvFileName, new SchemeEarningHandler(this, dir), dialog).start();
    }

    /**
     * Static and needs only a Context. FLAG_ACTIVITY_NEW_TASK on both the intent and the chooser
     * lets it start from a context that is not an activity.
     */
    public static void sendEmail(Context context, String emailTo, String emailCC, String subject, String emailText, List<String> filePaths) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailTo});
        emailIntent.putExtra(Intent.EXTRA_CC, new String[]{emailCC});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, emailText);
        ArrayList<Uri> uris = new ArrayList<>();
        // One file URI per path. ACTION_SEND_MULTIPLE is used even for a single file, so the extra
        // is always a list, and an empty filePaths gives an empty list.
        for (String filePath : filePaths) {
            uris.add(Uri.fromFile(new File(filePath)));
        }
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        Intent chooser = Intent.createChooser(emailIntent, "Send mail...");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private void view(File file, String type) {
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
     * Opens the CSV report in another app.
     */
    void openReport(File file) {
        view(file, "text/csv");
    }

    /**
     * Opens a downloaded scheme document, typed by its extension.
     */
    void openFile(File file) {
        // The whole path is lowercased before the extension checks, so "Plan.DOCX" counts as Word.
        // Any extension not listed, such as .txt, falls back to PDF.
        String name = file.toString().toLowerCase();
        String type = "application/pdf";
        if (name.endsWith(".doc") || name.endsWith(".docx")) {
            type = "application/msword";
        } else if (name.endsWith(".xls") || name.endsWith(".xlsx")) {
            type = "application/vnd.ms-excel";
        } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
            type = "image/*";
        }
        view(file, type);
    }

    /**
     * Shown when a storage permission is permanently denied.
     */
    void showSettingsDialog() {
        // Not cancelable, so the user must press one of the two buttons to close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setCancelable(false);
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new SchemeEarningCancelListener(this));
        builder.setNegativeButton("Cancel", new SchemeEarningDismissListener(this));
        builder.show();
    }

    /**
     * After the permission dialog: opens this app's settings page.
     */
    void handleDialogCancel() {
        // Opens the system details page for this package only; 101 is the request code used for
        // that screen.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, 101);
    }

    /**
     * Parses the earnings: {"scheme_earnings":[line, ...]}, each line as in Scheme_Details.
     */
    class SchemeEarningSummaryRefresher extends AsyncTask<String, Void, String> {
        /**
         * All four names refer to the same enclosing activity instance.
         */
        final Scheme_EarningSummary outer = Scheme_EarningSummary.this, earningSummary = Scheme_EarningSummary.this,
                schemeEarningSummary = Scheme_EarningSummary.this, parent = Scheme_EarningSummary.this;

        @Override
        protected String doInBackground(String... params) {
            try {
                // The reply is checked in order: user and device status strings first, and only a
                // reply that matches none of them is read as earnings data.
                JSONObject reply = new JSONObject(params[0]);
                responseMessage = Scheme_Details.messageOf(reply);
                // Unlike the next two branches, this one leaves message unchanged before posting
                // its runnable.
                if (responseMessage.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new EarningSummaryRunnable(this));
                } else if (responseMessage.equalsIgnoreCase("User not registered")) {
                    message = responseMessage;
                    runOnUiThread(new SchemeEarningSummaryRunnable(this));
                } else if (responseMessage.equalsIgnoreCase("Device not registered") || responseMessage.equalsIgnoreCase("User not registered with this device")) {
                    message = responseMessage;
                    runOnUiThread(new SchemeSummaryRunnable(this));
                } else {
                    // getJSONArray throws when the key is missing or not an array, which lands in
                    // the catch below rather than in the empty-list branch.
                    JSONArray rows = reply.getJSONArray("scheme_earnings");
                    if (rows.length() <= 0) {
                        runOnUiThread(new RecordMissingRunnable(this));
                    } else {
                        // Rows are built into a separate list first, so a row that fails to parse
                        // throws before schemeList is touched and the old rows stay.
                        List<SchemeItem2> loaded = new ArrayList<>();
                        for (int i = 0; i < rows.length(); i++) {
                            loaded.add(Scheme_Details.schemeItemOf(rows.getJSONObject(i)));
                        }
                        schemeList.clear();
                        schemeList.addAll(loaded);
                        // Set only after the refill, so the count matches what the adapter will
                        // show.
                        periodName = " (" + schemeList.size() + ")";
                        // The four runnables run on the main thread in the order they are posted:
                        // show, spinners, title, refresh.
                        runOnUiThread(new SchemeSummaryShowRunnable(this));
                        runOnUiThread(new SchemeSpinnerSetupRunnable(this));
                        runOnUiThread(new SchemeEarningsTitleRunnable(this));
                        runOnUiThread(new EarningSummaryRefreshRunnable(this));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A malformed reply still posts a UI update, so the shimmer is not left running
                // forever.
                runOnUiThread(new SchemeEarningSummaryRefreshRunnable(this));
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute already runs on the main thread; the runnable is posted anyway and
            // runs after anything queued by doInBackground.
            runOnUiThread(new EarningSummaryTickRunnable(this));
        }
    }

    /**
     * Reads the scheme document reply ({"document_url"}) and hands the file to the
     * DownloadManager; SchemeDownloadReceiver closes the dialog and opens it when it is done.
     */
    class EarningSummaryTask extends AsyncTask<String, Void, String> {
        final Scheme_EarningSummary outer = Scheme_EarningSummary.this, activity = Scheme_EarningSummary.this;

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground begins.
            runOnUiThread(new EmptyRunnable2(this));
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject reply = new JSONObject(params[0]);
                String status = Scheme_Details.messageOf(reply);
                if (status.equalsIgnoreCase("User doesn't exist")) {
                    responseMessage = status;
                    runOnUiThread(new EarningSummaryToastRunnable(this));
                } else if (status.equalsIgnoreCase("User not registered")) {
                    statusMessage = status;
                    runOnUiThread(new SchemeEarningNotifyTask(this));
                } else if (status.equalsIgnoreCase("Device not registered") || status.equalsIgnoreCase("User not registered with this device")) {
                    statusMessage = status;
                    runOnUiThread(new SchemeEarningToastTask(this));
                } else {
                    // A missing key becomes an empty string, so InputValidator.isValid alone
                    // decides whether there is a document.
                    String url = reply.has("document_url") ? reply.getString("document_url") : "";
                    if (!InputValidator.isValid(url)) {
                        // The dismiss runnable is posted before the not-found toast, so the dialog
                        // closes first.
                        runOnUiThread(new EarningSummaryDismissTask(this));
                        runOnUiThread(new SchemeNotFoundToast(this));
                    } else {
                        // Takes the text after the last '/' and drops any query. For example
                        // ".../docs/plan.pdf?sig=x" becomes "plan.pdf". A name that begins with
                        // '?' gives index 0 and is not split.
                        String docName = url.trim().substring(url.trim().lastIndexOf('/') + 1);
                        if (docName.indexOf("?") > 0) {
                            docName = docName.split("\\?")[0];
                        }
                        // The trimmed URL goes through InputValidator.encodeUrl before parsing, so
                        // the request uses that encoded form.
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(InputValidator.encodeUrl(url.trim())));
                        // The download may run over either Wi-Fi or mobile data.
                        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                        request.setVisibleInDownloadsUi(true);
                        // Saved under Pictures/DealerApp with the name found above, so openFile
                        // can pick the viewer type from its extension.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "DealerApp/" + docName);
                        // enqueue returns at once with an id. Keeping every id lets completion
                        // broadcasts be matched to downloads this screen started.
                        downloadId = downloadManager.enqueue(request);
                        pendingDownloadIds.add(downloadId);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Set before its runnable is posted, so the message is in place when the toast
                // runs.
                errorMessage = "Scheme document could not be read.";
                runOnUiThread(new SchemeSummaryErrorRunnable(this));
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            runOnUiThread(new SchemeEarningSummaryNoopRunnable(this));
        }
    }

    /**
     * Reads the usage report reply; nothing is shown.
     */
    class SummaryTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            try {
                // The usage reply's message is only logged. A parse failure prints a stack trace
                // and has no effect on the UI.
                Log.d(" Download Count Status", "D Status" + Scheme_Details.messageOf(new JSONObject(params[0])));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "Executed";
        }
    }
}
