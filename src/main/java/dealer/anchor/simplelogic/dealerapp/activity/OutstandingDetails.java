/*
 * Lists outstanding documents for one business unit and an optional date range, and exports them
 * to a CSV file. onCreate wires the two date fields and the expandable export button, then calls
 * reloadDetails, which checks connectivity, locks the submit button and sends a Volley request
 * through send. OutstandingDetailsMissing parses a reply on a background thread, refills
 * outstandingItems, spinnerItems and asOnDate, and posts UI updates with runOnUiThread; its
 * onPostExecute unlocks the button. Exporting first asks for storage permission in exportRecords,
 * and onPermissionsGranted writes the file on an ExportCsvThread behind a progress dialog. The
 * Volley queue belongs to this instance and is stopped in onDestroy.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.widget.ContentLoadingProgressBar;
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
import android.widget.Button;
import android.widget.LinearLayout;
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
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.OutstandingListAdapter;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.OutstandingItem;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

/**
 * Outstanding documents of one business unit (AppState.selectedBuName, or all when empty)
 * between two dates (outstandings/customer_outstanding_details), exported as Outstanding.csv
 * (mailed or opened). Each export is counted through dealer_users/utilization_report_records.
 */
public class OutstandingDetails extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, OutstandingListAdapter.OnRowActionListener, OutstandingListAdapter.OnRowSelectListener {

    /**
     * Static, so the date is shared by every instance; onCreate sets it to today, with month
     * 0-based as Calendar.MONTH gives it, so January is 0.
     */
    static int year;
    static int month;
    static int day;
    static String response = "";
    static String responseJson = "";

    /**
     * Server's data_as_on value from the last parsed reply, or "" when absent.
     */
    String asOnDate = "";
    /**
     * Set to "from_date" or "to_date" before a picker opens; any other value makes onDateSet
     * ignore the pick.
     */
    String pickerTarget = "";
    DatePickerDialog datePickerDialog;
    TextView startDateView;
    TextView endDateView;
    Button refreshButton;
    AllAngleExpandableButton exportButton;
    ShimmerRecyclerView recyclerView;
    ContentLoadingProgressBar loadingIndicator;
    LinearLayout outstandingLayout;
    Spinner spinnerView;
    ArrayAdapter spinnerAdapter;
    List<String> spinnerItems = new ArrayList<>();
    /**
     * While this is 0, each parsed reply that has business_units replaces spinnerItems.
     */
    int loadCount = 0;
    List<OutstandingItem> outstandingItems = new ArrayList<>();
    OutstandingListAdapter adapter;
    String serverMessage = "";
    String exportType = "";
    NetworkChecker networkChecker;
    UserSession userSession;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_outstanding_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        userSession = new UserSession(this);
        // Checks connectivity; reloadDetails builds a fresh one before each request.
        networkChecker = new NetworkChecker(getApplicationContext());

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        startDateView = (TextView) findViewById(R.id.od_from_date);
        endDateView = (TextView) findViewById(R.id.od_to_date);
        refreshButton = (Button) findViewById(R.id.od_submit);
        spinnerView = (Spinner) findViewById(R.id.od_bu_spinner);
        outstandingLayout = (LinearLayout) findViewById(R.id.od_container);
        recyclerView = (ShimmerRecyclerView) findViewById(R.id.od_shimmer_list);
        loadingIndicator = (ContentLoadingProgressBar) findViewById(R.id.od_loading);
        exportButton = (AllAngleExpandableButton) findViewById(R.id.button_expandable);

        // Each field opens the date picker through its own listener.
        startDateView.setOnClickListener(new OutstandingFromDateClickListener(this));
        endDateView.setOnClickListener(new ToDateClickListener(this));

        // Button 0 opens the menu; 1 mails the CSV and 2 saves and opens it.
        ArrayList<ButtonData> buttonDatas = new ArrayList<>();
        buttonDatas.add(ButtonData.buildTextButton("Export"));
        buttonDatas.add(ButtonData.buildTextButton("Gmail"));
        buttonDatas.add(ButtonData.buildTextButton("CSV"));
        exportButton.setButtonDatas(buttonDatas);
        // ExportOptionsListener receives the taps on these buttons.
        exportButton.setButtonEventListener(new ExportOptionsListener(this));

