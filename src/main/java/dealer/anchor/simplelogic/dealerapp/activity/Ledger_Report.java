/*
 * Loads the customer ledger for a from/to month range and lets the user export it as a CSV file.
 * onCreate starts on the current month and calls loadLedger, which checks the network and sends a
 * Volley GET through the shared queue. LedgerReportTask parses the reply off the UI thread, fills
 * the fields and ledgerEntries, and posts the UI updates. Export goes through startExport (storage
 * permissions), exportLedger (a server-side usage count) and finishExport (CSV on a worker
 * thread). The loadState flag and the disabled action button keep pickers and export idle until a
 * load has ended, and the static selectedMonth/selectedYear hold the to month.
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
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;
import com.fangxu.allangleexpandablebutton.ButtonData;
import com.karumi.dexter.Dexter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.LedgerAdapter;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.LedgerEntry;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

/**
 * The customer ledger between a from month and a to month (ledgers/customer_ledger_report),
 * with opening and closing balance, exported as Ledger_Report.csv (mailed or opened). Each export
 * is counted through dealer_users/utilization_report_records.
 */
public class Ledger_Report extends AppCompatActivity {

    /**
     * Indexed by Calendar.MONTH values 0 to 11, which is what monthName relies on; any other index
     * throws ArrayIndexOutOfBoundsException.
     */
    static final String[] MONTHS = {"January", "February", "March", "April", "May", "June", "July",
            "August", "September", "October", "November", "December"};

    /** The to month (0 = January) and year; the to picker opens on them. */
    static int selectedMonth;
    static int selectedYear;
    /**
     * Static, so these strings are shared by every instance of the screen and outlive a single
     * activity.
     */
    static String responseText = "";
    static String responseJson = "";

