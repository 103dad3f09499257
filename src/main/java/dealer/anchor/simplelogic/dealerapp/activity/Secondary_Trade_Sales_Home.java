/*
 * Lists a dealer's secondary trade sales records, fetched with Volley and parsed into a
 * RecyclerView. onCreate builds the list, adapter and toolbar, then, when the network checker
 * reports a connection, shows the shimmer placeholder and calls fetchSalesData. LoadSalesTask
 * parses the static response string off the UI thread into salesList and posts one Runnable to the
 * UI thread for each outcome (known error message, empty list, filled list, parse failure). Other
 * helpers open or email files, ask for storage permissions through Dexter, and start export
 * threads that write into a DealerApp folder under the public Pictures directory. Back and the
 * toolbar up arrow both go to MainActivity and finish this activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.DefaultItemAnimator;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.itextpdf.text.Font;
import com.karumi.dexter.Dexter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.SecondarySalesAdapter2;
import dealer.anchor.simplelogic.dealerapp.helper.DividerItemDecoration;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.model.SecondarySalesItem;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

/**
 * Handed to SecondarySalesAdapter2 as both its click listener and its select listener, and also
 * serves as the DatePickerDialog callback.
 */
public class Secondary_Trade_Sales_Home extends AppCompatActivity implements SecondarySalesAdapter2.SecondarySalesClickListener,
        SecondarySalesAdapter2.SecondarySalesSelectListener, DatePickerDialog.OnDateSetListener {

    ShimmerRecyclerView recyclerView;
    SecondarySalesAdapter2 adapter;
    private UserSession session;
    private ProgressDialog progressDialog;
    Button newSalesButton;
    /**
     * Raw JSON text that LoadSalesTask parses. Being static, it is shared by every instance of
     * this activity and outlives any one of them. Its initial empty value does not parse as JSON.
     */
    static String response = "";
    /**
     * Filled in onCreate with today's date. The month is zero-based, as Calendar returns it.
     */
    static Calendar calendar;
    static int currentYear, currentMonth, currentDay;
    NetworkChecker networkChecker;
    /**
     * Last server message parsed by LoadSalesTask, or "data" when the reply has no message key.
     */
    String message = "";

    /**
     * The same list object is given to the adapter, so LoadSalesTask clears and refills it in
     * place rather than replacing it.
     */
    List<SecondarySalesItem> salesList = new ArrayList<>();

    /**
     * iText fonts: bold Times Roman at 16 points for body text and 18 points for headings.
     */
    private static Font textFont = new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD);
    private static Font headingFont = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD);

    /**
     * Picks the MIME type by searching the whole path for an extension substring, and the first
     * match wins. For example, "a.xlsx" contains ".xls" and gets the Excel type, and "a.docx"
     * matches ".doc" first. The video checks other than .mp4 are case-sensitive and match
     * upper-case extensions only. Any other file falls back to text/csv.
     */
    void openFile(File file) {
        try {
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent("android.intent.action.VIEW");
            if (file.toString().contains(".doc") || file.toString().contains(".docx")) {
                intent.setDataAndType(uri, "application/msword");
            } else if (file.toString().contains(".pdf")) {
                intent.setDataAndType(uri, "application/pdf");
            } else if (file.toString().contains(".ppt") || file.toString().contains(".pptx")) {
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
            } else if (file.toString().contains(".xls") || file.toString().contains(".xlsx")) {
                intent.setDataAndType(uri, "application/vnd.ms-excel");
            } else if (file.toString().contains(".txt")) {
                intent.setDataAndType(uri, "text/plain");
            } else if (file.toString().contains(".mp4") || file.toString().contains(".AVI")
                    || file.toString().contains(".FLV") || file.toString().contains(".WMV")
                    || file.toString().contains(".MOV")) {
                intent.setDataAndType(uri, "video/mp4");
            } else {
                intent.setDataAndType(uri, "text/csv");
            }
            // NEW_TASK lets the viewer start in its own task. If no installed app handles the
            // type, the catch below shows a toast instead of crashing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    public static void shareFilesByEmail(Context context, String emailTo, String emailCC, String subject, String emailText, List<String> filePaths) {
        Intent emailIntent = new Intent("android.intent.action.SEND_MULTIPLE");
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emailIntent.setType("application/pdf");
        emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{emailTo});
        emailIntent.putExtra("android.intent.extra.CC", new String[]{emailCC});
        emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
        emailIntent.putExtra("android.intent.extra.TEXT", emailText);
        ArrayList<Uri> uris = new ArrayList();
        for (String filePath : filePaths) {
            uris.add(Uri.fromFile(new File(filePath)));
        }
        emailIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
        // The chooser is the intent that actually gets started, so it needs NEW_TASK itself when
        // context is not an activity.
        Intent intent = Intent.createChooser(emailIntent, "Send mail...");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Setting the field to null makes a second call do nothing. onDestroy relies on this.
     */
    private void dismissProgress() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    /**
     * Opens this app's page in system settings, identified by a package: Uri, and starts it for a
     * result with request code 101.
     */
    final void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, 101);
    }

    /**
     * Asks for read and write external storage in a single request. onSameThread delivers the
     * listener callbacks on the calling thread.
     */
    final void requestStoragePermissions() {
        Dexter.withActivity(this)
                .withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(new SecondaryTradePermissionListener(this)).withErrorListener(new SecondaryTradePermissionErrorListener(this)).onSameThread().check();
    }

    /**
     * The dialog cannot be cancelled, so it only closes through one of its two buttons.
     */
    final void showPermissionRationale() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setCancelable(false);
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new TradeSalesCancelListener(this));
        builder.setNegativeButton("Cancel", new SecondaryTradeCancelListener(this));
        builder.show();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The "00" pattern pads to two digits. For example, day 5 with monthOfYear 2 gives "05"
        // and "03", because the picker's month is zero-based, which is why 1 is added.
        DecimalFormat format = new DecimalFormat("00");
        String day = format.format(Double.valueOf((double) dayOfMonth));
        String month = format.format(Double.valueOf((double) (monthOfYear + 1)));
        String selectedDate = day + "-" + month + "-" + year;
    }

    /**
     * mkdir creates only the last folder level, so the public Pictures directory must already
     * exist. The indeterminate dialog is handed to the thread and not stored in progressDialog, so
     * dismissProgress does not close it.
     */
    public void exportEarningReport() throws IOException {
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File dir = new File(path, "DealerApp");
        if (!dir.exists()) {
            dir.mkdir();
        }
        System.out.println("" + false);
        String csvFileName = dir.toString() + "/Scheme_Earning_Report.csv";
        ProgressDialog dialog = ProgressDialog.show(this, getString(R.string.app_name), "Generated...", true);
        new CsvExportThread(this, csvFileName, new SchemeReportHandler2(this,dir),dialog).start();
    }

    /**
     * Uses the same DealerApp folder as exportEarningReport, but hands the dialog and an
     * EarningReportHandler to a DismissDialogThread.
     */
    public void prepareEarningReport() throws IOException {
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File dir = new File(path, "DealerApp");
        if (!dir.exists()) {
            dir.mkdir();
        }
        String csvFileName = dir.toString() + "/Scheme_Earning_Report.csv";
        ProgressDialog dialog = ProgressDialog.show(this, getString(R.string.app_name), "wait...", true);
        new DismissDialogThread(this, new EarningReportHandler(this,dir), dialog).start();
    }

    private ArrayList<String> reportRows = new ArrayList();
    private ArrayList<String> reportHeaders = new ArrayList();
    private ArrayList<String> reportFooters = new ArrayList();
    private ArrayList<String> reportNotes = new ArrayList();
    String reportTitle = "";
    String dealerName= "";
    String stateName= "";
    String monthName= "";
    String yearName= "";
    String reportDate = "";
    String reportPath = "";
    String reportStatus = "";
    /**
     * LoadSalesTask clears this whenever the reply carries none of the three known error messages.
     */
    private String lastError = "";

    /**
     * Starts MainActivity explicitly instead of popping the back stack, so back always lands on
     * MainActivity, whatever opened this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN. It is set before super.onCreate so
        // the window is already fullscreen when its content is attached.
        getWindow().setFlags(1024, 1024);
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_secondary__trade__sales__home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Safe to dereference because setSupportActionBar has just installed the toolbar as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        calendar = Calendar.getInstance();
        // Field 1 is Calendar.YEAR.
        currentYear = calendar.get(1);
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DATE);
        // The session supplies the user id and email that fetchSalesData puts into the request
        // URL.
        session = new UserSession(this);
        // Empty VM policy: no detections, so file:// URIs can be passed in intents.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        ImageView expandButton = (ImageView) findViewById(R.id.button_expandable);
        recyclerView = (ShimmerRecyclerView) findViewById(R.id.sc_lshimmer_recycler_view);
        newSalesButton = (Button) findViewById(R.id.btn_new_secondary_sales);

        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext()));

        // The adapter receives the application context, the shared salesList, and this activity
        // twice, once as its click listener and once as its select listener.
        adapter = new SecondarySalesAdapter2(
                getApplicationContext(),
                salesList,
                this,
                Secondary_Trade_Sales_Home.this
        );
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        recyclerView.setAdapter(adapter);
        Date date = new Date();
        String dateTime = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(dateTime);
        String currentDate = sdf.format(date);
        Calendar calendarForDate = Calendar.getInstance();
        calendarForDate.setTime(date);
        calendarForDate.set(Calendar.DATE, calendarForDate.getActualMinimum(Calendar.DAY_OF_MONTH));
        sdf.format(calendarForDate.getTime());

        networkChecker=new NetworkChecker(getApplicationContext());
        // Online, the shimmer placeholder covers the list until the reply is handled. Offline,
        // only a centred long toast appears, no request is sent, and the list stays empty.
        if (networkChecker.isConnected())
        {
            recyclerView.showShimmerAdapter();
            fetchSalesData();
        }
        else
        {
            Toast toast = Toast.makeText(this,"You don't have internet connection.",Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

        newSalesButton.setOnClickListener(new SecondaryTradeClickListener(this));

        expandButton.setOnClickListener(new SecondaryTradeCsvClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any dialog held in progressDialog so it does not outlive the activity window.
        dismissProgress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow. It takes the same path as the
        // back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs the JSON parsing on a background thread. Every view change is posted through
     * runOnUiThread as a Runnable that receives this task.
     */
    class LoadSalesTask extends AsyncTask<String, Void, String> {
        /**
         * All four fields hold the same enclosing activity.
         */
        final Secondary_Trade_Sales_Home activity = Secondary_Trade_Sales_Home.this, outer = activity, owner = activity, home = activity;
        LoadSalesTask() {
        }

        protected void onPreExecute() {
        }

        protected String doInBackground(String... params) {
            try {
                // A malformed or empty response throws JSONException here and jumps to the catch
                // path.
                JSONObject jsonResponse = new JSONObject(response);
                // A reply without a message key counts as success and moves on to reading the
                // sales array.
                if (jsonResponse.has("message")) {
                    message = jsonResponse.getString("message");
                } else {
                    message = "data";
                }

                // The three known error texts are matched regardless of case. Each one posts its
                // own Runnable and skips the list entirely, leaving salesList as it was.
                if (message.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new SecondaryTradeToastTask(this));
                } else if (message.equalsIgnoreCase("Dealer not found")) {
                    runOnUiThread(new SalesHomeToastRunnable(this));
                } else if (message.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new UserNotRegisteredRunnable(this));
                } else {
                    lastError = "";
                    // A missing secondary_trade_sales key throws and goes to the catch path.
                    JSONArray schemesArray = jsonResponse.getJSONArray("secondary_trade_sales");

                    Log.i("volley", "response secondary_trade_sales Length: " + schemesArray.length());
                    Log.d("volley", "secondary_trade_sales"+schemesArray.toString());
                    // An empty array posts the not-found Runnable and leaves the old contents of
                    // salesList in place.
                    if (schemesArray.length() <= 0) {
                        runOnUiThread(new RecordNotFoundRunnable(this));
                    } else {
                        // Cleared before refilling so that repeated loads do not duplicate rows.
                        salesList.clear();
                        runOnUiThread(new SecondaryTradeProgressRunnable(this));
                        for (int i = 0; i < schemesArray.length(); i++) {
                            JSONObject schemeObj = schemesArray.getJSONObject(i);
                            // getString throws on any missing key, which stops the loop partway
                            // and leaves a partly filled list. The 28 validated strings must stay
                            // in the SecondarySalesItem constructor's parameter order.
                            salesList.add(new SecondarySalesItem(
                                    InputValidator.validate(schemeObj.getString("state")),
                                    InputValidator.validate(schemeObj.getString("month")),
                                    InputValidator.validate(schemeObj.getString("year")),
                                    InputValidator.validate(schemeObj.getString("wiring_devices_secondary_sales")),
                                    InputValidator.validate(schemeObj.getString("switch_gear_secondary_sales")),
                                    InputValidator.validate(schemeObj.getString("wires_and_cables_and_tapes_secondary_sales")),
                                    InputValidator.validate(schemeObj.getString("IAQ_fans_secondary_sales")),
                                    InputValidator.validate(schemeObj.getString("lighting_trade_LED_secondary_sales")),
                                    InputValidator.validate(schemeObj.getString("lighting_professional_LED_secondary_sales")),
                                    InputValidator.validate(schemeObj.getString("conduit_pipes_and_accesories_secondary_sales")),
                                    InputValidator.validate(schemeObj.getString("wiring_devices_stock")),
                                    InputValidator.validate(schemeObj.getString("switch_gear_stock")),
                                    InputValidator.validate(schemeObj.getString("wires_and_cables_and_tapes_stock")),
                                    InputValidator.validate(schemeObj.getString("IAQ_fans_stock")),
                                    InputValidator.validate(schemeObj.getString("lighting_trade_LED_stock")),
                                    InputValidator.validate(schemeObj.getString("lighting_professional_LED_stock")),
                                    InputValidator.validate(schemeObj.getString("conduit_pipes_and_accesories_stock")),
                                    InputValidator.validate(schemeObj.getString("channel_margin")),
                                    InputValidator.validate(schemeObj.getString("exclusive_DSO")),
                                    InputValidator.validate(schemeObj.getString("channel_margin_decision")),
                                    InputValidator.validate(schemeObj.getString("exclusive_DSO_decision")),
                                    InputValidator.validate(schemeObj.getString("channel_margin_decision_approved_by")),
                                    InputValidator.validate(schemeObj.getString("exclusive_DSO_decision_approved_by")),
                                    InputValidator.validate(schemeObj.getString("detail1")),
                                    InputValidator.validate(schemeObj.getString("detail2")),
                                    InputValidator.validate(schemeObj.getString("detail3")),
                                    InputValidator.validate(schemeObj.getString("created_at")),
                                    InputValidator.validate(schemeObj.getString("updated_at"))));

                        }
                        // Posted only after every item has been added.
                        runOnUiThread(new SecondaryTradeRefreshRunnable2(this));
                    }
                    // Runs for both the empty and the non-empty array.
                    runOnUiThread(new SecondaryTradeReloadTask(this));
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
                // On any parse failure the user is sent back to MainActivity and this activity
                // finishes.
                Intent reloadIntent = new Intent(Secondary_Trade_Sales_Home.this, MainActivity.class);
                startActivity(reloadIntent);
                finish();
                runOnUiThread(new SecondaryTradeRefreshTask(this));
            }
            // Posted on every path: success, a known error message, or a parse failure.
            runOnUiThread(new SecondaryTradeRefreshRunnable3(this));
            return "Executed";
        }

        protected void onPostExecute(String result) {
            // onPostExecute already runs on the UI thread, so runOnUiThread runs this Runnable
            // immediately.
            runOnUiThread(new SecondaryTradeRefreshRunnable(this));
        }

        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Builds the request URL from the service_domain resource, the secondary_trade_sales/index
     * path, the user id and the URL-encoded email. StringRequest without a method argument sends a
     * GET.
     */
    public void fetchSalesData() {
        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        Log.i("volley", "email: " + session.getEmail());
        String service_url="";
        try {
            // If building the URL throws, service_url stays empty and that empty URL is still
            // passed to Volley.
            service_url = domain + "secondary_trade_sales/index?" + "user_id=" + session.getUserId() + "&email=" + Uri.encode(session.getEmail());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("volley", "service_url: " + service_url);

        Request<String> stringRequest = new StringRequest(
                service_url,
                new SecondaryTradeResponseListener(this),
                new SecondaryTradeErrorHandler(this));
        RequestQueue schemeRequestQueue = SharedRequestQueue.get(getApplicationContext());
        // The first attempt waits up to 300000 ms. Before the single retry, Volley adds timeout
        // times the 1.0 multiplier, so the retry waits up to 600000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        // Disabling the cache and clearing the shared queue's cache forces a fresh reply. Clearing
        // also drops cached entries for every other request that uses this queue.
        stringRequest.setShouldCache(false);
        schemeRequestQueue.getCache().clear();
        schemeRequestQueue.add(stringRequest);
    }

}
