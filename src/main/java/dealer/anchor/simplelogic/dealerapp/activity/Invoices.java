/*
 * Lets a dealer pick a date range, load the matching entries into a list that shows shimmer
 * placeholders while waiting, export detail lines to a CSV and download single invoice PDFs. Every
 * server call is built by serviceUrl or linkInvoice and goes through send to one Volley queue that
 * is created lazily. The inner AsyncTasks take the reply text as their first parameter, parse it
 * off the UI thread, fill invoiceList, spinnerItems, invoiceItems or message, and post runnables
 * back to the UI thread. Both date fields share onDateSet, which reads dateType to pick the target
 * field. The download receiver lives from onCreate to onDestroy.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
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
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.InvoicesAdapter;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.Invoice2;
import dealer.anchor.simplelogic.dealerapp.model.InvoiceItem;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

/**
 * Invoices / credit notes / debit notes of the dealer between two dates. The list comes from
 * invoices/get_invoices_cn_dn, the CSV export (Invoices.csv, mailed or opened) from
 * invoices/download_invoices_cn_dn, and a tap on an invoice number downloads its PDF through the
 * link from invoices/get_invoice_pdf.
 */
public class Invoices extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, InvoicesAdapter.ItemClickListener, InvoicesAdapter.SelectionListener {

    /**
     * Today's year, month (0-based, as Calendar returns it) and day, set in onCreate; being
     * static, they are shared by every instance of this activity.
     */
    static int year;
    static int month;
    static int day;
    static String responseText = "";
    static String responseBody = "";
    static String responseJson = "";

    /**
     * Either "from_date" or "to_date"; onDateSet reads it to choose which field gets the picked
     * date, so it must be set before a picker is shown. Any other value makes onDateSet do
     * nothing.
     */
    String dateType = "";
    DatePickerDialog fromDatePicker;
    DatePickerDialog datePickerDialog;
    EditText fromDateInput;
    EditText toDateInput;
    Button refreshButton;
    AllAngleExpandableButton exportButton;
    ShimmerRecyclerView shimmerRecyclerView;
    Spinner spinner;
    ArrayAdapter<String> spinnerAdapter;
    /**
     * Distinct transaction types of the last loaded list, in first-seen order; InvoicesHost
     * replaces its contents.
     */
    List<String> spinnerItems = new ArrayList<>();
    /**
     * Backing list of invoiceAdapter; InvoicesHost clears and refills this same object, so the
     * adapter built in onCreate keeps pointing at it.
     */
    List<Invoice2> invoiceList = new ArrayList<>();
    InvoicesAdapter invoiceAdapter;
    /**
     * Detail lines for the CSV export, refilled by InvoicesExportTask on each export reply.
     */
    List<InvoiceItem> invoiceItems = new ArrayList<>();
    /**
     * Last data_as_on value from the server; a reply without that key leaves the previous value in
     * place.
     */
    String dataAsOnDate = "";
    /**
     * Server message or error text from the last parsed reply; "data" means the reply carried no
     * message key.
     */
    String message = "";
    ProgressDialog progressDialog;
    NetworkChecker networkChecker;
    int exportType = 0;
    String exportMode = "";
    /**
     * Invoice number whose PDF is wanted; it goes into the request URL and also names the download
     * title and file, so it must be set before linkInvoice runs.
     */
    String linkInvoiceNo = "";
    DownloadManager downloadManager;
    /**
     * Id returned by the latest DownloadManager enqueue; downloadIds collects every id enqueued
     * here.
     */
    long downloadId;
    List<Long> downloadIds = new ArrayList<>();
    InvoiceDownloadReceiver downloadReceiver;
    UserSession userSession;
    /**
     * Created on the first send and stopped in onDestroy.
     */
    RequestQueue requestQueue;

