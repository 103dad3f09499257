/*
 * Shows the signed-in user's orders fetched from a web service, lets the user filter them by date
 * range and stage, and offers download, CSV export and order actions through listener classes. On
 * each resume the activity checks connectivity, shows a blocking progress dialog and calls
 * loadOrders, which builds a GET URL from the session email, the user id and the filter fields.
 * Volley hands the reply to listener classes, and the nested AsyncTasks parse the static
 * responseJson off the UI thread and post all screen work back through runOnUiThread. Filter
 * values chosen in showFilterDialog and onDateSet stay in instance fields until the next URL is
 * built. The row-indexed selection and favorite maps, and the other filter values, live in
 * AppState and are cleared on back navigation. showFilterDialog must run before onDateSet, because
 * onDateSet writes into the dialog's EditText fields.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog.Builder;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.OrderListAdapter;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.ContactDetails;
import dealer.anchor.simplelogic.dealerapp.model.OrderItem;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnDateSetListener so a single callback, onDateSet, serves both date inputs;
 * pickerTarget decides which input the picked date goes to.
 */
public class OrderList extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    private CoordinatorLayout coordinatorLayout;
    RecyclerView orderRecyclerView;
    Button deleteButton, duplicateButton;
    TextView editOrderText, viewOrderText, filterText;
    ImageView editOrderIcon, viewOrderIcon, filterIcon;
    LinearLayout viewOrderContainer, orderStatusContainer, editOrderContainer, febOrderContainer, downloadContainer;
    ProgressDialog progressDialog;
    DatePickerDialog datePicker;
    /**
     * Holds "from_date" or "to_date", compared case-insensitively in onDateSet. Any other value,
     * including the initial empty string, makes onDateSet ignore the picked date.
     */
    String pickerTarget = "";
    EditText fromDateInput, toDateInput;
    HashMap<String, String> extras = new HashMap<String, String>();
    OrderListAdapter orderAdapter;
    ArrayList<ContactDetails> orders = new ArrayList<>();
    ArrayList<OrderItem> orderItems = new ArrayList<>();
    Boolean isLoading = false;
    ArrayList<String> filterValues = new ArrayList<>();
    String serverMessage = "";
    UserSession session;
    JSONArray orderArray, itemArray;
    JSONObject summaryObject;
    /**
     * These are static, so one Calendar and one year, month and day are shared by every instance.
     * Each onCreate overwrites them with the current date. month is zero-based, as Calendar
     * returns it.
     */
    static Calendar calendar;
    static int year;
    static int month;
    static int day;
    /**
     * Static raw response text that the parsing tasks read with new JSONObject. It must hold the
     * server body before a task is executed. A value that is not JSON sends each task into its
     * JSONException path.
     */
    static String responseJson = "";
    Spinner divisionSpinner, brandSpinner, statusSpinner;
    ArrayAdapter<String> stageAdapter;
    /**
     * Built by the field initializer, so it already exists when onCreate registers it and when
     * onDestroy unregisters it. Those two calls must stay paired.
     */
    public BroadcastReceiver downloadReceiver = new OrderDownloadReceiver(this);
    /**
     * Dates are held as dd-MM-yyyy strings, the form onDateSet produces; empty means no range. The
     * URL builders add the range only when InputValidator accepts both toDate and fromDate.
     */
    String itemFilter = "", toDate = "", fromDate = "";
    public ArrayList<Long> selectedIds = new ArrayList<Long>();
    String divisionFilter = "", brandFilter = "";
    private Toolbar toolbar;
    private ArrayList<String> divisionNames = new ArrayList<String>(), brandNames = new ArrayList<String>();
    private ArrayList<String> stringList = new ArrayList<String>();
    NetworkChecker connectionChecker;
    private ArrayList<String> stageNames = new ArrayList<String>();
    FirebaseAnalytics analytics;
    /**
     * stageFilter holds a display label such as "Placed". loadOrders and downloadOrders translate
     * that label into the server's stage value.
     */
    String orderFilter = "", dateFilter = "", stageFilter = "";
    /**
     * Created lazily by getRequestQueue and stopped in onDestroy. It stays null until the first
     * request is made.
     */
    private RequestQueue orderQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens and removes the status bar.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_scrolling);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        connectionChecker = new NetworkChecker(getApplicationContext());

        // The receiver is registered here and unregistered in onDestroy. It therefore hears
        // DownloadManager completions for the whole lifetime of the activity, even while it is
        // paused.
        registerReceiver(downloadReceiver, new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        orderRecyclerView = (RecyclerView) findViewById(R.id.order_list);
        progressDialog = new ProgressDialog(this);
        editOrderText = (TextView) findViewById(R.id.Edit_Order);
        viewOrderText = (TextView) findViewById(R.id.View_Order);
        filterText = (TextView) findViewById(R.id.ord_filter);
        deleteButton = (Button) findViewById(R.id.ord_delete);
        duplicateButton = (Button) findViewById(R.id.ord_duplicate);

        viewOrderContainer = (LinearLayout) findViewById(R.id.view_order_container);
        orderStatusContainer = (LinearLayout) findViewById(R.id.order_status_container);
        editOrderContainer = (LinearLayout) findViewById(R.id.edit_order_container);
        febOrderContainer = (LinearLayout) findViewById(R.id.feb_order_container);
        downloadContainer = (LinearLayout) findViewById(R.id.download_container);

        editOrderIcon = (ImageView) findViewById(R.id.imageView5);
        viewOrderIcon = (ImageView) findViewById(R.id.imageView4);
        filterIcon = (ImageView) findViewById(R.id.ord_filter_img);

        orderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new OrderListAdapter(this);
        orderRecyclerView.setAdapter(orderAdapter);

        session = new UserSession(this);
        // Index 0 is the placeholder prompt. showFilterDialog looks up the saved stage by its text
        // in this list, so these labels must match the names the URL builders test for.
        stageNames.add("Select Order Stage");
        stageNames.add("In Cart");
        stageNames.add("Placed");
        stageNames.add("Booked");
        stageNames.add("Invoiced");
        divisionNames.add("Select Division");
        brandNames.add("Select Brand");

        // Logs one "OrderList" event per creation, carrying the session's view type as the "View"
        // parameter.
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("View", session.getViewType());
        analytics.logEvent("OrderList", bundle);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Each listener receives this activity so it can reach the activity's fields and methods.
        filterText.setOnClickListener(new FilterTextClickListener(this));
        filterIcon.setOnClickListener(new FilterIconClickListener(this));
        viewOrderContainer.setOnClickListener(new OrderListViewClickListener(this));
        orderStatusContainer.setOnClickListener(new OrderSelectClickListener(this));
        editOrderContainer.setOnClickListener(new EditOrderClickListener(this));
        febOrderContainer.setOnClickListener(new FebOrderClickListener(this));
        downloadContainer.setOnClickListener(new DownloadClickListener(this));
        duplicateButton.setOnClickListener(new DuplicateOrderClickListener2(this));
        deleteButton.setOnClickListener(new CancelOrderClickListener(this));

        // orders is still empty at this point. Rows arrive later, because onResume always follows
        // onCreate and calls loadOrders.
        orderAdapter = new OrderListAdapter(this);
        orderRecyclerView.setVisibility(View.VISIBLE);
        orderAdapter.setOrders(orders);
        orderRecyclerView.setAdapter(orderAdapter);
        orderAdapter.refresh();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Connectivity is checked again on every resume. Coming back to the screen therefore
        // always refetches the list with the current filters.
        connectionChecker = new NetworkChecker(getApplicationContext());
        if (connectionChecker.isConnected()) {

            // The dialog cannot be cancelled, so the screen stays blocked until code elsewhere
            // dismisses it, for example through dismissProgress.
            progressDialog = new ProgressDialog(this, 5);
            progressDialog.setMessage("Please Wait....");
            progressDialog.setTitle("Dealer App");
            progressDialog.setCancelable(false);
            progressDialog.show();
            loadOrders();
        } else {
            Toast toast = Toast.makeText(this, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            // Without a connection the activity shows a toast, starts MainActivity and finishes,
            // instead of showing a list it cannot load.
            Intent openMainActivity = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(openMainActivity);
            finish();
        }

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Pads day and month to two digits and turns the zero-based month into a one-based one.
        // For example, day 5, monthOfYear 0 and year Y give "05-01-Y", the dd-MM-yyyy shape that
        // compareDates parses. The local day and month shadow the static fields, which stay
        // unchanged.
        DecimalFormat formatter = new DecimalFormat("00");
        String day = (String) formatter.format((double) dayOfMonth);
        String month = (String) formatter.format((double) (monthOfYear + 1));
        String date = day + "-" + month + "-" + year;

        if (pickerTarget.equalsIgnoreCase("from_date")) {
            // fromDate is stored before any check, and the "t" branch clears it again. If
            // compareDates returns "", neither branch runs: the input text is not updated and
            // fromDate keeps the new value.
            fromDate = date;
            // With no to date yet there is nothing to compare against, so the from date is
            // accepted and the user is prompted for the other end of the range.
            if (toDateInput.getText().toString().equalsIgnoreCase("")) {
                fromDateInput.setText(date);
                Toast toast = Toast.makeText(getApplicationContext(), "Please Select To Date ", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                String status = compareDates(date, toDateInput.getText().toString());
                // A result of "a" (same day) is accepted, so a one-day range is allowed.
                if (status.equalsIgnoreCase("f")
                        || status.equalsIgnoreCase("a")) {
                    fromDateInput.setText(date);
                } else if (status.equalsIgnoreCase("t")) {
                    fromDate = "";
                    fromDateInput.setText("");
                    Toast toast = Toast.makeText(getApplicationContext(), "From Date should be less Than To Date ", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        } else if (pickerTarget.equalsIgnoreCase("to_date")) {
            // Mirrors the from-date branch with the arguments to compareDates swapped. Here "t"
            // means the existing from date falls after the picked to date.
            toDate = date;
            if (fromDateInput.getText().toString().equalsIgnoreCase("")) {
                toDateInput.setText(date);
                Toast toast = Toast.makeText(getApplicationContext(), "Please Select From Date ", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                String status = compareDates(fromDateInput.getText().toString(), date);
                if (status.equalsIgnoreCase("f")
                        || status.equalsIgnoreCase("a")) {
                    toDateInput.setText(date);
                } else if (status.equalsIgnoreCase("t")) {
                    toDate = "";
                    toDateInput.setText("");
                    Toast toast = Toast.makeText(getApplicationContext(), "To Date should be Greater Than from Date ", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        }
    }

    void openFile(File url) {
        try {
            Uri uri = Uri.fromFile(url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String type = "text/csv";
            // Matching is a substring test on the whole path, and the first match wins. So
            // "report.xlsx" matches ".xls", and any ".docx" path already matches ".doc". A path
            // that matches nothing stays text/csv.
            if (url.toString().contains(".doc") || url.toString().contains(".docx")) {
                type = "application/msword";
            } else if (url.toString().contains(".pdf")) {
                type = "application/pdf";
            } else if (url.toString().contains(".ppt") || url.toString().contains(".pptx")) {
                type = "application/vnd.ms-powerpoint";
            } else if (url.toString().contains(".xls") || url.toString().contains(".xlsx")) {
                type = "application/vnd.ms-excel";
            } else if (url.toString().contains(".txt")) {
                type = "text/plain";
            } else if (url.toString().contains(".mp4") ||
                    url.toString().contains(".AVI") ||
                    url.toString().contains(".FLV") ||
                    url.toString().contains(".WMV") ||
                    url.toString().contains(".MOV")) {
                // contains is case-sensitive, so only the upper-case AVI, FLV, WMV and MOV forms
                // match; "clip.avi" falls through to text/csv. Every match, whatever the
                // extension, is typed video/mp4.
                type = "video/mp4";
            }
            intent.setDataAndType(uri, type);
            // NEW_TASK starts the viewer in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Setting the field to null makes a second call do nothing, so onDestroy can call this even
     * after an earlier dismissal.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay one-to-one.
        unregisterReceiver(downloadReceiver);
        dismissProgress();
        // Stopping the queue halts its dispatcher threads. The queue is null when no request was
        // ever made.
        if (orderQueue != null) {
            orderQueue.stop();
        }
    }

    private RequestQueue getRequestQueue() {
        if (orderQueue == null) {
            // Built with the application context so the long-lived queue does not hold this
            // activity. All three request methods obtain their queue here, so they share one
            // queue.
            orderQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return orderQueue;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow takes the same path as the back key, including the reset of
        // AppState.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // Opens this app's page in system settings. Any result comes back with request code 101.
        startActivityForResult(intent, 101);
    }

    final void requestStoragePermissions() {
        // Asks for both storage permissions at once. onSameThread makes Dexter deliver its
        // callbacks on the calling thread. Outcomes go to OrderListPermissionListener and errors
        // to PErrorListener.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new OrderListPermissionListener(this)).withErrorListener(new PErrorListener(this))
                .onSameThread()
                .check();
    }

    final void showPermissionRationale() {
        // The dialog cannot be cancelled, so the user must press one of its two buttons:
        // CancelListener handles "GOTO SETTINGS" and CListener handles "Cancel".
        Builder builder = new Builder(this);

        builder.setTitle("Need Permissions");
        builder.setCancelable(false);
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new CancelListener(this));
        builder.setNegativeButton("Cancel", new CListener(this));
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // The AppState fields are static and shared with other screens. Resetting them here means
        // the next visit to the list starts with no selections, no favorites and no filters
        // carried over.
        AppState.selectionMap.clear();
        AppState.favoriteMap.clear();
        AppState.filterStage = "";
        AppState.orderNumber = "";
        AppState.filterDivision = "";
        AppState.filterBrand = "";
        AppState.filterFromDate = "";
        AppState.filterToDate = "";
        AppState.filterStatus = "";
        // Back always opens MainActivity explicitly and finishes this screen, rather than
        // returning to whatever activity was below it.
        Intent openMainActivity = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(openMainActivity);
        finish();
    }

    public void downloadOrders() {
        String service_url = "";
        Resources resources = getResources();
        service_url = resources.getString(R.string.service_domain);
        Log.i("volley", "domain: " + service_url);
        Log.i("volley", "email: " + session.getEmail());
        String status = "";
        // Maps the display stage to the server value: Placed becomes check_out, In Cart becomes
        // in_cart, and Invoiced and Booked are sent unchanged. Any other value, including the
        // placeholder or an empty string, leaves status empty, so no stage parameter is sent.
        if (stageFilter.equalsIgnoreCase("Placed")) {
            status = "check_out";
        } else if (stageFilter.equalsIgnoreCase("In Cart")) {
            status = "in_cart";
        } else if (stageFilter.equalsIgnoreCase("Invoiced")) {
            status = "Invoiced";
        } else if (stageFilter.equalsIgnoreCase("Booked")) {
            status = "Booked";
        }

        // Both dates must be valid to add the range. The computed status is appended after the
        // URL is built.
        if (InputValidator.isValid(fromDate)
                && InputValidator.isValid(toDate)) {
            // The email goes through Uri.encode, while the dates are appended as they are; that
            // works for the digits and dashes onDateSet produces. With stage Placed and both dates
            // set, the URL ends
            // download_cutomer_order_list?email=<encoded>&start_date=<from>&end_date=<to>&user_id=<id>&stage=check_out.
            service_url = service_url + "orders/download_cutomer_order_list?email=" +
                    Uri.encode(session.getEmail()) +
                    "&start_date=" + fromDate
                    + "&end_date=" + toDate
                    + "&user_id=" + session.getUserId();
        } else {
            service_url = service_url + "orders/download_cutomer_order_list?email=" +
                    Uri.encode(session.getEmail()) +
                    "&user_id=" + session.getUserId();
        }
        if (InputValidator.isValid(status)) {
            service_url = service_url + "&stage=" + status;
        }
        Log.i("volley", "service_url: " + service_url);
        StringRequest myReq = new StringRequest(service_url, new OrderListResponseListener3(this), new OrderListErrorListener2(this));
        RequestQueue queue = getRequestQueue();
        // Sets a 300000 ms timeout with one retry. On a retry, DefaultRetryPolicy adds the timeout
        // multiplied by the 1.0 backoff, so the second attempt may wait up to 600000 ms.
        myReq.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        // Turning off caching for this request and clearing the queue's cache forces a fresh
        // download from the server.
        myReq.setShouldCache(false);
        queue.getCache().clear();
        queue.add(myReq);
    }

    public void exportOrdersCsv() throws IOException {
        String extstr = android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_PICTURES).toString();
        // Files go to a DealerApp folder inside the public Pictures directory; the folder is
        // created on first use.
        File extfileobj = new File(extstr, "DealerApp");
        final boolean var = false;
        if (!extfileobj.exists()) {
            extfileobj.mkdir();
        }

        System.out.println("" + var);
        // The file name comes from the current AppState.orderNumber, so exporting the same order
        // twice writes to the same path.
        final String csv = extfileobj.toString() + "/" + AppState.orderNumber + ".csv";
        // This local dialog shadows the progressDialog field, so dismissProgress never touches it.
        // The export thread receives it instead.
        ProgressDialog progressDialog = ProgressDialog.show(OrderList.this, getString(R.string.app_name), "Generated...", true);
        final CsvExportHandler csvExportHandlerObject = new CsvExportHandler(this, extfileobj);
        // The write runs on a separate thread, with CsvExportHandler as its route back. This
        // method returns before the file exists.
        new OrderExportThread(this, csv, csvExportHandlerObject, progressDialog).start();

    }

    public void openPdf(String path, String type) {
        // Acts only for the PDF MIME type; any other type does nothing.
        if (type.equalsIgnoreCase("application/pdf")) {
            if (!path.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(path), "application/pdf");
                // NO_HISTORY keeps the viewer out of the back stack once the user leaves it. The
                // chooser lets the user pick which installed app opens the file.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                Intent newIntent = Intent.createChooser(intent, "Open File");
                try {
                    // If no app can take the chooser intent, the exception is caught and nothing
                    // is shown.
                    startActivity(newIntent);
                } catch (ActivityNotFoundException e) {

                }
            } else {
                Toast.makeText(getApplicationContext(), "File path is incorrect.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Classifies the server message found in responseJson and posts the matching runnable. The
     * activity and orderList fields both point at the outer instance for those runnables.
     */
    class CheckDeviceTask extends AsyncTask<String, Void, String> {
        final OrderList activity = OrderList.this;
        final OrderList orderList = OrderList.this;
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Runs on a background thread, so every UI effect is posted through runOnUiThread.
                // A body with no message key is marked "data" and handled as ordinary data.
                JSONObject response = new JSONObject(responseJson);
                if (response.has("message")) {
                    serverMessage = response.getString("message");
                } else {
                    serverMessage = "data";
                }
                // The message is compared case-insensitively with fixed texts, and only the first
                // match runs. Unmatched text takes the last branch, which posts two runnables.
                if (serverMessage.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new OrderListFinishRunnable2(this));
                } else if (serverMessage.equalsIgnoreCase("Device not found")) {
                    runOnUiThread(new DismissAndReturnRunnable(this));
                } else if (serverMessage.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new OrderListCompleteTask(this));
                } else if (serverMessage.equalsIgnoreCase("Customers not found")) {
                    runOnUiThread(new OrderListDoneTask(this));
                } else {
                    runOnUiThread(new OrderListResetRunnable(this));
                    runOnUiThread(new DismissProgressRunnable3(this));

                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
            // Posted on every path, including after a JSONException, so a dismissal runnable is
            // always queued. onPostExecute queues another one.
            runOnUiThread(new DismissDialogRunnable4(this));
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            runOnUiThread(new OrderListDismissRunnable5(this));
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        ;
    }

    /**
     * onPreExecute posts FilterTaskStartRunnable. The background step then resets the shared JSON
     * holders and posts ReplicateOrderRunnable2 to the UI thread.
     */
    public class DuplicateOrderTask extends AsyncTask<String, Void, String> {
        final OrderList activity = OrderList.this;
        final OrderList outer = OrderList.this;
        @Override
        protected void onPreExecute() {
            runOnUiThread(new FilterTaskStartRunnable(this));
        }

        @Override
        protected String doInBackground(String... params) {
            new JSONObject();
            try {
                // orderArray, itemArray and summaryObject are fields of the activity. Reassigning
                // them here drops whatever an earlier run left before the runnable is queued.
                orderArray = new JSONArray();
                itemArray = new JSONArray();
                summaryObject = new JSONObject();
                runOnUiThread(new ReplicateOrderRunnable2(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Parses order_lists from responseJson into OrderItem objects in orderItems, one per JSON
     * entry.
     */
    class ParseCustomerOrdersTask extends AsyncTask<String, Void, String> {
        final OrderList outer = OrderList.this;
        final OrderList owner = OrderList.this;
        final OrderList orderList = OrderList.this;
        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject response = new JSONObject(responseJson);
                if (response.has("message")) {
                    serverMessage = response.getString("message");
                } else {
                    serverMessage = "data";
                }
                if (serverMessage.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new OrderListUnlockTask(this));
                } else if (serverMessage.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new OrderListToastRunnable(this));
                } else {
                    // getJSONArray and each getString below throw JSONException when a key is
                    // absent. A single incomplete entry therefore aborts the whole parse and jumps
                    // to the catch block.
                    JSONArray lists = response.getJSONArray("order_lists");
                    Log.i("volley", "response order_lists Length: " + lists.length());
                    Log.d("volley", "order_lists" + lists.toString());

                    if (lists.length() > 0) {
                        // orderItems is cleared only when the new list is non-empty. An empty
                        // result keeps the previous items and posts OrderListNotFoundRunnable
                        // instead.
                        orderItems.clear();
                        for (int i = 0; i < lists.length(); i++) {
                            JSONObject item = lists.getJSONObject(i);
                            // Values go to the OrderItem constructor by position. stage and
                            // oracle_order_number pass through InputValidator.normalize; the rest,
                            // amounts included, are taken as raw strings.
                            OrderItem orderItem = new OrderItem(
                                    item.getString("order_number"),
                                    item.getString("order_date"),
                                    item.getString("division"),
                                    item.getString("brand"),
                                    item.getString("item_code"),
                                    item.getString("qty"),
                                    item.getString("amt"),
                                    InputValidator.normalize(item.getString("stage")),
                                    InputValidator.normalize(item.getString("oracle_order_number")));
                            orderItems.add(orderItem);
                        }
                        runOnUiThread(new OrderListRefreshRunnable2(this));
                    } else {
                        runOnUiThread(new OrderListNotFoundRunnable(this));
                    }
                    runOnUiThread(new OrderListDismissProgressRunnable(this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // On a parse error the task starts MainActivity and finishes this activity. It
                // still posts its own cleanup runnables afterwards.
                Intent openMainActivity = new Intent(OrderList.this, MainActivity.class);
                startActivity(openMainActivity);
                finish();
                runOnUiThread(new EnableAndDismissRunnable(this));
            }
            // Posted on every path, in addition to the one onPostExecute posts.
            runOnUiThread(new OrderListDismissRunnable3(this));
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            runOnUiThread(new OrderListDismissRunnable4(this));
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        ;
    }


    /**
     * Fills `orders`, the per-order rows, and the selection and favorite maps from order_lists in
     * responseJson. The rows are gathered off the UI thread and put into `orders` on it.
     */
    class ParseOrderListTask extends AsyncTask<String, Void, String> {
        /**
         * All three fields refer to the same outer OrderList, and each runnable built below is
         * given this task.
         */
        final OrderList activity = OrderList.this;
        final OrderList outer = OrderList.this;
        final OrderList orderList = OrderList.this;
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject response = new JSONObject(responseJson);
                if (response.has("message")) {
                    serverMessage = response.getString("message");
                } else {
                    serverMessage = "data";
                }
                if (serverMessage.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new OrderListFinishRunnable(this));
                } else if (serverMessage.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new OrderListSuccessRunnable(this));
                } else {
                    JSONArray lists = response.getJSONArray("order_lists");
                    Log.i("volley", "response order_lists Length: " + lists.length());
                    Log.d("volley", "order_lists" + lists.toString());
                    if (lists.length() > 0) {
                        ArrayList<ContactDetails> rows = new ArrayList<>();
                        AppState.favoriteMap.clear();
                        AppState.selectionMap.clear();
                        for (int i = 0; i < lists.length(); i++) {
                            JSONObject item = lists.getJSONObject(i);
                            ContactDetails order = new ContactDetails();
                            // The generic ContactDetails setters carry order data: name holds
                            // order_number, email the total amount, address the stage, phone
                            // created_at, zip code created_at_time and country need_by_date, with
                            // state left blank. Any code that reads these rows must use the same
                            // mapping.
                            order.setName(item.getString("order_number"));
                            order.setEmail(item.getString("total_order_amount"));
                            order.setAddress(item.getString("stage"));
                            order.setPhone(item.getString("created_at"));
                            order.setZipCode(item.getString("created_at_time"));
                            order.setCountry(item.getString("need_by_date"));
                            order.setState("");
                            rows.add(order);
                            // selectionMap and favoriteMap are keyed by row index, so they stay in
                            // step with `orders` only because all three are refilled from the same
                            // loop.
                            AppState.selectionMap.put(i, "");
                            // Only "true", in any letter case, marks a favorite; every other value
                            // maps to "no". A missing favorite key throws and aborts the parse.
                            if (item.getString("favorite").equalsIgnoreCase("true"))
                                AppState.favoriteMap.put(i, "yes");
                            else
                                AppState.favoriteMap.put(i, "no");
                        }
                        runOnUiThread(new OrderListRefreshRunnable(this, rows));
                    } else {
                        // With an empty list the maps and orders are left as they were, and only
                        // OrderListRecordMissingRunnable is posted.
                        runOnUiThread(new OrderListRecordMissingRunnable(this));
                    }
                    runOnUiThread(new OrderListDismissRunnable(this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Any JSONException, for example a missing order_lists key, sends the user back to
                // MainActivity and finishes this screen.
                Intent openMainActivity = new Intent(OrderList.this, MainActivity.class);
                startActivity(openMainActivity);
                finish();
                runOnUiThread(new OrderListDismissRunnable2(this));
            }
            runOnUiThread(new OrderListDismissTask(this));
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            runOnUiThread(new OrderListDismissTask2(this));
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        ;
    }


    /**
     * Builds the list request from the current filter fields and queues it. Volley delivers
     * success to OrderListResponseListener and failure to OrderListErrorFinishListener.
     */
    public void loadOrders() {
        String service_url = "";
        Resources resources = getResources();
        service_url = resources.getString(R.string.service_domain);
        Log.i("volley", "domain: " + service_url);
        Log.i("volley", "email: " + session.getEmail());
        String status = "";
        if (stageFilter.equalsIgnoreCase("Placed")) {
            status = "check_out";
        } else if (stageFilter.equalsIgnoreCase("In Cart")) {
            status = "in_cart";
        } else if (stageFilter.equalsIgnoreCase("Invoiced")) {
            status = "Invoiced";
        } else if (stageFilter.equalsIgnoreCase("Booked")) {
            status = "Booked";
        }

        String email = session.getEmail();
        try {
            // URLEncoder applies form encoding, so "a b+c" becomes "a+b%2Bc". UTF-8 is always
            // supported; if encoding ever failed, the raw email would be sent.
            email = URLEncoder.encode(email, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Two tests give four URL shapes. The date range is added only when both dates are valid,
        // and the stage only when status is valid. For example, no dates and stage In Cart give
        // cutomer_order_list?email=<enc>&user_id=<id>&stage=in_cart.
        if (InputValidator.isValid(fromDate)
                && InputValidator.isValid(toDate)) {
            if (InputValidator.isValid(status)) {
                service_url = service_url + "orders/cutomer_order_list?email=" +
                        email +
                        "&start_date=" + fromDate
                        + "&end_date=" + toDate
                        + "&user_id=" + session.getUserId()
                        + "&stage=" + status;
            } else {
                service_url = service_url + "orders/cutomer_order_list?email=" +
                        email +
                        "&start_date=" + fromDate
                        + "&end_date=" + toDate
                        + "&user_id=" + session.getUserId();
            }
        } else {
            if (InputValidator.isValid(status)) {
                service_url = service_url + "orders/cutomer_order_list?email=" +
                        email +
                        "&user_id=" + session.getUserId()
                        + "&stage=" + status;
            } else {
                service_url = service_url + "orders/cutomer_order_list?email=" +
                        email +
                        "&user_id=" + session.getUserId();
            }
        }
        Log.i("volley", "service_url: " + service_url);
        StringRequest myReq = new StringRequest(service_url, new OrderListResponseListener(this), new OrderListErrorFinishListener(this));
        RequestQueue queue = getRequestQueue();
        // Uses the same five-minute timeout and single retry as downloadOrders.
        myReq.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        myReq.setShouldCache(false);
        // Clearing the cache keeps a stored earlier response from being served for the same URL. One
        // queue is reused across calls.
        queue.getCache().clear();
        queue.add(myReq);
    }

    /**
     * Sends a delete request for pseudo orders, using the session email and the order number taken
     * from AppState.orderNumber.
     */
    public void deletePseudoOrders(String orderNumber) {
        String service_url = "";
        Resources resources = getResources();
        service_url = resources.getString(R.string.service_domain);
        Log.i("volley", "domain: " + service_url);
        Log.i("volley", "email: " + session.getEmail());
        try {
            service_url = service_url + "customer_pseudo_orders/delete_pseudo_orders?email=" +
                    URLEncoder.encode(session.getEmail(), "UTF-8") +
                    "&order_number=" +
                    URLEncoder.encode(AppState.orderNumber, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If encoding fails the URL is blanked. The request is still built and queued, inside
            // a try block that prints any exception.
            service_url = "";
        }
        try {
            StringRequest myReq = new StringRequest(service_url, new OrderListResponseListener2(this), new OrderListErrorListener(this));
            RequestQueue queue = getRequestQueue();
            myReq.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
            myReq.setShouldCache(false);
            queue.getCache().clear();
            queue.add(myReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns "f" if d1 is before d2, "a" if both are the same day, "t" if d1 is after d2, "" if parsing fails.
    public static String compareDates(String d1, String d2) {
        String status = "";
        // SimpleDateFormat is lenient by default, so an out-of-range day such as "32-01-Y" rolls
        // over to 01-02-Y instead of failing. Both dates parse to midnight, so equals means the
        // same calendar day. For example, compareDates("05-01-Y", "10-01-Y") returns "f".
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date date1 = sdf.parse(d1);
            Date date2 = sdf.parse(d2);

            if (date1.before(date2)) {
                status = "f";
            } else if (date1.equals(date2)) {
                status = "a";
            } else {
                status = "t";
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return status;
    }

    /**
     * Builds a new filter dialog on each call and rebinds the EditText and Spinner fields to its
     * fresh views, which onDateSet later writes into. The date inputs are prefilled only when both
     * saved dates are valid.
     */
    public void showFilterDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(OrderList.this);
        View promptView = layoutInflater.inflate(R.layout.order_filter, null);

        AlertDialog alertDialog = new AlertDialog.Builder(OrderList.this).create();
        alertDialog.setView(promptView);
        fromDateInput = (EditText) promptView.findViewById(R.id.filter_fromdate);
        toDateInput = (EditText) promptView.findViewById(R.id.filter_todate);
        divisionSpinner = (Spinner) promptView.findViewById(R.id.in_businees_division);
        brandSpinner = (Spinner) promptView.findViewById(R.id.in_businees_brand);
        statusSpinner = (Spinner) promptView.findViewById(R.id.in_order_status);
        stageAdapter = new ArrayAdapter<String>(this, R.layout.filter_spinner, stageNames);
        stageAdapter.setDropDownViewResource(R.layout.filter_spinner);
        statusSpinner.setAdapter(stageAdapter);
        int spinnerPosition;
        if (InputValidator.isValid(fromDate) && InputValidator.isValid(toDate)) {
            fromDateInput.setText(fromDate);
            toDateInput.setText(toDate);
        }
        if (InputValidator.isValid(stageFilter)) {
            // getPosition looks the label up in stageNames and returns -1 for an unknown value. In
            // that case the spinner stays on its first item, the placeholder.
            spinnerPosition = stageAdapter.getPosition(stageFilter);
            if (spinnerPosition > -1) {
                statusSpinner.setSelection(spinnerPosition);
            }
        }

        // The OK and clear handlers each receive both the activity and this dialog.
        promptView.findViewById(R.id.filter_ok).setOnClickListener(new SearchListener(this, alertDialog));

        promptView.findViewById(R.id.filter_clear).setOnClickListener(new ConfirmListener(this, alertDialog));

        fromDateInput.setOnClickListener(new FromDateListener2(this));
        toDateInput.setOnClickListener(new ToDateListener(this));
        alertDialog.show();

    }


}
