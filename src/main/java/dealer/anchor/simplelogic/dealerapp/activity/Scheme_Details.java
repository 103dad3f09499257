/*
 * Shows invoice lines that earn a scheme for a date range and exports them as CSV. onCreate takes
 * the range and filters from AppState, wires the date fields and a three-button share menu, and,
 * when online, shows a shimmer placeholder and calls fetchDetails; each picked date calls it
 * again. Every request goes through send, which creates one queue per activity, turns caching off
 * and is stopped in onDestroy. SchemeDetailsErrorTask parses replies into items, the list the
 * adapter shares, and posts the screen updates as runnables. Exports pass the storage permission
 * check in startExport, then write the file on a worker thread behind a progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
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
import android.view.View;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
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
import dealer.anchor.simplelogic.dealerapp.adapter.SchemeDetailAdapter;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.SchemeItem2;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

/**
 * The invoice lines that earn a scheme (AppState.selectedSchemeId, all schemes when empty) in a
 * date range, from schemes/get_scheme_details. The share button mails or opens
 * Scheme_Earning_Report.csv.
 */
public class Scheme_Details extends AppCompatActivity implements SchemeDetailAdapter.SchemeDetailListener,
        SchemeDetailAdapter.SchemeDetailEvent, DatePickerDialog.OnDateSetListener {

    /**
     * Static, so they hold today's date from the most recent onCreate of any instance; Calendar
     * months are 0-based.
     */
    static int currentYear, currentMonth, currentDay;
    static String responseBody = "";
    static String responseJson = "";

    ShimmerRecyclerView recyclerView;
    SchemeDetailAdapter schemeAdapter;
    List<SchemeItem2> items = new ArrayList<>();
    AllAngleExpandableButton shareButton;
    EditText startDate;
    EditText endDate;
    DatePickerDialog datePickerDialog;
    /**
     * onDateSet fills startDate for "from_date" and endDate for "to_date", in any case; any other
     * value fills neither field but still reloads.
     */
    String pickerTarget = "";
    Spinner businessUnitSpinner, categorySpinner, subCategorySpinner, productSpinner;
    ArrayAdapter<String> businessUnitAdapter, categoryAdapter, subCategoryAdapter, productAdapter;
    List<String> businessUnits = new ArrayList<>();
    List<String> categories = new ArrayList<>();
    List<String> subCategories = new ArrayList<>();
    List<String> products = new ArrayList<>();
    String selectedBusinessUnit = "", selectedCategory = "", selectedSubCategory = "", selectedProduct = "";
    String titlePrefix = "Scheme Details";
    /**
     * Set to the row count in brackets, e.g. " (12)", after a successful load.
     */
    String titleSuffix = "";
    /**
     * The reply's "message", or "data" when the reply has none.
     */
    String message = "";
    /**
     * Set only for the two device-registration replies, just before SchemeDetailsFinishRunnable is
     * posted.
     */
    String serverMessage = "";
    String exportType = "";
    NetworkChecker networkChecker;
    UserSession session;
    /**
     * One queue per activity, created by send on first use and stopped and set to null in
     * onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_scheme_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        session = new UserSession(this);
        // file:// URIs are handed to other apps for the CSV.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Today's date fills the static fields on every onCreate.
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        startDate = (EditText) findViewById(R.id.scheme_details_from_date);
        endDate = (EditText) findViewById(R.id.scheme_details_to_date);
        businessUnitSpinner = (Spinner) findViewById(R.id.scheme_details_business_unit_spinner);
        categorySpinner = (Spinner) findViewById(R.id.scheme_details_category_spinner);
        subCategorySpinner = (Spinner) findViewById(R.id.scheme_details_sub_category_spinner);
        productSpinner = (Spinner) findViewById(R.id.scheme_details_product_spinner);
        recyclerView = (ShimmerRecyclerView) findViewById(R.id.scheme_details_list);
        shareButton = (AllAngleExpandableButton) findViewById(R.id.button_expandable);

        // The first request uses the range chosen before this screen opened; onDateSet later
        // writes dates as dd-MM-yyyy.
        startDate.setText(AppState.selectedFromDate);
        endDate.setText(AppState.selectedToDate);
        startDate.setOnClickListener(new FromDateClickListener(this));
        endDate.setOnClickListener(new SchemeToDateClickListener(this));

        // Button 0 opens the menu; 1 mails the CSV and 2 saves and opens it.
        ArrayList<ButtonData> buttonDatas = new ArrayList<>();
        // Button order matters: SchemeDetailsShareListener gets the index of the tapped button.
        buttonDatas.add(ButtonData.buildTextButton("Share"));
        buttonDatas.add(ButtonData.buildTextButton("Gmail"));
        buttonDatas.add(ButtonData.buildTextButton("CSV"));
        shareButton.setButtonDatas(buttonDatas);
        shareButton.setButtonEventListener(new SchemeDetailsShareListener(this));

        // The adapter holds items itself, so the task refills that same list; this activity is
        // passed as both the listener and the event target.
        schemeAdapter = new SchemeDetailAdapter(this, items, this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(schemeAdapter);

        networkChecker = new NetworkChecker(getApplicationContext());
        // Offline, neither the shimmer nor a request starts, and the list stays empty.
        if (networkChecker.isConnected()) {
            recyclerView.showShimmerAdapter();
            fetchDetails();
        } else {
            Toast toast = Toast.makeText(this, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(android.view.Gravity.CENTER, 0, 0);
            toast.show();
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
     * Puts the picked date (dd-MM-yyyy) into the field pickerTarget names and loads the lines
     * again for the new range.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The "00" pattern pads to two digits: day 5 and monthOfYear 2 give "05-03-" followed by
        // the year, since the picker's months are 0-based, hence the +1.
        DecimalFormat formatter = new DecimalFormat("00");
        String date = formatter.format((double) dayOfMonth) + "-" + formatter.format((double) (monthOfYear + 1)) + "-" + year;
        if (pickerTarget.equalsIgnoreCase("from_date")) {
            startDate.setText(date);
        } else if (pickerTarget.equalsIgnoreCase("to_date")) {
            endDate.setText(date);
        }
        // The list is shown again and set to shimmer before each reload.
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.showShimmerAdapter();
        fetchDetails();
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue before super ends dispatching, so queued requests are not handled
        // once the activity is gone; nulling it lets send build a fresh queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    private void send(Request<String> request) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        // 300000 ms gives a five-minute timeout, with one retry and a backoff multiplier of 1.0.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        request.setShouldCache(false);
        // The cache is cleared on every send and caching is off, so each reply comes from the
        // server.
        requestQueue.getCache().clear();
        requestQueue.add(request);
    }

    /**
     * Requests the lines of the scheme for the range on screen and the AppState filters; the
     * reply goes to SchemeDetailsErrorTask.
     */
    void fetchDetails() {
        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        // Every value is passed through Uri.encode, and an empty AppState field is sent as an
        // empty parameter such as "scheme_id=".
        String serviceUrl = domain + "schemes/get_scheme_details?email=" + Uri.encode(session.getEmail())
                + "&scheme_id=" + Uri.encode(AppState.selectedSchemeId)
                + "&from_date=" + Uri.encode(startDate.getText().toString())
                + "&to_date=" + Uri.encode(endDate.getText().toString())
                + "&product_category=" + Uri.encode(AppState.selectedProductCategory)
                + "&business_unit=" + Uri.encode(AppState.selectedBusinessUnit)
                + "&category=" + Uri.encode(AppState.selectedCategory)
                + "&brand=" + Uri.encode(AppState.selectedBrand);
        Log.i("volley", "service_url: " + serviceUrl);
        send(new StringRequest(serviceUrl, new SchemeDetailsResponseListener(this), new SchemeDetailsErrorListener2(this)));
    }

    /**
     * Records the export in the usage report (module, action); the reply goes to DetailsTask.
     */
    void loadReport(String moduleName, String actionName) {
        String domain = getResources().getString(R.string.service_domain);
        // moduleName and actionName are added without encoding, so callers must pass text that is
        // already safe in a URL.
        String serviceUrl = domain + "dealer_users/utilization_report_records?email=" + Uri.encode(session.getEmail()) + "&module_name=" + moduleName + "&action_name=" + actionName;
        Log.i("volley", "service_url: " + serviceUrl);
        send(new StringRequest(serviceUrl, new SchemeDetailsResponseListener2(this), new SchemeDetailsErrorListener(this)));
    }

    /**
     * Share Gmail / CSV: storage access first; SchemePermissionListener then exports.
     */
    void startExport() {
        // Both storage permissions are asked for together; onSameThread makes Dexter call the
        // listeners on the calling thread.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new SchemePermissionListener(this))
                .withErrorListener(new SchemeDetailsPermissionErrorListener(this))
                .onSameThread()
                .check();
    }

    private File exportDirectory() {
        // The folder sits in the public Pictures directory; mkdir creates only the DealerApp
        // level.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DealerApp");
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * SchemeDetailsCsvHandler then writes the CSV and mails or shares it, as exportType says.
     */
    void showSchemeDetails() throws IOException {
        File dir = exportDirectory();
        // The indeterminate dialog is handed to DismissProgressThread together with the handler;
        // this method returns as soon as the thread starts.
        ProgressDialog dialog = ProgressDialog.show(this, getString(R.string.app_name), "wait...", true);
        new DismissProgressThread(this, new SchemeDetailsCsvHandler(this, dir), dialog).start();
    }

    /**
     * Writes the lines to DealerApp/Scheme_Earning_Report.csv on a worker thread.
     */
    void loadDetails() throws IOException {
        File dir = exportDirectory();
        // The same fixed name each time, so a new export replaces the file from the last one.
        String csvFileName = dir.toString() + "/Scheme_Earning_Report.csv";
        ProgressDialog dialog = ProgressDialog.show(this, getString(R.string.app_name), "Generated...", true);
        new SchemeDetailsExportThread(this, csvFileName, new SchemeReportHandler(this, dir), dialog).start();
    }

    public static void sendReport(Context context, String emailTo, String emailCC, String subject, String emailText, List<String> filePaths) {
        // ACTION_SEND_MULTIPLE carries one file URI per path under EXTRA_STREAM; NEW_TASK is set
        // on both intents so any Context can start the chooser.
        Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailTo});
        emailIntent.putExtra(Intent.EXTRA_CC, new String[]{emailCC});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, emailText);
        ArrayList<Uri> uris = new ArrayList<>();
        for (String filePath : filePaths) {
            uris.add(Uri.fromFile(new File(filePath)));
        }
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        Intent chooser = Intent.createChooser(emailIntent, "Send mail...");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * Opens the CSV in another app.
     */
    public static void shareCsvFile(Scheme_Details details, File file) {
        // startActivity throws ActivityNotFoundException when no installed app handles text/csv;
        // that case becomes a short toast.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "text/csv");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            details.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(details.getApplicationContext(), "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shown when a storage permission is permanently denied.
     */
    void handlePermanentDenial() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        // Cannot be dismissed with back, so the user must choose settings or cancel.
        builder.setCancelable(false);
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new SchemeDetailsCancelListener(this));
        builder.setNegativeButton("Cancel", new SchemeDetailsCancelListener2(this));
        builder.show();
    }

    /**
     * After the permission dialog: opens this app's settings page.
     */
    void handleDialogCancel() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI with this app's own name makes the settings screen open this app's
        // details page.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, 101);
    }

    static String messageOf(JSONObject reply) throws JSONException {
        // The "data" fallback matches none of the texts the task checks, so a reply with no
        // "message" is read as a list of lines.
        return reply.has("message") ? reply.getString("message") : "data";
    }

    /**
     * One scheme line: {scheme_id, scheme_name, invoice_no, invoice_date, order_no, order_date,
     * order_type, item_code, item_name, quantity, line_amount, tax_amount, total_amount,
     * eligible_volume, cn1, cn2, cn3, cn4, gift_amount}. Missing or empty values become " ",
     * which the adapters show as they are.
     */
    static SchemeItem2 schemeItemOf(JSONObject row) {
        // The arguments follow the SchemeItem2 constructor's order; moving one puts its value in a
        // different field.
        return new SchemeItem2(
                InputValidator.sanitize(row.optString("scheme_id")),
                InputValidator.sanitize(row.optString("scheme_name")),
                InputValidator.sanitize(row.optString("invoice_no")),
                InputValidator.sanitize(row.optString("invoice_date")),
                InputValidator.sanitize(row.optString("order_no")),
                InputValidator.sanitize(row.optString("order_date")),
                InputValidator.sanitize(row.optString("order_type")),
                InputValidator.sanitize(row.optString("item_code")),
                InputValidator.sanitize(row.optString("item_name")),
                InputValidator.sanitize(row.optString("quantity")),
                InputValidator.sanitize(row.optString("line_amount")),
                InputValidator.sanitize(row.optString("tax_amount")),
                InputValidator.sanitize(row.optString("total_amount")),
                InputValidator.sanitize(row.optString("eligible_volume")),
                InputValidator.sanitize(row.optString("cn1")),
                InputValidator.sanitize(row.optString("cn2")),
                InputValidator.sanitize(row.optString("cn3")),
                InputValidator.sanitize(row.optString("cn4")),
                InputValidator.sanitize(row.optString("gift_amount")));
    }

    /**
     * Parses the lines: {"scheme_details":[line, ...]}.
     */
    class SchemeDetailsErrorTask extends AsyncTask<String, Void, String> {
        final Scheme_Details outer = Scheme_Details.this, activity = Scheme_Details.this, owner = Scheme_Details.this;

        @Override
        protected String doInBackground(String... params) {
            // params[0] is the reply body; a JSON error here, or a missing "scheme_details" key,
            // leads to RefreshSchemeDetailsRunnable.
            try {
                JSONObject reply = new JSONObject(params[0]);
                message = messageOf(reply);
                // Both user errors share one runnable.
                if (message.equalsIgnoreCase("User doesn't exist") || message.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new SchemeDetailsErrorRunnable(this));
                } else if (message.equalsIgnoreCase("Device not registered") || message.equalsIgnoreCase("User not registered with this device")) {
                    // Stored before the runnable is posted, so SchemeDetailsFinishRunnable can
                    // read it.
                    serverMessage = message;
                    runOnUiThread(new SchemeDetailsFinishRunnable(this));
                } else {
                    JSONArray rows = reply.getJSONArray("scheme_details");
                    // An empty array leaves items as they were and posts RecordNotFoundRunnable6.
                    if (rows.length() <= 0) {
                        runOnUiThread(new RecordNotFoundRunnable6(this));
                    } else {
                        // Rows go into a separate list first, so a bad row throws before items
                        // changes and the old lines stay.
                        List<SchemeItem2> loaded = new ArrayList<>();
                        for (int i = 0; i < rows.length(); i++) {
                            loaded.add(schemeItemOf(rows.getJSONObject(i)));
                        }
                        // clear and addAll keep the instance the adapter holds; e.g. 12 rows give
                        // a title suffix of " (12)".
                        items.clear();
                        items.addAll(loaded);
                        titleSuffix = " (" + items.size() + ")";
                        // Posted in this order: visibility first, then the spinner refresh, then
                        // the list refresh.
                        runOnUiThread(new ShowVisibilityRunnable(this));
                        runOnUiThread(new SchemeSpinnerRefreshRunnable(this));
                        runOnUiThread(new SchemeDetailsRefreshRunnable(this));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                runOnUiThread(new RefreshSchemeDetailsRunnable(this));
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute already runs on the UI thread, so both runnables run at once, after
            // every outcome of doInBackground.
            runOnUiThread(new SchemeDetailsReloadTask(this));
            runOnUiThread(new SchemeDetailsRefreshRunnable2(this));
        }
    }

    /**
     * Reads the usage report reply; nothing is shown.
     */
    class DetailsTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            try {
                // Only logs the reply's message or "data"; a malformed reply is just printed as a
                // stack trace.
                Log.d(" Download Count Status", "D Status" + messageOf(new JSONObject(params[0])));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "Executed";
        }
    }
}