        // This activity is passed as both the row action and row select listener, and the adapter
        // is given outstandingItems itself, which the parse task refills in place.
        adapter = new OutstandingListAdapter(this, outstandingItems, this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // First load runs with both date fields empty, so no range is sent.
        reloadDetails();
    }

    @Override
    protected void onDestroy() {
        // Stopping and nulling lets send build a new queue if anything is sent later; the null
        // check covers a screen closed before any request.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Puts the picked date (dd-MM-yyyy) into the field pickerTarget names. A range whose from date
     * lies after its to date is refused.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // "00" pads to two digits; the int cast to double prints with no fraction.
        DecimalFormat formatter = new DecimalFormat("00");
        // Example: dayOfMonth 5 and monthOfYear 0 give "05-01-" followed by the year, since
        // monthOfYear is 0-based.
        String date = formatter.format((double) dayOfMonth) + "-" + formatter.format((double) (monthOfYear + 1)) + "-" + year;
        // The from date is taken when the to field is blank or OrderList.compareDates(from, to)
        // returns anything other than "t"; a "t" result shows the toast and leaves the field
        // unchanged.
        if (pickerTarget.equalsIgnoreCase("from_date")) {
            if (endDateView.getText().toString().equalsIgnoreCase("")
                    || !OrderList.compareDates(date, endDateView.getText().toString()).equalsIgnoreCase("t")) {
                startDateView.setText(date);
            } else {
                Toast toast = Toast.makeText(this, "From Date should be less Than To Date ", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } else if (pickerTarget.equalsIgnoreCase("to_date")) {
            // Same test with the picked date as the to end: compareDates(from, picked) must not
            // return "t".
            if (startDateView.getText().toString().equalsIgnoreCase("")
                    || !OrderList.compareDates(startDateView.getText().toString(), date).equalsIgnoreCase("t")) {
                endDateView.setText(date);
            } else {
                Toast toast = Toast.makeText(this, "To Date should be Greater Than from Date ", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }

    /**
     * Submit button (android:onClick in activity_outstanding_details).
     */
    public void onRefreshClick(View view) {
        reloadDetails();
    }

    /**
     * Builds the queue on first use for this instance; every request gets the same retry and cache
     * settings.
     */
    private void send(Request<String> request) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        // 300000 ms first attempt, one retry whose timeout doubles to 600000 ms under multiplier
        // 1.0.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        request.setShouldCache(false);
        // With caching off and the cache cleared, each request reaches the server.
        requestQueue.getCache().clear();
        requestQueue.add(request);
    }

    /**
     * Requests the details for the business unit and range; the reply goes to
     * OutstandingDetailsResponseListener. Offline, a retry dialog is shown.
     */
    void reloadDetails() {
        networkChecker = new NetworkChecker(getApplicationContext());
        // Offline, only the dialog is shown; the button, indicator and list stay as they are.
        if (!networkChecker.isConnected()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Dealer App");
            builder.setMessage("You don't have internet connection.");
            builder.setPositiveButton("Retry", new OutstandingCancelClick(this));
            builder.setNegativeButton("Cancel", new OutstandingCancelListener(this));
            builder.show();
            return;
        }
        // Locked so a second submit cannot start while this one loads;
        // OutstandingDetailsMissing.onPostExecute enables it again.
        refreshButton.setEnabled(false);
        refreshButton.setClickable(false);
        loadingIndicator.setVisibility(View.VISIBLE);
        loadingIndicator.show();
        // Placeholder rows show until the list is updated.
        recyclerView.showShimmerAdapter();
        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        // An empty AppState.selectedBuName sends an empty bu_name.
        String url = domain + "outstandings/customer_outstanding_details?email=" + Uri.encode(userSession.getEmail())
                + "&user_id=" + userSession.getUserId() + "&bu_name=" + Uri.encode(AppState.selectedBuName);
        // The range is sent only when both ends are chosen.
        if (InputValidator.isNotEmpty(startDateView.getText().toString()) && InputValidator.isNotEmpty(endDateView.getText().toString())) {
            // The dd-MM-yyyy dates hold only digits and hyphens, so they are appended without
            // encoding.
            url = url + "&start_date=" + startDateView.getText().toString() + "&end_date=" + endDateView.getText().toString();
        }
        Log.i("volley", "service_url: " + url);
        send(new StringRequest(url, new OutstandingDetailsResponseListener(this), new OutstandingErrorListener2(this)));
    }

    /**
     * Asks for storage access before exporting (OutstandingPermissionListener).
     */
    void exportRecords() {
        // onSameThread makes Dexter call the listeners on the thread that calls check.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new OutstandingPermissionListener(this))
                .withErrorListener(new OutstandingPermissionErrorListener(this))
                .onSameThread()
                .check();
    }

    /**
     * Counts the export on the server; the reply goes to OutstandingResponseListener, errors are
     * dropped (OutstandingErrorListener).
     */
    void exportReport(String moduleName, String actionName) {
        String domain = getResources().getString(R.string.service_domain);
        // moduleName and actionName are appended without encoding, so callers must pass URL-safe
        // text.
        String url = domain + "dealer_users/utilization_report_records?email=" + Uri.encode(userSession.getEmail()) + "&module_name=" + moduleName + "&action_name=" + actionName;
        Log.i("volley", "service_url: " + url);
        // Goes through send, so it shares this screen's queue and retry settings.
        send(new StringRequest(url, new OutstandingResponseListener(this), new OutstandingErrorListener(this)));
    }

    private File exportDirectory() {
        // Export folder is DealerApp at the root of external storage, created on first use.
        File exportDir = new File(Environment.getExternalStorageDirectory(), "DealerApp");
        if (!exportDir.exists()) {
            exportDir.mkdirs();
        }
        return exportDir;
    }

    /**
     * Writes the details to DealerApp/Outstanding.csv on a worker thread; OutstandingCsvHandler
     * then mails or opens it.
     */
    void onPermissionsGranted() throws IOException {
        File exportDir = exportDirectory();
        // Same path that loadDetails checks before the file is mailed or opened.
        String fileName = exportDir.toString() + "/Outstanding.csv";
        // Indeterminate dialog that cannot be cancelled, handed to the thread together with the
        // handler.
        ProgressDialog dialog = ProgressDialog.show(this, getString(R.string.app_name), "Generated...", true);
        new ExportCsvThread(this, fileName, new OutstandingCsvHandler(this, exportDir), dialog).start();
    }

    /**
     * Fails when the CSV was not written, so nothing is mailed or opened.
     */
    void loadDetails() throws IOException {
        File file = new File(exportDirectory(), "Outstanding.csv");
        if (!file.exists()) {
            throw new FileNotFoundException(file.getAbsolutePath());
        }
    }

    /**
     * Opens a mail app with the files in paths attached.
     */
    static void sendReport(Context context, String emailTo, String emailCC, String subject, String emailText, ArrayList<String> paths) {
        // ACTION_SEND_MULTIPLE carries a list of streams, one attachment per entry of paths.
        Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailTo});
        emailIntent.putExtra(Intent.EXTRA_CC, new String[]{emailCC});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, emailText);
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(Uri.fromFile(new File(path)));
        }
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        Intent chooser = Intent.createChooser(emailIntent, "Send mail...");
        // NEW_TASK lets a caller whose context is not an activity start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    static void shareCsvFile(Context context, File file) {
        try {
            // Fails with ActivityNotFoundException when no installed app handles text/csv, which
            // the catch turns into a short toast.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "text/csv");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context.getApplicationContext(), "No application found which can open the file", Toast.LENGTH_SHORT).show();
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
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // Opens this app's details page in system settings so the permission can be
                // granted by hand.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, 101);
            }
        });
        builder.setNegativeButton("Cancel", new OutstandingCancelListener(this));
        builder.show();
    }

    /**
     * Parses {"outstanding_details":[{reference_no, invoice_no, date, type, product_category,
     * value, due_amount, due_date, total_no_of_days}], "business_units":[names], "data_as_on"}.
     */
    class OutstandingDetailsMissing extends AsyncTask<String, Void, String> {
        /**
         * All three names refer to the same enclosing activity.
         */
        final OutstandingDetails outer = OutstandingDetails.this, owner = OutstandingDetails.this, activity = OutstandingDetails.this;

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject reply = new JSONObject(params[0]);
                // A reply without a message key counts as "data".
                serverMessage = reply.has("message") ? reply.getString("message") : "data";
                // For an unknown or unregistered user nothing is parsed and the current list is
                // left as it is.
                if (serverMessage.equalsIgnoreCase("User doesn't exist") || serverMessage.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new OutstandingDetailsFinishRunnable(this));
                    return "Executed";
                }
                // "No Data Found" passes this check as well as "data"; any other message is
                // treated as a failure.
                if (!serverMessage.equalsIgnoreCase("data") && !serverMessage.equalsIgnoreCase("No Data Found")) {
                    runOnUiThread(new OutstandingDetailsExitRunnable(this));
                    return "Executed";
                }
                // A missing outstanding_details key gives an empty array instead of an exception,
                // so a "No Data Found" reply reaches the empty branch.
                JSONArray rows = reply.has("outstanding_details") ? reply.getJSONArray("outstanding_details") : new JSONArray();
                if (rows.length() <= 0) {
                    // The two runnables run on the UI thread in the order they are posted.
                    runOnUiThread(new OutstandingDetailsEmptyRunnable(this));
                    runOnUiThread(new OutstandingDetailsReloadTask(this));
                    return "Executed";
                }
                List<OutstandingItem> loaded = new ArrayList<>();
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject r = rows.getJSONObject(i);
                    // All nine fields are required; one missing makes getString throw and the
                    // catch runs, leaving the old list in place.
                    loaded.add(new OutstandingItem(r.getString("reference_no"), r.getString("invoice_no"), r.getString("date"),
                            r.getString("type"), r.getString("product_category"), r.getString("value"), r.getString("due_amount"),
                            r.getString("due_date"), r.getString("total_no_of_days")));
                }
                // Taken only while loadCount is 0 and the reply carries the key.
                if (loadCount == 0 && reply.has("business_units")) {
                    JSONArray units = reply.getJSONArray("business_units");
                    // Cleared only inside this branch, so a reply without business_units keeps the
                    // earlier items.
                    spinnerItems.clear();
                    for (int i = 0; i < units.length(); i++) {
                        spinnerItems.add(units.getString(i));
                    }
                }
                asOnDate = reply.optString("data_as_on", "");
                // Replaced in place after every row parsed; the adapter is notified in
                // onPostExecute.
                outstandingItems.clear();
                outstandingItems.addAll(loaded);
                // These three run on the UI thread in this order, after the lists and asOnDate are
                // set.
                runOnUiThread(new ShowOutstandingRunnable(this));
                runOnUiThread(new OutstandingRefreshRunnable(this));
                runOnUiThread(new OutstandingDataUpdater(this));
            } catch (Exception e) {
                e.printStackTrace();
                // Any parse failure reaches here, including a non-JSON reply.
                runOnUiThread(new OutstandingDetailsRefreshRunnable(this));
                runOnUiThread(new RefreshOutstandingRunnable(this));
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs after every path, early returns and exceptions included, so the indicator
            // always hides and the button always unlocks.
            adapter.notifyDataSetChanged();
            loadingIndicator.hide();
            refreshButton.setEnabled(true);
            refreshButton.setClickable(true);
        }
    }

    /**
     * Reads the reply of the export count; nothing is shown for it.
     */
    class OutstandingResponseTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // The reply is only logged.
            Log.i("volley", "utilization report: " + params[0]);
            return "Executed";
        }
    }
}