    int fromMonth;
    int fromYear;
    /**
     * Set to "" while the ledger request is in flight, and set back to "true" on the offline path
     * and in LedgerReportTask.onPostExecute.
     */
    String loadState = "true";
    String errorFlag = "";
    String noRecords = "";
    String responseMessage = "";
    /**
     * These hold the reply values as raw strings from optString, so a key missing from the reply
     * leaves "" rather than failing the parse.
     */
    String asOnDate = "";
    String openingBalance = "";
    String closingBalance = "";
    String openingBalanceFormatted = "";
    String closingBalanceFormatted = "";
    String debitTotal = "";
    String creditTotal = "";
    String exportType = "";
    TextView fromDateInput;
    TextView toDateInput;
    TextView openingBalanceText;
    TextView closingBalanceText;
    LinearLayout headerLayout;
    LinearLayout footerLayout;
    ShimmerRecyclerView listView;
    AllAngleExpandableButton actionButton;
    /**
     * The adapter holds this same list object, so loads refill it with clear/addAll instead of
     * replacing the reference.
     */
    List<LedgerEntry> ledgerEntries = new ArrayList<>();
    LedgerAdapter adapter;
    NetworkChecker networkChecker;
    UserSession userSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_ledger_report);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        userSession = new UserSession(this);
        networkChecker = new NetworkChecker(getApplicationContext());

        fromDateInput = (TextView) findViewById(R.id.ledger_from_month);
        toDateInput = (TextView) findViewById(R.id.ledger_to_month);
        headerLayout = (LinearLayout) findViewById(R.id.ledger_header);
        footerLayout = (LinearLayout) findViewById(R.id.ledger_footer);
        openingBalanceText = (TextView) findViewById(R.id.ledger_opening_balance);
        closingBalanceText = (TextView) findViewById(R.id.ledger_closing_balance);
        listView = (ShimmerRecyclerView) findViewById(R.id.ledger_shimmer_list);
        actionButton = (AllAngleExpandableButton) findViewById(R.id.button_expandable);

        // The report opens on the current month, from and to.
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based. March gives 2 here, and loadLedger sends it as
        // from_month=3.
        fromMonth = calendar.get(Calendar.MONTH);
        fromYear = calendar.get(Calendar.YEAR);
        selectedMonth = fromMonth;
        selectedYear = fromYear;
        fromDateInput.setText(monthName(fromMonth) + " " + fromYear);
        toDateInput.setText(monthName(selectedMonth) + " " + selectedYear);
        fromDateInput.setOnClickListener(new LedgerMonthClickListener(this));
        toDateInput.setOnClickListener(new LedgerFilterClickListener(this));

        // Button 0 opens the menu; 1 mails the CSV and 2 saves and opens it.
        ArrayList<ButtonData> buttonDatas = new ArrayList<>();
        buttonDatas.add(ButtonData.buildTextButton("Export"));
        buttonDatas.add(ButtonData.buildTextButton("Gmail"));
        buttonDatas.add(ButtonData.buildTextButton("CSV"));
        actionButton.setButtonDatas(buttonDatas);
        actionButton.setButtonEventListener(new ExpandableMenuListener(this));

        adapter = new LedgerAdapter(ledgerEntries);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);

        // The button stays off until LedgerReportTask.onPostExecute turns it on, so an export
        // cannot start before the first load has ended.
        actionButton.setEnabled(false);
        actionButton.setClickable(false);
        // The shimmer placeholder covers the list while loading. The offline branch of loadLedger
        // hides it again.
        listView.showShimmerAdapter();
        loadLedger();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    String monthName(int month) {
        return MONTHS[month];
    }

    /**
     * "f" when the from month lies before the to month, "a" when both are the same month, "t"
     * when the from month lies after it.
     */
    static String validateRange(int fromMonth, int fromYear, int toMonth, int toYear) {
        // Both dates are flattened to a month count so one comparison decides the order. Example:
        // from year 10 month 11 gives 131, to year 11 month 0 gives 132, and 131 < 132 returns "f"
        // even though the month number is smaller.
        int from = fromYear * 12 + fromMonth;
        int to = toYear * 12 + toMonth;
        if (from < to) {
            return "f";
        }
        return from == to ? "a" : "t";
    }

    /**
     * Shared by the ledger and export-count requests. The timeout is 300000 ms (5 minutes) with
     * one retry. Caching is off and the whole cache of the shared queue is cleared, so every call
     * reaches the server.
     */
    private void send(Request<String> request) {
        RequestQueue requestQueue = SharedRequestQueue.get(getApplicationContext());
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        request.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(request);
    }

    /**
     * Requests the ledger from fromMonth/fromYear to selectedMonth/selectedYear (months sent 1 to
     * 12); the reply goes to LedgerReportResponseListener. Offline, a retry dialog is shown.
     */
    void loadLedger() {
        networkChecker = new NetworkChecker(getApplicationContext());
        if (!networkChecker.isConnected()) {
            listView.hideShimmerAdapter();
            // Reset to "true" so the month pickers stay usable while the retry dialog is up.
            loadState = "true";
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Dealer App");
            builder.setMessage("You don't have internet connection.");
            builder.setPositiveButton("Retry", new LedgerReportRetryListener(this));
            builder.setNegativeButton("Cancel", new LedgerCancelListener(this));
            builder.show();
            return;
        }
        // An empty loadState marks a request in progress until onPostExecute sets it back.
        loadState = "";
        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        // The zero-based months get +1. A January to month (selectedMonth 0) is sent as
        // to_month=1.
        String url = domain + "ledgers/customer_ledger_report?email=" + Uri.encode(userSession.getEmail())
                + "&user_id=" + userSession.getUserId()
                + "&from_month=" + (fromMonth + 1) + "&from_year=" + fromYear
                + "&to_month=" + (selectedMonth + 1) + "&to_year=" + selectedYear;
        Log.i("volley", "service_url: " + url);
        // The two-argument StringRequest constructor issues a GET.
        send(new StringRequest(url, new LedgerReportResponseListener(this), new LedgerErrorListener(this)));
    }

    /**
     * Asks for storage access before exporting (LedgerPermissionListener).
     */
    void startExport() {
        // Dexter asks for both storage permissions at once. onSameThread delivers the listener
        // callbacks on the calling thread, which is the UI thread here.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new LedgerPermissionListener(this))
                .withErrorListener(new LedgerErrorListener2(this))
                .onSameThread()
                .check();
    }

    /**
     * Counts the export on the server; the reply goes to LedgerVolleyListener, errors are
     * dropped (LedgerReportErrorListener).
     */
    void exportLedger(String moduleName, String actionName) {
        String domain = getResources().getString(R.string.service_domain);
        // moduleName and actionName go into the query string as given, without encoding, so
        // callers pass URL-safe values. Only the email is encoded.
        String url = domain + "dealer_users/utilization_report_records?email=" + Uri.encode(userSession.getEmail()) + "&module_name=" + moduleName + "&action_name=" + actionName;
        Log.i("volley", "service_url: " + url);
        send(new StringRequest(url, new LedgerVolleyListener(this), new LedgerReportErrorListener(this)));
    }

    private File exportDirectory() {
        // The folder sits at the root of external storage and is created on demand. If mkdirs
        // fails, the later file write fails instead of this method.
        File exportDir = new File(Environment.getExternalStorageDirectory(), "DealerApp");
        if (!exportDir.exists()) {
            exportDir.mkdirs();
        }
        return exportDir;
    }

    /**
     * Writes the ledger to DealerApp/Ledger_Report.csv on a worker thread; LedgerReportHandler2
     * then mails or opens it.
     */
    void finishExport() throws IOException {
        File exportDir = exportDirectory();
        // The file name is the same on every export, and prepareReport checks for this same path.
        String fileName = exportDir.toString() + "/Ledger_Report.csv";
        // An indeterminate progress dialog is handed to the export thread together with the
        // handler that acts once the file is written.
        ProgressDialog dialog = ProgressDialog.show(this, getString(R.string.app_name), "Generated...", true);
        new LedgerCsvExportThread(this, fileName, new LedgerReportHandler2(this, exportDir), dialog).start();
    }

    /**
     * Fails when the CSV was not written, so nothing is mailed or opened.
     */
    void prepareReport() throws IOException {
        // This builds the same path that finishExport writes to, so a report is mailed or opened
        // only after the CSV exists.
        File file = new File(exportDirectory(), "Ledger_Report.csv");
        if (!file.exists()) {
            throw new FileNotFoundException(file.getAbsolutePath());
        }
    }

    /**
     * Opens a mail app with the files in paths attached.
     */
    static void sendEmail(Context context, String emailTo, String emailCC, String subject, String emailText, ArrayList<String> paths) {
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
        // The method takes any Context, not only an Activity, and starting an activity from a
        // non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    void openReportFile(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The file is offered as text/csv. When no installed app handles that type,
            // startActivity throws ActivityNotFoundException and a toast is shown instead.
            intent.setDataAndType(Uri.fromFile(file), "text/csv");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shown when a storage permission is permanently denied.
     */
    void handlePermanentDenial() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        // The dialog is not cancelable, so it closes only through its two buttons.
        builder.setCancelable(false);
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                // Opens this app's own details page in system settings, where the denied
                // permissions can be granted.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, 101);
            }
        });
        builder.setNegativeButton("Cancel", new LedgerCancelListener(this));
        builder.show();
    }

    /**
     * Returns "data" for a reply without a message.
     */
    static String messageOf(JSONObject reply) throws Exception {
        // "data" serves as the marker for a normal reply, and the callers compare against it.
        return reply.has("message") ? reply.getString("message") : "data";
    }

    /**
     * Parses the ledger: {"ledger":[{date, transaction_type, invoice_no, cheque_no, particulars,
     * debit, credit}], "opening_balance", "closing_balance", "debit_total", "credit_total",
     * "data_as_on"}.
     */
    class LedgerReportTask extends AsyncTask<String, Void, String> {
        /**
         * Both names refer to the same enclosing activity; the posted runnables receive this task.
         */
        final Ledger_Report outer = Ledger_Report.this, activity = Ledger_Report.this;

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject reply = new JSONObject(params[0]);
                responseMessage = messageOf(reply);
                // Only a reply without a message ("data") or "No Data Found" goes on to parsing,
                // with case ignored. Any other message posts the error runnable.
                if (!responseMessage.equalsIgnoreCase("data") && !responseMessage.equalsIgnoreCase("No Data Found")) {
                    runOnUiThread(new LedgerReportErrorRunnable(this));
                    return "Executed";
                }
                // A missing "ledger" array is treated like an empty one and resets the screen.
                JSONArray rows = reply.has("ledger") ? reply.getJSONArray("ledger") : new JSONArray();
                if (rows.length() <= 0) {
                    runOnUiThread(new LedgerReportResetRunnable(this));
                    return "Executed";
                }
                // Rows are parsed into a local list first. getString throws on a missing key, and
                // the catch then posts LedgerDismissTask while ledgerEntries still holds the
                // previous rows.
                List<LedgerEntry> loaded = new ArrayList<>();
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject r = rows.getJSONObject(i);
                    loaded.add(new LedgerEntry(r.getString("date"), r.getString("transaction_type"), r.getString("invoice_no"),
                            r.getString("cheque_no"), r.getString("particulars"), r.getString("debit"), r.getString("credit")));
                }
                openingBalance = reply.optString("opening_balance", "");
                closingBalance = reply.optString("closing_balance", "");
                debitTotal = reply.optString("debit_total", "");
                creditTotal = reply.optString("credit_total", "");
                asOnDate = reply.optString("data_as_on", "");
                noRecords = "";
                // The list is refilled in place because the adapter holds this object.
                ledgerEntries.clear();
                ledgerEntries.addAll(loaded);
                // The two runnables are posted in this order, so the visibility change runs before
                // the list and totals are updated.
                runOnUiThread(new LedgerVisibilityTask(this));
                runOnUiThread(new LedgerReportUpdater(this));
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(new LedgerDismissTask(this));
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // The month pickers open again, and export is possible, once a load has ended.
            loadState = "true";
            // This runs after every outcome of doInBackground, including the error, empty and
            // exception paths, because each of them returns "Executed".
            actionButton.setEnabled(true);
            actionButton.setClickable(true);
        }
    }

    /**
     * Reads the reply of the export count; a user or device error leaves the screen.
     */
    class LedgerReportHost extends AsyncTask<String, Void, String> {
        final Ledger_Report outer = Ledger_Report.this;

        @Override
        protected String doInBackground(String... params) {
            try {
                responseMessage = messageOf(new JSONObject(params[0]));
                // Only these three messages end the screen. Any other reply to the export count is
                // ignored.
                if (responseMessage.equalsIgnoreCase("User doesn't exist") || responseMessage.equalsIgnoreCase("User not registered")
                        || responseMessage.equalsIgnoreCase("Device not registered")) {
                    runOnUiThread(new LedgerErrorRunnable(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "Executed";
        }
    }
}
