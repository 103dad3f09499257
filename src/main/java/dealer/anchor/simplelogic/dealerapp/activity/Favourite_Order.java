/*
 * Shows the user's favourite orders in a list and lets them filter it by date range and stage,
 * export a CSV file, and send delete or download requests to the order service. onResume shows a
 * blocking progress dialog and calls loadOrders, which builds a query URL from the filter fields
 * and sends it through the shared Volley queue; the reply listeners are separate classes that are
 * given this activity. Three of the four AsyncTask classes parse the static response string off
 * the main thread and post their UI work back with runOnUiThread, and OrderListTask also fills
 * orders and the per-position AppState maps. The filter dialog and onDateSet write fromDate,
 * toDate and selectedStatus, which loadOrders and downloadOrders read each time they build a URL.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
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
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.OrderAdapter;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.ContactDetails;
import dealer.anchor.simplelogic.dealerapp.model.OrderItem;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

public class Favourite_Order extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * The calendar and today's year, zero-based month and day are static, so every instance shares
     * them; onCreate refreshes them each time an activity is created.
     */
    static Calendar calendar;
    static int year, month, dayOfMonth;
    /**
     * Raw body of the latest server reply, static and shared; the parsing tasks read this field
     * instead of taking the body as a parameter, so it has to be stored before a task starts.
     */
    static String response = "";
    /**
     * Loading dialog: onResume replaces it each time, and OrderListTask or dismissProgress closes
     * it. exportCsv uses its own local dialog instead.
     */
    ProgressDialog progressDialog;
    TextView editOrderView, viewOrderView, filterView;
    Button deleteButton, duplicateButton;
    LinearLayout viewOrderContainer, orderStatusContainer, editOrderContainer, favOrderContainer, downloadContainer;
    ImageView firstIcon, secondIcon, filterIcon;
    /**
     * Tells onDateSet which field the picker is filling: only "from_date" or "to_date" (compared
     * ignoring case) has any effect, and any other value makes onDateSet do nothing.
     */
    String pickerTarget = "";
    JSONArray ordersJson, itemsJson;
    JSONObject detailJson;
    DatePickerDialog datePickerDialog;
    Spinner divisionSpinner, brandSpinner;
    Spinner statusSpinner;
    ArrayAdapter<String> statusAdapter;
    OrderAdapter orderAdapter;
    RecyclerView orderRecycler;
    EditText fromDateEdit, toDateEdit;
    NetworkChecker networkChecker;
    UserSession userSession;
    /**
     * Rows for the adapter, filled by OrderListTask. Position i in this list lines up with key i
     * in AppState.orderSelections and AppState.favouriteFlags.
     */
    ArrayList<ContactDetails> orders = new ArrayList<>();
    ArrayList<OrderItem> orderItems = new ArrayList<>();
    Boolean loading = false;
    ArrayList<String> orderNumbers = new ArrayList<>();
    String responseMessage = "";
    /**
     * Filter dates in dd-MM-yyyy form, as set by onDateSet. An empty string means no bound, and
     * the range goes into a request only when both dates are non-empty.
     */
    String dateFilter = "", toDate = "", fromDate = "";
    /**
     * Download ids that onDownloadComplete matches against; an id is removed once its completion
     * broadcast arrives.
     */
    public ArrayList<Long> favouriteIds = new ArrayList<>();
    String pendingDate = "", pendingStatus = "";
    private ArrayList<String> divisionList = new ArrayList<>();
    private ArrayList<String> brandList = new ArrayList<>();
    /**
     * Stage labels for the filter spinner, with a placeholder at index 0. loadOrders maps the four
     * real labels to stage codes and ignores the placeholder.
     */
    private ArrayList<String> stageList = new ArrayList<>();
    /**
     * selectedStatus holds the stage label chosen in the filter; showFilterDialog restores the
     * spinner from it, and loadOrders turns it into a stage code.
     */
    String selectedDivision = "", selectedBrand = "", selectedStatus = "";
    private Toolbar toolbar;
    private CoordinatorLayout coordinatorLayout;
    private ArrayList<String> pendingNames = new ArrayList<>();
    HashMap<String, String> stringMap = new HashMap<>();

    /**
     * Nulling the field after dismissing makes a repeated call, such as the one in onDestroy, do
     * nothing.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Percent-encodes the address for use in a query string, so '@' becomes "%40" and a space
     * becomes '+'. If UTF-8 were unsupported, the raw address would be returned unchanged.
     */
    private static String encodeEmail(String email) {
        try {
            return URLEncoder.encode(email, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return email;
        }
    }

    /**
     * Parses both strings as dd-MM-yyyy, so each date is at midnight. It returns "f" when the
     * first date is earlier, "a" when both fall on the same day and "t" when the first is later;
     * for example, day 5 against day 9 of the same month gives "f". If either string fails to
     * parse, the empty string is returned. SimpleDateFormat is lenient by default, so an
     * out-of-range day rolls into the next month instead of failing.
     */
    public static String compareDates(String strDate1, String strDate2) {
        String returnValue = "";
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date date1, date2;

        try {
            date1 = sdf.parse(strDate1);
            date2 = sdf.parse(strDate2);

            if (date1.before(date2))
                returnValue = "f";
            else if (date1.equals(date2))
                returnValue = "a";
            else
                returnValue = "t";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnValue;
    }

    /**
     * Picks a MIME type by looking for an extension substring anywhere in the path. The branches
     * are tested from top to bottom, so ".docx" is caught by the ".doc" test, and a path that
     * matches no branch is sent as text/csv.
     */
    void openFile(File url) {

        try {
            Uri uri = Uri.fromFile(url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (url.toString().contains(".doc") || url.toString().contains(".docx")) {
                // Word document
                intent.setDataAndType(uri, "application/msword");
            } else if (url.toString().contains(".pdf")) {
                // PDF file
                intent.setDataAndType(uri, "application/pdf");
            } else if (url.toString().contains(".ppt") || url.toString().contains(".pptx")) {
                // Powerpoint file
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
            } else if (url.toString().contains(".xls") || url.toString().contains(".xlsx")) {
                // Excel file
                intent.setDataAndType(uri, "application/vnd.ms-excel");
            } else if (url.toString().contains(".txt")) {
                // Text file
                intent.setDataAndType(uri, "text/plain");
            } else if (url.toString().contains(".mp4") || url.toString().contains(".AVI") || url.toString().contains(".FLV") || url.toString().contains(".WMV") || url.toString().contains(".MOV")) {
                // Video files
                intent.setDataAndType(uri, "video/mp4");
            } else {
                intent.setDataAndType(uri, "text/csv");
            }
            // NEW_TASK lets the viewer start as a task of its own. If no installed app handles the
            // type, the catch shows a toast instead of letting the exception escape.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens this app's system details page, where the user can grant storage permissions after a
     * permanent denial.
     */
    final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Asks for storage read and write permissions together, then writes the CSV. Only a permanent
     * denial leads to a dialog; an ordinary denial just ends the request.
     */
    final void requestPermissions() {
        // onSameThread delivers the listener callbacks on the calling thread, so exportCsv starts
        // on the thread that called requestPermissions.
        Dexter.withActivity(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    try {
                        exportCsv();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (report.isAnyPermissionPermanentlyDenied()) {
                    showPermissionDialog();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continuing without showing a rationale lets the system permission prompt appear
                // again after an earlier ordinary denial.
                token.continuePermissionRequest();
            }
        }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(@NonNull DexterError error) {
                // Dexter errors are only logged; nothing is exported.
                Log.i("TAG", "Error occurred! " + error.toString());
            }
        }).onSameThread().check();
    }

    /**
     * The dialog cannot be cancelled, so the user has to choose Settings, which calls
     * openAppSettings, or Cancel.
     */
    final void showPermissionDialog() {
        android.support.v7.app.AlertDialog.Builder builder1 = new android.support.v7.app.AlertDialog.Builder(this);
        builder1.setTitle("Need Permissions");
        builder1.setCancelable(false);
        builder1.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder1.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings();
            }
        });
        builder1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder1.show();
    }

    /**
     * Builds the picked date as dd-MM-yyyy: DecimalFormat("00") pads the day and month to two
     * digits, and 1 is added to the zero-based month, so day 7 with month index 0 gives "07-01-"
     * followed by the year. The new value is kept only while From stays on or before To.
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int dateOfMonth) {
        DecimalFormat formatter = new DecimalFormat("00");
        String date = formatter.format(Double.valueOf(dateOfMonth)) + "-" + formatter.format(Double.valueOf((month + 1))) + "-" + year;
        if (pickerTarget.equalsIgnoreCase("from_date")) {
            // fromDate is set before the check and cleared below if the range is reversed. If the
            // To text does not parse, compareDates returns "", neither branch runs, and fromDate
            // keeps the new value while the text field stays as it was.
            fromDate = date;
            Toast toast;
            // With no To date yet, the From value is accepted without comparison, and the user is
            // prompted for the other end of the range.
            if (toDateEdit.getText().toString().equalsIgnoreCase("")) {
                fromDateEdit.setText(date);
                toast = Toast.makeText(getApplicationContext(), "Please Select To Date ", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                // Equal dates ("a") are accepted, so a one-day range is valid.
                String comparison = compareDates(date, toDateEdit.getText().toString());
                if (comparison.equalsIgnoreCase("f") || comparison.equalsIgnoreCase("a"))
                    fromDateEdit.setText(date);
                else if (comparison.equalsIgnoreCase("t")) {
                    fromDate = "";
                    fromDateEdit.setText("");
                    toast = Toast.makeText(getApplicationContext(), "From Date should be less Than To Date ", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

        } else if (pickerTarget.equalsIgnoreCase("to_date")) {
            // Mirrors the From branch with the arguments swapped: the picked date is the second
            // argument, so "t" means the existing From date is later than it.
            toDate = date;
            Toast toast;
            if (fromDateEdit.getText().toString().equalsIgnoreCase("")) {
                toDateEdit.setText(date);
                toast = Toast.makeText(getApplicationContext(), "Please Select From Date ", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                String comparison = compareDates(fromDateEdit.getText().toString(), date);
                if (comparison.equalsIgnoreCase("f") || comparison.equalsIgnoreCase("a"))
                    toDateEdit.setText(date);
                else if (comparison.equalsIgnoreCase("t")) {
                    toDate = "";
                    toDateEdit.setText("");
                    toast = Toast.makeText(getApplicationContext(), "To Date should be Greater Than from Date ", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }


        }
    }

    /**
     * Sends the delete request for the order held in AppState.orderNumber; the reply goes to the
     * OrderResponseListener2 and FavouriteOrderErrorListener2 pair. Email and order number are URL-encoded
     * as UTF-8.
     */
    public void deletePseudoOrders(String orderNumber) {
        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        Log.i("volley", "email: " + userSession.getEmail());
        String deleteUrl = "";
        try {
            deleteUrl = domain + "customer_pseudo_orders/delete_pseudo_orders" +
                    "?email=" + URLEncoder.encode(userSession.getEmail(), "UTF-8")
                    + "&order_number=" + URLEncoder.encode(AppState.orderNumber, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            StringRequest orderRequest = new StringRequest(deleteUrl, new OrderResponseListener2(this), new FavouriteOrderErrorListener2(this));
            RequestQueue requestQueue = SharedRequestQueue.get(getApplicationContext());
            // A first timeout of 300000 ms and one retry; with a multiplier of 1.0 Volley adds the
            // current timeout to itself, so the retry waits up to 600000 ms.
            orderRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
            // Caching is off for this request and the cache of the shared queue is emptied, so the
            // reply always comes from the server.
            orderRequest.setShouldCache(false);
            requestQueue.getCache().clear();
            requestQueue.add(orderRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only for "application/pdf" (compared ignoring case); any other type does nothing. A
     * non-empty path is parsed as a URI and offered through a chooser. NO_HISTORY keeps the viewer
     * out of the back stack once the user leaves it.
     */
    public void openFileWithType(String filepath, String mimetype) {

        if (mimetype.equalsIgnoreCase("application/pdf")) {
            if (!filepath.isEmpty()) {
                Intent target = new Intent(Intent.ACTION_VIEW);
                target.setDataAndType(Uri.parse(filepath), "application/pdf");
                target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                Intent intent = Intent.createChooser(target, "Open File");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "File path is incorrect.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Requests the favourite order list; the reply goes to FavouriteOrderResponseListener. The date range
     * is sent only when both From and To are set, and a stage only when a real stage is selected.
     * is_favorit=true is always part of the query.
     */
    public void loadOrders() {
        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        Log.i("volley", "email: " + userSession.getEmail());
        String stageCode = "";
        // Maps the filter label to the server's stage code: "Placed" becomes "check_out" and "In
        // Cart" becomes "in_cart", while "Invoiced" and "Booked" pass through unchanged. The
        // placeholder or an empty selection leaves stageCode empty, so no stage parameter is
        // added.
        if(selectedStatus.equalsIgnoreCase("Placed")){
            stageCode = "check_out";
        }else if(selectedStatus.equalsIgnoreCase("In Cart")){
            stageCode = "in_cart";
        } else if(selectedStatus.equalsIgnoreCase("Invoiced")){
            stageCode = "Invoiced";
        } else if(selectedStatus.equalsIgnoreCase("Booked")){
            stageCode = "Booked";
        }
        String requestedUrl = "";
        // The dates are appended without URL encoding; in dd-MM-yyyy form they hold only digits
        // and dashes. For example, with both dates set and "In Cart" selected, the query ends
        // "&is_favorit=true&stage=in_cart".
        if(InputValidator.isNotEmpty(fromDate) && InputValidator.isNotEmpty(toDate)){
            if(InputValidator.isNotEmpty(stageCode)){
                requestedUrl = domain + "orders/cutomer_order_list" +
                        "?email=" + encodeEmail(userSession.getEmail())
                        + "&start_date=" + fromDate
                        + "&end_date=" + toDate
                        + "&user_id=" + userSession.getUserId()
                        + "&is_favorit=true"
                        + "&stage="+stageCode;
            }else{
                requestedUrl = domain + "orders/cutomer_order_list" +
                        "?email=" + encodeEmail(userSession.getEmail())
                        + "&start_date=" + fromDate
                        + "&end_date=" + toDate
                        + "&user_id=" + userSession.getUserId()
                        + "&is_favorit=true";
            }

        }else{
            // Without a full range, a lone From or To date is dropped. Here is_favorit=true goes
            // after the optional stage, so the query ends "&stage=in_cart&is_favorit=true".
            if(InputValidator.isNotEmpty(stageCode)){
                requestedUrl = domain + "orders/cutomer_order_list" +
                        "?email=" + encodeEmail(userSession.getEmail())
                        + "&user_id=" + userSession.getUserId()
                        + "&stage="+stageCode;
            }else{
                requestedUrl = domain + "orders/cutomer_order_list" +
                        "?email=" + encodeEmail(userSession.getEmail())
                        + "&user_id=" + userSession.getUserId();
            }
            requestedUrl = requestedUrl
                    + "&is_favorit=true";
        }
        Log.i("volley", "service_url: " + requestedUrl);
        StringRequest orderRequest = new StringRequest(requestedUrl, new FavouriteOrderResponseListener(this), new FavouriteOrderErrorListener(this));
        RequestQueue requestQueue = SharedRequestQueue.get(getApplicationContext());
        orderRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        // Uses the same no-cache handling as the delete request, so the list is always fetched
        // from the server.
        orderRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(orderRequest);
    }

    /**
     * Clears the per-position selection and favourite maps that OrderListTask fills, starts
     * OrderList, and then finishes, so this screen is not kept underneath it.
     */
    @Override
    public void onBackPressed() {
        AppState.orderSelections.clear();
        AppState.favouriteFlags.clear();
        Intent nextIntent = new Intent(getApplicationContext(), OrderList.class);
        startActivity(nextIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden on entry and runs the window full screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_favourite__order);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH); // Note: zero based!
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

        networkChecker = new NetworkChecker(getApplicationContext());
        // The receiver is registered here and unregistered in onDestroy, so download completions
        // are heard for the whole life of the activity.
        registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        orderRecycler = (RecyclerView) findViewById(R.id.order_list);
        progressDialog = new ProgressDialog(this);
        editOrderView = (TextView) findViewById(R.id.Edit_Order);
        viewOrderView = (TextView) findViewById(R.id.View_Order);
        filterView = (TextView) findViewById(R.id.ord_filter);
        deleteButton = (Button) findViewById(R.id.ord_delete);
        duplicateButton = (Button) findViewById(R.id.ord_duplicate);
        viewOrderContainer = (LinearLayout) findViewById(R.id.view_order_container);
        orderStatusContainer = (LinearLayout) findViewById(R.id.order_status_container);
        editOrderContainer = (LinearLayout) findViewById(R.id.edit_order_container);
        favOrderContainer = (LinearLayout) findViewById(R.id.feb_order_container);
        downloadContainer = (LinearLayout) findViewById(R.id.download_container);
        firstIcon = (ImageView) findViewById(R.id.imageView5);
        secondIcon = (ImageView) findViewById(R.id.imageView4);
        filterIcon = (ImageView) findViewById(R.id.ord_filter_img);
        orderRecycler.setLayoutManager(new LinearLayoutManager(this));
        orderAdapter = new OrderAdapter(this);
        orderRecycler.setAdapter(orderAdapter);
        userSession = new UserSession(this);

        // Adds the filter's stage labels and the division and brand placeholders. These lists are
        // per-instance fields, so a recreated activity starts from fresh lists.
        stageList.add("Select Order Stage");
        stageList.add("In Cart");
        stageList.add("Placed");
        stageList.add("Booked");
        stageList.add("Invoiced");
        divisionList.add("Select Division");
        brandList.add("Select Brand");
        // Resets the shared selection codes in AppState, so values left by another screen do not
        // reach this screen's requests.
        AppState.customerCode = "";
        AppState.orderNumber = "";
        AppState.divisionCode = "";
        AppState.brandCode = "";
        AppState.stageCode = "";
        AppState.statusCode = "";
        AppState.dateRange = "";
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }


        // Each control gets a listener object that holds this activity; the click behaviour is in
        // those classes.
        filterView.setOnClickListener(new FavouriteOrderClickListener(this));

        filterIcon.setOnClickListener(new FavouriteOrderClickListener2(this));

        viewOrderContainer.setOnClickListener(new FavouriteOrderClick(this));

        orderStatusContainer.setOnClickListener(new OrderStatusClickListener(this));

        editOrderContainer.setOnClickListener(new FavouriteOrderEditClickListener(this));

        favOrderContainer.setOnClickListener(new FavouriteOrderClickListener3(this));

        downloadContainer.setOnClickListener(new FavouriteOrderClickListener4(this));

        duplicateButton.setOnClickListener(new FavouriteOrderDuplicateListener(this));

        deleteButton.setOnClickListener(new FavouriteOrderDeleteClick(this));
        // Binds the still-empty orders list. OrderListTask fills the list and sets a new adapter
        // once the reply is parsed.
        orderAdapter = new OrderAdapter(this);
        orderRecycler.setVisibility(View.VISIBLE);
        orderAdapter.setOrders(orders);
        orderRecycler.setAdapter(orderAdapter);
        orderAdapter.refresh();
    }

    /**
     * Receives every download-complete broadcast, but shows a toast only for ids held in
     * favouriteIds.
     */
    public BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        public void onReceive(Context ctxt, Intent intent) {
            try {
                //Fetching the download id received with the broadcast
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);


                //Checking if the received broadcast is for our enqueued download by matching download id
                if (favouriteIds.contains(id)) {
                    // indexOf returns an int, so remove(int) drops the entry by position. Only the
                    // first matching entry is removed, and the -1 default for a broadcast without
                    // the extra matches only if -1 was stored.
                    favouriteIds.remove(favouriteIds.indexOf(id));
                    Toast.makeText(getApplicationContext(), "Download Completed", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate; unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        unregisterReceiver(onDownloadComplete);
        // Closes the loading dialog if it is still referenced, so it does not outlive the window.
        dismissProgress();
    }

    /**
     * Makes the toolbar's Up arrow behave like Back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on every return to the screen, so the list is fetched again each time. When online, a
     * new non-cancellable dialog replaces the field and loadOrders starts. When offline, a toast
     * is shown, MainActivity is started and this activity finishes.
     */
    @Override
    public void onResume() {
        super.onResume();
        networkChecker = new NetworkChecker(getApplicationContext());
        if (networkChecker.isConnected()) {
            progressDialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            progressDialog.setMessage("Please Wait....");
            progressDialog.setTitle("Dealer App");
            // The dialog cannot be cancelled, so it stays up until OrderListTask dismisses it
            // once parsing ends.
            progressDialog.setCancelable(false);
            progressDialog.show();
            loadOrders();
        } else {
            Toast toast = Toast.makeText(this, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Requests the download version of the favourite list. It uses the same date rule as
     * loadOrders but never sends a stage parameter, and OrderListener and
     * OrderDownloadErrorListener receive the reply.
     */
    public void downloadOrders() {
        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        Log.i("volley", "email: " + userSession.getEmail());
        if (!selectedStatus.equalsIgnoreCase("Placed")) {
            selectedStatus.equalsIgnoreCase("In Cart");
        }
        String requestedUrl = "";
        if(InputValidator.isNotEmpty(fromDate) && InputValidator.isNotEmpty(toDate)){
            requestedUrl = domain + "orders/download_cutomer_order_list" +
                    "?email=" + encodeEmail(userSession.getEmail())
                    + "&start_date=" + fromDate
                    + "&end_date=" + toDate
                    + "&user_id=" + userSession.getUserId()
                    + "&is_favorit=true";

        }else{
            requestedUrl = domain + "orders/download_cutomer_order_list" +
                    "?email=" + encodeEmail(userSession.getEmail())
                    + "&user_id=" + userSession.getUserId();
            requestedUrl = requestedUrl
                    + "&is_favorit=true";
        }
        Log.i("volley", "service_url: " + requestedUrl);
        StringRequest orderRequest = new StringRequest(requestedUrl, new OrderListener(this), new OrderDownloadErrorListener(this));
        RequestQueue requestQueue = SharedRequestQueue.get(getApplicationContext());
        orderRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        orderRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(orderRequest);

    }

    /**
     * Writes into a DealerApp folder under the public Pictures directory, created with mkdir on
     * first use. The file is named after AppState.orderNumber, so an order number 123 gives
     * ".../DealerApp/123.csv".
     */
    public void exportCsv() throws IOException {
        File exportDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(exportDir, "DealerApp");
        if (!file.exists()) {
            file.mkdir();
        }
        System.out.println("" + false);
        String orderFilePath = file.toString() + "/" + AppState.orderNumber + ".csv";
        final FileCallback fileCallback = new FileCallback(Favourite_Order.this, file);
        // This dialog is a local variable that hides the progressDialog field, so dismissProgress
        // never closes it. It is passed to OrderCsvExporter together with the target path and the
        // callback.
        ProgressDialog progressDialog = ProgressDialog.show(this, getString(R.string.app_name), "Generated...", true);
        OrderCsvExporter orderCsvExporter = new OrderCsvExporter(Favourite_Order.this, orderFilePath, fileCallback, progressDialog);
        orderCsvExporter.start();
    }

    /**
     * Inflates a fresh filter layout on each call and points fromDateEdit, toDateEdit and the
     * spinners at its views, so onDateSet always edits the fields of the newest dialog. Dates are
     * filled in only when both are set. The stage spinner is restored when selectedStatus is in
     * stageList; otherwise getPosition returns -1 and the spinner stays on the placeholder.
     */
    public void showFilterDialog() {
        View filterView = LayoutInflater.from(this).inflate(R.layout.order_filter, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setView(filterView);
        fromDateEdit = (EditText) filterView.findViewById(R.id.filter_fromdate);
        toDateEdit = (EditText) filterView.findViewById(R.id.filter_todate);
        divisionSpinner = (Spinner) filterView.findViewById(R.id.in_businees_division);
        brandSpinner = (Spinner) filterView.findViewById(R.id.in_businees_brand);
        statusSpinner = (Spinner) filterView.findViewById(R.id.in_order_status);
        statusAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, stageList);
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        statusSpinner.setAdapter(statusAdapter);
        if (InputValidator.isNotEmpty(fromDate) && InputValidator.isNotEmpty(toDate)) {
            fromDateEdit.setText(fromDate);
            toDateEdit.setText(toDate);
        }
        if (InputValidator.isNotEmpty(selectedStatus)) {
            int statusIndex = statusAdapter.getPosition(selectedStatus);
            if (statusIndex > -1) {
                statusSpinner.setSelection(statusIndex);
            }
        }
        filterView.findViewById(R.id.filter_ok).setOnClickListener(new FavouriteOrderFilterClickListener(this, alertDialog));
        filterView.findViewById(R.id.filter_clear).setOnClickListener(new ConfirmOrderClickListener(this, alertDialog));
        fromDateEdit.setOnClickListener(new FavouriteFromDateClickListener(this));
        toDateEdit.setOnClickListener(new FavouriteToDateClickListener(this));
        alertDialog.show();

    }

    /**
     * Parses the static response as the favourite order list off the main thread. A "message"
     * field is checked first, and a reply without one is treated as data. On success it rebuilds
     * orders and both AppState maps, then sets a fresh adapter on the UI thread.
     */
    class OrderListTask extends AsyncTask<String, Void, String> {
        final Favourite_Order owner = Favourite_Order.this;
        final Favourite_Order activity = Favourite_Order.this;
        final Favourite_Order favouriteOrder = Favourite_Order.this;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            JSONObject responseObject;
            try {
                responseObject = new JSONObject(response);
                // A message is checked against two known texts. Any other message, or none (stored
                // as "data"), falls through to list parsing.
                if (responseObject.has("message") == true) {
                    responseMessage = responseObject.getString("message");
                } else {
                    responseMessage = "data";
                }
                // "User doesn't exist" closes the screen without a toast.
                if (responseMessage.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          finish();
                                      }
                                  }
                    );
                } else if (responseMessage.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          Toast.makeText(getApplicationContext(), "User not registered", Toast.LENGTH_LONG).show();
                                      }
                                  }
                    );
                } else {
                    // getJSONArray throws when "order_lists" is missing; that lands in the catch
                    // below, which finishes the activity.
                    JSONArray jsonArray = responseObject.getJSONArray("order_lists");
                    Log.i("volley", "response order_lists Length: " + jsonArray.length());
                    Log.d("volley", "order_lists" + jsonArray.toString());
                    // Old rows and both maps are cleared only when the new list is non-empty. An
                    // empty list instead shows a toast and closes the screen, leaving the previous
                    // data in place.
                    if (jsonArray.length() > 0) {
                        orders.clear();
                        AppState.favouriteFlags.clear();
                        AppState.orderSelections.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject order = jsonArray.getJSONObject(i);
                            ContactDetails contactDetails = new ContactDetails();
                            // The order fields are stored through ContactDetails setters whose
                            // names differ from the data: order_number goes to name,
                            // total_order_amount to email, stage to address, created_at to phone,
                            // created_at_time to zip code and need_by_date to country.
                            contactDetails.setName(order.getString("order_number"));
                            contactDetails.setEmail(order.getString("total_order_amount"));
                            contactDetails.setAddress(order.getString("stage"));
                            contactDetails.setPhone(order.getString("created_at"));
                            contactDetails.setZipCode(order.getString("created_at_time"));
                            contactDetails.setCountry(order.getString("need_by_date"));
                            contactDetails.setState("");
                            orders.add(contactDetails);
                            // Each position starts unselected (an empty string). favouriteFlags
                            // gets "yes" only when the favorite field equals "true" ignoring case,
                            // and "no" otherwise.
                            AppState.orderSelections.put(i, "");
                            if (order.getString("favorite").equalsIgnoreCase("true")) {
                                AppState.favouriteFlags.put(i, "yes");
                            } else {
                                AppState.favouriteFlags.put(i, "no");
                            }
                        }
                        // Views are touched only inside runOnUiThread, because this code runs on
                        // the background thread.
                        runOnUiThread(new Runnable() {
                                          @Override
                                          public void run() {
                                              orderAdapter = new OrderAdapter(Favourite_Order.this);
                                              if (orders.size() > 0) {
                                                  orderRecycler.setVisibility(View.VISIBLE);
                                                  orderAdapter.setOrders(orders);
                                                  orderRecycler.setAdapter(orderAdapter);
                                                  orderAdapter.refresh();
                                              } else {
                                                  Toast.makeText(getApplicationContext(), "No Orders Found.", Toast.LENGTH_SHORT).show();
                                                  orderRecycler.setVisibility(View.GONE);
                                              }

                                          }
                                      }
                        );
                    } else {
                        runOnUiThread(new Runnable() {
                                          @Override
                                          public void run() {
                                              Toast.makeText(getApplicationContext(), "No Favourite Orders Found.", Toast.LENGTH_LONG).show();
                                              finish();
                                          }
                                      }
                        );
                    }
                    runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                      }
                                  }
                    );
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // On malformed JSON the screen finishes and the dialog is closed.
                finish();
                runOnUiThread(new Runnable() {
                                  @Override
                                  public void run() {
                                      dismissProgress();
                                  }
                              }
                );
            }
            // Runs after both the success and the error path, so the progress dialog is always
            // closed once parsing ends. The field keeps the dialog: the delete and duplicate
            // confirmations show it again.
            runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  if (progressDialog != null)
                                      progressDialog.dismiss();
                              }
                          }
            );


            // onPostExecute does not use this returned string.
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                              }
                          }
            );
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Parses the static response as order line items and fills orderItems, passing stage and
     * oracle_order_number through InputValidator.normalize. It checks the same two messages as
     * OrderListTask but only shows toasts for them. Follow-up UI steps are posted as runnable
     * classes that receive this task.
     */
    class OrderItemsTask extends AsyncTask<String, Void, String> {
        final Favourite_Order activity = Favourite_Order.this;
        final Favourite_Order outer = Favourite_Order.this;
        final Favourite_Order parent = Favourite_Order.this;

        @Override
        protected String doInBackground(String... params) {
            JSONObject responseObject;
            try {
                responseObject = new JSONObject(response);
                if (responseObject.has("message") == true) {
                    responseMessage = responseObject.getString("message");
                } else {
                    responseMessage = "data";
                }
                if (responseMessage.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          Toast.makeText(getApplicationContext(), "Please login - " + responseMessage, Toast.LENGTH_LONG).show();
                                      }
                                  }
                    );
                } else if (responseMessage.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          Toast.makeText(getApplicationContext(), "Please Add Details", Toast.LENGTH_SHORT).show();
                                      }
                                  }
                    );
                } else {
                    JSONArray jsonArray = responseObject.getJSONArray("order_lists");
                    Log.i("volley", "response order_lists Length: " + jsonArray.length());
                    Log.d("volley", "order_lists" + jsonArray.toString());
                    // orderItems is cleared only when items arrived, so an empty reply keeps the
                    // previous items.
                    if (jsonArray.length() > 0) {
                        orderItems.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject order = jsonArray.getJSONObject(i);
                            // The arguments follow the OrderItem constructor's order; qty and amt
                            // are kept as the raw strings.
                            OrderItem orderItem = new OrderItem(
                                    order.getString("order_number"),
                                    order.getString("order_date"),
                                    order.getString("division"),
                                    order.getString("brand"),
                                    order.getString("item_code"),
                                    order.getString("qty"),
                                    order.getString("amt"),
                                    InputValidator.normalize(order.getString("stage")),
                                    InputValidator.normalize(order.getString("oracle_order_number"))
                            );
                            orderItems.add(orderItem);
                        }
                        runOnUiThread(new Runnable() {
                                          @Override
                                          public void run() {
                                              Toast.makeText(getApplicationContext(), "Items Loaded....", Toast.LENGTH_SHORT).show();
                                          }
                                      }
                        );
                        // Posted after the "Items Loaded" toast. runOnUiThread queues work from
                        // this background thread, so the runnables run in the order they are
                        // posted.
                        runOnUiThread(new FavouriteOrderSuccessTask2(this));
                    } else {
                        runOnUiThread(new Runnable() {
                                          @Override
                                          public void run() {
                                              Toast.makeText(getApplicationContext(), "No Order Items Found", Toast.LENGTH_LONG).show();
                                          }
                                      }
                        );
                    }
                    // Posted for every reply without a known message, whether or not it had items.
                    runOnUiThread(new EmptyFavouriteOrderRunnable(this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A parse error sends the user to MainActivity and finishes this screen.
                Intent intent = new Intent(Favourite_Order.this, MainActivity.class);
                startActivity(intent);
                finish();
                runOnUiThread(new FavouriteOrderEnableRunnable(this));
            }
            // Posted on both the success path and the error path.
            runOnUiThread(new FavouriteOrderDismissRunnable(this));
            return "Executed";
        }


        @Override
        protected void onPostExecute(String result) {
            // onPostExecute already runs on the main thread, but this step is still posted through
            // runOnUiThread.
            runOnUiThread(new FavouriteOrderEnableTask(this));

        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Resets ordersJson, itemsJson and detailJson to empty containers on a background thread, then
     * posts FavouriteReplicateRunnable, which receives this task. Unlike the other tasks, it does
     * not read response.
     */
    public class InitTask extends AsyncTask<String, Void, String> {
        final Favourite_Order favouriteOrder = Favourite_Order.this;
        final Favourite_Order outer = Favourite_Order.this;
        final Favourite_Order parent = Favourite_Order.this;

        @Override
        protected String doInBackground(String... params) {
            JSONObject responseObject = new JSONObject();
            try {
                ordersJson = new JSONArray();
                itemsJson = new JSONArray();
                detailJson = new JSONObject();
                runOnUiThread(new FavouriteReplicateRunnable(this));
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

        @Override
        protected void onPreExecute() {
            runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                              }
                          }
            );
        }
    }

    /**
     * Parses the static response and reacts to four known message texts: "User doesn't exist"
     * finishes the screen, while "Device not found", "User not registered" and "Customers not
     * found" each show a toast. Any other reply posts the done runnable and a dismiss runnable.
     */
    class DeviceCheckTask extends AsyncTask<String, Void, String> {
        final Favourite_Order outer = Favourite_Order.this;
        final Favourite_Order activity = Favourite_Order.this;
        final Favourite_Order favouriteOrder = Favourite_Order.this;

        @Override
        protected String doInBackground(String... params) {
            JSONObject responseObject;
            try {
                responseObject = new JSONObject(response);
                if (responseObject.has("message") == true) {
                    responseMessage = responseObject.getString("message");
                } else {
                    responseMessage = "data";
                }
                if (responseMessage.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          finish();
                                      }
                                  }
                    );
                } else if (responseMessage.equalsIgnoreCase("Device not found")) {
                    runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {

                                          Toast.makeText(getApplicationContext(), "You do not have permission to access this page.", Toast.LENGTH_SHORT).show();

                                      }
                                  }
                    );
                } else if (responseMessage.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          Toast.makeText(getApplicationContext(), "User not registered", Toast.LENGTH_LONG).show();
                                      }
                                  }
                    );
                } else if (responseMessage.equalsIgnoreCase("Customers not found")) {
                    runOnUiThread(new Runnable() {
                                      @Override
                                      public void run() {
                                          Toast.makeText(getApplicationContext(), "Please Add Details", Toast.LENGTH_SHORT).show();
                                      }
                                  }
                    );
                } else {
                    runOnUiThread(new FavouriteOrderDoneRunnable2(this));
                    runOnUiThread(new FavouriteDismissRunnable(this));
                }
            } catch (JSONException e) {
                // A parse error is only printed; the dismiss task below still runs.
                e.printStackTrace();
            }
            runOnUiThread(new FavouriteDismissTask(this));
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // Posts one more dismiss task after the one posted from doInBackground.
            runOnUiThread(new FavouriteOrderDismissTask(this));
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }
}