    /**
     * The order matters: views, listeners and the adapter must exist before loadInvoices, which
     * touches refreshButton and shimmerRecyclerView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Allows vector drawables to be loaded from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_invoices);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        userSession = new UserSession(this);

        // Calendar.MONTH is 0-based, so January is stored as 0, the same convention the date
        // picker uses.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        fromDateInput = (EditText) findViewById(R.id.invoices_from_date);
        toDateInput = (EditText) findViewById(R.id.invoices_to_date);
        refreshButton = (Button) findViewById(R.id.invoices_submit);
        spinner = (Spinner) findViewById(R.id.invoices_type_spinner);
        exportButton = (AllAngleExpandableButton) findViewById(R.id.button_expandable);
        shimmerRecyclerView = (ShimmerRecyclerView) findViewById(R.id.invoices_shimmer_list);

        fromDateInput.setOnClickListener(new InvoicesFromDateClickListener(this));
        toDateInput.setOnClickListener(new ToDatePickerClickListener(this));

        // Button 0 opens the menu; 1 mails the CSV and 2 saves and opens it.
        ArrayList<ButtonData> buttonDatas = new ArrayList<>();
        buttonDatas.add(ButtonData.buildTextButton("Export"));
        buttonDatas.add(ButtonData.buildTextButton("Gmail"));
        buttonDatas.add(ButtonData.buildTextButton("CSV"));
        exportButton.setButtonDatas(buttonDatas);
        exportButton.setButtonEventListener(new InvoicesExportListener(this));

        // The activity itself is passed as both the item click listener and the selection
        // listener.
        invoiceAdapter = new InvoicesAdapter(this, invoiceList, this, this);
        shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        shimmerRecyclerView.setAdapter(invoiceAdapter);

        // The filter matches every DownloadManager completion broadcast, not only downloads
        // started here; the receiver stays registered until onDestroy.
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        downloadReceiver = new InvoiceDownloadReceiver(this);
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // The first load runs with both date fields empty, so serviceUrl adds no range to it.
        loadInvoices();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(downloadReceiver);
        // The queue exists only once a request was sent; stop halts its dispatcher threads.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow acts like the back key.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Puts the picked date (dd-MM-yyyy) into the field dateType names. A range whose from date
     * lies after its to date is refused.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The "00" pattern pads to two digits and the +1 turns the 0-based month into the calendar
        // month: dayOfMonth 5 and monthOfYear 2 give "05-03-" followed by the year.
        DecimalFormat formatter = new DecimalFormat("00");
        String date = formatter.format((double) dayOfMonth) + "-" + formatter.format((double) (monthOfYear + 1)) + "-" + year;
        // When the opposite field is empty any date is accepted; otherwise the date is refused
        // only when OrderList.compareDates, given from then to, returns "t" (case-insensitive).
        if (dateType.equalsIgnoreCase("from_date")) {
            if (toDateInput.getText().toString().equalsIgnoreCase("")
                    || !OrderList.compareDates(date, toDateInput.getText().toString()).equalsIgnoreCase("t")) {
                fromDateInput.setText(date);
            } else {
                Toast toast = Toast.makeText(this, "From Date should be less Than To Date ", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        } else if (dateType.equalsIgnoreCase("to_date")) {
            if (fromDateInput.getText().toString().equalsIgnoreCase("")
                    || !OrderList.compareDates(fromDateInput.getText().toString(), date).equalsIgnoreCase("t")) {
                toDateInput.setText(date);
            } else {
                Toast toast = Toast.makeText(this, "To Date should be Greater Than from Date ", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }

    /**
     * A tap on an invoice number asks for storage access, then (InvoicePermissionListener) for
     * confirmation before the invoice PDF is downloaded.
     */
    @Override
    public void onItemClick(Invoice2 invoice, int i) {
        // Both storage permissions are requested in one check; onSameThread delivers the listener
        // callbacks on the calling thread.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new InvoicePermissionListener(this, invoice))
                .withErrorListener(new PermissionErrorListener2(this))
                .onSameThread()
                .check();
    }

    /**
     * Submit button (android:onClick in activity_invoices).
     */
    public void onRefreshClick(View view) {
        refreshInvoices();
    }

    /**
     * Builds domain + path + query; only the email is URL-encoded, and the dates go in the
     * dd-MM-yyyy form onDateSet writes, e.g. "&start_date=01-04-…&end_date=30-04-…".
     */
    private String serviceUrl(String path) {
        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        // user_id is always sent here, unlike linkInvoice, which sends email and invoice_no only.
        String url = domain + path + "?email=" + Uri.encode(userSession.getEmail()) + "&user_id=" + userSession.getUserId();
        // The range is sent only when both ends are chosen.
        if (InputValidator.isNotEmpty(fromDateInput.getText().toString()) && InputValidator.isNotEmpty(toDateInput.getText().toString())) {
            url = url + "&start_date=" + fromDateInput.getText().toString() + "&end_date=" + toDateInput.getText().toString();
        }
        return url;
    }

    /**
     * Applies one network policy to every request of this activity, so the list, CSV and PDF-link
     * calls behave the same.
     */
    private void send(Request<String> request) {
        // Created once and reused for every later request until onDestroy stops it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        // Initial timeout 300000 ms with one retry; the backoff multiplier 1.0 adds the timeout to
        // itself, so the retry may wait up to 600000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        // Caching is turned off for the request and the queue's cache is cleared as well, so each
        // reply comes from the server.
        request.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(request);
    }

    /**
     * Requests the invoice list for the chosen range; the reply goes to InvoicesVolleyListener.
     */
    void loadInvoices() {
        // Without a connection nothing is sent, and the button and shimmer keep their current
        // state.
        networkChecker = new NetworkChecker(getApplicationContext());
        if (!networkChecker.isConnected()) {
            Toast toast = Toast.makeText(this, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        // Submit is disabled while the request runs, so a second tap cannot start a parallel load.
        refreshButton.setEnabled(false);
        refreshButton.setClickable(false);
        // Shimmer placeholders fill the list while waiting; dismissProgress hides them again.
        shimmerRecyclerView.setVisibility(View.VISIBLE);
        shimmerRecyclerView.showShimmerAdapter();
        String url = serviceUrl("invoices/get_invoices_cn_dn");
        Log.i("volley", "service_url: " + url);
        send(new StringRequest(url, new InvoicesVolleyListener(this), new InvoicesErrorListener(this)));
    }

    /**
     * Closes any progress and loads the list again.
     */
    void refreshInvoices() {
        // Hides any shimmer first, then loadInvoices shows it again if a request is sent.
        dismissProgress();
        loadInvoices();
    }

    /**
     * Redraws the list as it is, without asking the server.
     */
    void refreshView() {
        invoiceAdapter.notifyDataSetChanged();
    }

    /**
     * Requests the invoice lines of the chosen range for the CSV; the reply goes to
     * InvoicesResponseListener2.
     */
    void fetchInvoices() {
        // The export button is disabled while the CSV lines are fetched, blocking a second export
        // request.
        exportButton.setEnabled(false);
        exportButton.setClickable(false);
        String url = serviceUrl("invoices/download_invoices_cn_dn");
        Log.i("volley", "service_url: " + url);
        send(new StringRequest(url, new InvoicesResponseListener2(this), new InvoicesErrorListener(this)));
    }

    /**
     * Requests the PDF link of linkInvoiceNo; the reply goes to InvoicesResponseListener.
     */
    void linkInvoice() {
        // Sends only email and invoice_no; invoice_no goes into the URL without encoding.
        String domain = getResources().getString(R.string.service_domain);
        String url = domain + "invoices/get_invoice_pdf?email=" + Uri.encode(userSession.getEmail()) + "&invoice_no=" + linkInvoiceNo;
        Log.i("volley", "service_url: " + url);
        send(new StringRequest(url, new InvoicesResponseListener(this), new InvoicesErrorListener(this)));
    }

    /**
     * Asks for storage access before the CSV is written (InvoicesPermissionListener).
     */
    void exportInvoices() {
        // Same two permissions as onItemClick, but the results go to the export listeners.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new InvoicesPermissionListener(this))
                .withErrorListener(new InvoicesPermissionErrorListener(this))
                .onSameThread()
                .check();
    }

    /**
     * Returns DealerApp under the external storage root, creating it and any missing parents when
     * it does not exist.
     */
    private File exportDirectory() {
        File exportDir = new File(Environment.getExternalStorageDirectory(), "DealerApp");
        if (!exportDir.exists()) {
            exportDir.mkdirs();
        }
        return exportDir;
    }

    /**
     * Writes invoiceItems to DealerApp/Invoices.csv on a worker thread; InvoicesFileHandler then
     * mails or opens it.
     */
    void saveInvoice() throws IOException {
        File exportDir = exportDirectory();
        String fileName = exportDir.toString() + "/Invoices.csv";
        // Indeterminate dialog shown on the UI thread; it is handed to the thread together with
        // the handler.
        ProgressDialog dialog = ProgressDialog.show(this, getString(R.string.app_name), "Generated...", true);
        new InvoiceCsvExportThread(this, fileName, new InvoicesFileHandler(this, exportDir), dialog).start();
    }

    /**
     * Fails when the CSV was not written, so nothing is mailed or opened.
     */
    void prepareExport() throws IOException {
        // Checks the same DealerApp/Invoices.csv path that saveInvoice writes; the exception
        // carries its absolute path.
        File file = new File(exportDirectory(), "Invoices.csv");
        if (!file.exists()) {
            throw new FileNotFoundException(file.getAbsolutePath());
        }
    }

    /**
     * Opens a mail app with the files in paths attached.
     */
    void sendEmail(Context context, String emailTo, String emailCC, String subject, String emailText, List<String> paths) {
        // ACTION_SEND_MULTIPLE with a list in EXTRA_STREAM puts every path in one mail; an empty
        // paths list sends no attachment.
        Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setType("text/plain");
        // EXTRA_EMAIL and EXTRA_CC take arrays, so emailTo and emailCC each become a one-element
        // array.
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
        // NEW_TASK lets context be a non-activity context when starting the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * Opens the file in another app: a PDF as application/pdf, anything else as text/csv.
     */
    void sendFile(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The suffix check is case-sensitive: "A12.pdf" opens as application/pdf, while
            // "A12.PDF" and "Invoices.csv" open as text/csv.
            intent.setDataAndType(Uri.fromFile(file), file.getName().endsWith(".pdf") ? "application/pdf" : "text/csv");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Offers to open a downloaded invoice.
     */
    void showDownloadFileDialog(final File file) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Dealer App");
        builder.setMessage("Invoice downloaded to " + file.getAbsolutePath());
        // file is final so this anonymous listener can read it when Open is pressed.
        builder.setPositiveButton("Open", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                sendFile(file);
            }
        });
        builder.setNegativeButton("Cancel", new InvoicesCancelClickListener(this));
        builder.show();
    }

    /**
     * Shown when a storage permission is permanently denied.
     */
    void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        // Not cancelable, so the user has to choose one of the two buttons.
        builder.setCancelable(false);
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new InvoiceDialogCancelListener(this));
        builder.setNegativeButton("Cancel", new InvoicesCancelClickListener(this));
        builder.show();
    }

    /**
     * After the permission dialog: opens this app's settings page.
     */
    void onDialogCancelled() {
        // Opens the details page of this package, asking for a result with request code 101.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, 101);
    }

    void dismissProgress() {
        // Works whether or not a progress dialog was ever created; the shimmer is hidden in every
        // case.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        shimmerRecyclerView.hideShimmerAdapter();
    }

    /**
     * Returns "data" for a reply without a message.
     */
    static String messageOf(JSONObject reply) throws Exception {
        // {"message":"User not registered"} yields that text, while {"invoices":[]} yields "data",
        // which the tasks treat as a normal data reply.
        return reply.has("message") ? reply.getString("message") : "data";
    }

    /**
     * Parses the invoice list: {"invoices":[{date, transaction_type, invoice_no, sales_order,
     * product_category, debit, credit}], "data_as_on"}.
     */
    class InvoicesHost extends AsyncTask<String, Void, String> {
        /**
         * All three fields refer to the same enclosing activity.
         */
        final Invoices outer = Invoices.this, invoices = Invoices.this, parent = Invoices.this;

        @Override
        protected String doInBackground(String... params) {
            try {
                // params[0] is the raw reply text; invalid JSON ends in the catch below.
                JSONObject reply = new JSONObject(params[0]);
                message = messageOf(reply);
                // Account or device errors stop parsing before the list is touched, so the shown
                // list stays as it was.
                if (message.equalsIgnoreCase("User doesn't exist") || message.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new InvoicesSuccessRunnable(this));
                    return "Executed";
                }
                if (message.equalsIgnoreCase("Device not registered") || message.equalsIgnoreCase("User not registered with this device")) {
                    runOnUiThread(new InvoicesExitTask(this));
                    return "Executed";
                }
                // A missing invoices key is treated as an empty list rather than an error.
                JSONArray rows = reply.has("invoices") ? reply.getJSONArray("invoices") : new JSONArray();
                if (reply.has("data_as_on")) {
                    dataAsOnDate = reply.getString("data_as_on");
                }
                // On an empty list invoiceList and spinnerItems are left unchanged; only the
                // no-record and update runnables are posted.
                if (rows.length() <= 0) {
                    runOnUiThread(new InvoicesRecordMissingRunnable2(this));
                    runOnUiThread(new InvoicesUpdateRunnable(this));
                    return "Executed";
                }
                List<Invoice2> loaded = new ArrayList<>();
                List<String> types = new ArrayList<>();
                // Each row needs all seven keys; a missing one throws JSONException, and because
                // loaded is local nothing partial reaches invoiceList.
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    Invoice2 invoice = new Invoice2(row.getString("date"), row.getString("transaction_type"), row.getString("invoice_no"),
                            row.getString("sales_order"), row.getString("product_category"), row.getString("debit"), row.getString("credit"));
                    loaded.add(invoice);
                    // Keeps types in first-seen order without duplicates: rows typed A, B, A give
                    // [A, B].
                    if (!types.contains(invoice.getType())) {
                        types.add(invoice.getType());
                    }
                }
                // Contents are swapped in place rather than assigning a new list, so the adapter
                // keeps seeing invoiceList.
                invoiceList.clear();
                invoiceList.addAll(loaded);
                spinnerItems.clear();
                spinnerItems.addAll(types);
                // Posted in this order, the show, spinner and update runnables run one after
                // another on the UI thread's queue.
                runOnUiThread(new InvoicesShowRunnable(this));
                runOnUiThread(new InvoiceSpinnerRunnable(this));
                runOnUiThread(new InvoicesUpdateRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(new InvoicesRefreshRunnable(this));
                runOnUiThread(new InvoicesUpdateRunnable(this));
            }
            return "Executed";
        }
    }

    /**
     * Parses the invoice lines for the CSV: {"invoice_lines":[{invoice_num, trx_date, order_number,
     * ordered_date, payment_term, payment_date, cat_type, cust_number, cust_name, item_code,
     * description, hsn, tax_rate, item_qty, unit_price, amount, cgst_rate, cgst_value, sgst_rate,
     * sgst_value, igst_rate, igst_value, ar_total, pick_slip_no}]}.
     */
    class InvoicesExportTask extends AsyncTask<String, Void, String> {
        final Invoices outer = Invoices.this, activity = Invoices.this;

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject reply = new JSONObject(params[0]);
                message = messageOf(reply);
                // Only "data" counts as success; any server message skips the CSV and posts the
                // reload runnable.
                if (!message.equalsIgnoreCase("data")) {
                    runOnUiThread(new InvoicesReloadRunnable(this));
                    return "Executed";
                }
                // Unlike the list reply, a missing invoice_lines key throws and ends in the catch
                // with "Error in export.".
                JSONArray rows = reply.getJSONArray("invoice_lines");
                if (rows.length() <= 0) {
                    message = "Record not exist.";
                    runOnUiThread(new InvoicesReloadRunnable(this));
                    return "Executed";
                }
                // Cleared before parsing, so a row failing halfway leaves invoiceItems with only
                // the rows before it.
                invoiceItems.clear();
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject r = rows.getJSONObject(i);
                    invoiceItems.add(new InvoiceItem(r.getString("invoice_num"), r.getString("trx_date"), r.getString("order_number"),
                            r.getString("ordered_date"), r.getString("payment_term"), r.getString("payment_date"), r.getString("cat_type"),
                            r.getString("cust_number"), r.getString("cust_name"), r.getString("item_code"), r.getString("description"),
                            r.getString("hsn"), r.getString("tax_rate"), r.getString("item_qty"), r.getString("unit_price"),
                            r.getString("amount"), r.getString("cgst_rate"), r.getString("cgst_value"), r.getString("sgst_rate"),
                            r.getString("sgst_value"), r.getString("igst_rate"), r.getString("igst_value"), r.getString("ar_total"),
                            r.getString("pick_slip_no")));
                }
                runOnUiThread(new InvoicesExportRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
                message = "Error in export.";
                runOnUiThread(new InvoicesRefreshRunnable4(this));
            }
            return "Executed";
        }
    }

    /**
     * Reads the invoice PDF link ({"invoice_url"}) and hands it to the DownloadManager;
     * InvoiceDownloadReceiver takes over when the download ends.
     */
    class InvoicesTask extends AsyncTask<String, Void, String> {
        final Invoices outer = Invoices.this, activity = Invoices.this;

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject reply = new JSONObject(params[0]);
                message = messageOf(reply);
                // Two failures share one path: a server message is shown as it came, while a
                // "data" reply without invoice_url becomes "Record not exist".
                if (!message.equalsIgnoreCase("data") || !reply.has("invoice_url")) {
                    if (message.equalsIgnoreCase("data")) {
                        message = "Record not exist";
                    }
                    runOnUiThread(new InvoicesReloadToastRunnable(this));
                    return "Executed";
                }
                String url = reply.getString("invoice_url");
                // DownloadManager.Request accepts only http and https URIs; any other scheme
                // throws and ends in the catch with "Invoice not found".
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setTitle(linkInvoiceNo);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Saved in public external storage as Pictures/DealerApp/<invoice no>.pdf, e.g.
                // "A12" becomes Pictures/DealerApp/A12.pdf, not in the DealerApp folder the CSV
                // uses.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "DealerApp/" + linkInvoiceNo + ".pdf");
                // enqueue returns at once; the file arrives later, signalled by the
                // ACTION_DOWNLOAD_COMPLETE broadcast the receiver listens for.
                downloadId = downloadManager.enqueue(request);
                downloadIds.add(downloadId);
            } catch (Exception e) {
                e.printStackTrace();
                message = "Invoice not found";
                runOnUiThread(new InvoicesErrorRunnable(this));
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs after every path above, success or failure, since each returns "Executed";
            // onPostExecute is already on the UI thread, so runOnUiThread runs the runnable
            // immediately.
            runOnUiThread(new InvoicesRefreshTask3(this));
        }
    }
}
