/*
 * Screen for entering a dealer's secondary trade sales and stock for a chosen year and month. When
 * it is created, it fills the year and month spinners, attaches an adapter over the static
 * saleItems list, and, if a connection is present, asks the service for the product list.
 * FetchSalesTask parses the JSON held in the static responseJson, resets the AppState selection
 * maps and passes the product rows to the UI thread. CreateSalesTask turns AppState.combinedValues
 * and the form fields into one POST body. State moves between these steps through static fields
 * and AppState maps rather than through parameters, and going back clears those maps.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.DefaultItemAnimator;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.Toast;
import android.view.Gravity;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.SecondarySalesAdapter;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.DividerItemDecoration;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.model.SalesItem;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the adapter's event callback, so the adapter is built with this instance as both
 * context and listener.
 */
public class Secondary_Trade_Sales extends AppCompatActivity implements SecondarySalesAdapter.OnSalesEvent {
    /**
     * Static, so every instance of the screen shares it; the adapter in onCreate is built over
     * this same list object.
     */
    static List<SalesItem> saleItems;
    /**
     * Static holder for the raw response text that FetchSalesTask parses.
     */
    static String responseJson;
    /**
     * Set from the response's "message" key, or to "data" when that key is absent, and then used
     * to pick which runnable runs.
     */
    String message;
    Spinner yearSpinner;
    Spinner monthSpinner;
    Button saveButton;
    SecondarySalesAdapter salesAdapter;
    ShimmerRecyclerView shimmerList;
    CheckBox channelCheck;
    CheckBox exclusiveCheck;
    JSONArray orderProducts;
    JSONArray orders;
    JSONObject productValues;
    JSONObject requestBody;
    NetworkChecker networkChecker;
    ProgressDialog progressDialog;
    ArrayAdapter<String> yearAdapter;
    ArrayAdapter<String> monthAdapter;
    private ArrayList<String> years;
    private ArrayList<String> months;
    /**
     * Sent as text in the create request; it starts as "false".
     */
    String channelMargin;
    String exclusiveDso;
    private UserSession session;
    JSONArray salesArray;
    /**
     * Sent unchanged as the "year" field of the create request; the constructor starts it empty,
     * as it does month.
     */
    String year;
    String month;


    public Secondary_Trade_Sales() {
        this.years = new ArrayList();
        this.months = new ArrayList();
        this.message = "";
        this.channelMargin = "false";
        this.exclusiveDso = "false";
        this.salesArray = new JSONArray();
        this.year = "";
        this.month = "";
    }

    /**
     * Uppercases the first character of each space-separated word and rejoins the words with
     * single spaces, for example "sales report" becomes "Sales Report".
     */
    public static String capitalizeWords(String str) {
        String[] sliptWords = str.split(" ");
        StringBuffer sb = new StringBuffer();
        for (int i2 = 0; i2 < sliptWords.length; i2++) {
            sb.append(Character.toUpperCase(sliptWords[i2].charAt(0))).append(sliptWords[i2].substring(1)).append(" ");
        }
        return sb.toString().trim();
    }

    /**
     * The index must be 0 to 11, since it picks straight from the array; 2 gives "March", and any
     * other value throws.
     */
    public static String monthName(int str) {
        String[] names = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
        return names[str];
    }

    /**
     * Clearing the reference after dismissing means a second call does nothing.
     */
    private void dismissProgress() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    /**
     * Queues a GET for the product list, whose result and failure go to the two listener objects.
     */
    public void loadSalesData() {
        String url;
        Request<String> request;
        String serviceDomain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + serviceDomain);
        Log.i("volley", "email: " + this.session.getEmail());
        try {
            url = serviceDomain + "secondary_trade_sales/get_secondary_trade_sale_data";
        } catch (Exception e) {
            e.printStackTrace();
            url = "";
        }
        request = new StringRequest(url, new SecondaryTradeSalesResponseListener(this),
                new SecondaryTradeErrorListener(this));
        // 300000 ms per attempt; the second argument is passed as the retry count and the third as
        // the backoff multiplier, so a timed-out request is tried one more time with the same
        // timeout.
        int socketTimeout = 300000;
        int requestQueueSize = 1;
        int backOffMultiplier = 1;
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, requestQueueSize, backOffMultiplier);
        RequestQueue requestQueue = SharedRequestQueue.get(getApplicationContext());
        request.setRetryPolicy(policy);
        // Caching is off for this request and the shared queue's cache is emptied, so a stale
        // product list is not served.
        request.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(request);
    }

    @Override
    public void onBackPressed() {
        // These maps hold entries keyed by product for the rows on this screen, so they are
        // emptied before leaving.
        AppState.salesValues.clear();
        AppState.salesSelected.clear();
        AppState.stockSelected.clear();
        startActivity(new Intent(getApplicationContext(), Secondary_Trade_Sales_Home.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(32);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_secondary_trade_sales);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        this.yearSpinner = (Spinner) findViewById(R.id.s_trade_year);
        this.monthSpinner = (Spinner) findViewById(R.id.s_trade_month);
        this.saveButton = (Button) findViewById(R.id.s_trade_save);
        this.shimmerList = (ShimmerRecyclerView) findViewById(R.id.t_list_lshimmer_recycler_view);
        this.channelCheck = (CheckBox) findViewById(R.id.s_trade_channel_check);
        this.exclusiveCheck = (CheckBox) findViewById(R.id.s_trade_excluve_check);
        this.session = new UserSession(this);
        Calendar calendar = Calendar.getInstance();
        // The year and month read here come from Calendar constants; the month value goes straight
        // into monthName, so it has to lie in that method's 0-11 range.
        int currentYear = calendar.get(1);
        int currentMonth = calendar.get(2);
        String monthsName = monthName(currentMonth);
        Log.d("Month", "Month" + currentMonth);
        // Index 0 is a placeholder, so each real year sits one position after its offset from
        // 2017; the list runs through next year.
        this.years.add("Select Year");
        int i = Calendar.getInstance().get(1) + 1;
        for (int j = 2017; j <= i; j++) {
            this.years.add(String.valueOf(j));
        }
        this.months.clear();
        this.months.add("Select Month");
        // Month entries come from the default locale's month names, while the preselection below
        // matches the English name from monthName.
        String[] monthNames = new DateFormatSymbols().getMonths();
        for (int p = 0; p < monthNames.length; p++) {
            String year = monthNames[p];
            this.months.add(monthNames[p]);
        }
        this.yearAdapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_item, this.years);
        this.yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.yearSpinner.setAdapter(this.yearAdapter);
        try {
            // getPosition finds the entry by string equality, which is why the year is turned into
            // a string first.
            int spinnerYear = this.yearAdapter.getPosition(String.valueOf(currentYear));
            this.yearSpinner.setSelection(spinnerYear);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.monthAdapter = new ArrayAdapter<>(getApplicationContext(), android.R.layout.simple_spinner_item, this.months);
        this.monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.monthSpinner.setAdapter(this.monthAdapter);
        try {
            int spinnerMonth = this.monthAdapter.getPosition(monthsName);
            this.monthSpinner.setSelection(spinnerMonth);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this.shimmerList.addItemDecoration(new DividerItemDecoration(getApplicationContext()));
        // Built over the shared static list, so rows filled by a previous visit are shown until
        // the fetch replaces them.
        this.salesAdapter = new SecondarySalesAdapter(this, saleItems, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        this.shimmerList.setLayoutManager(mLayoutManager);
        this.shimmerList.setItemAnimator(new DefaultItemAnimator());
        this.shimmerList.setAdapter(this.salesAdapter);
        this.networkChecker = new NetworkChecker(getApplicationContext());
        // With no connection, the screen shows a toast, opens MainActivity and finishes, without
        // making any request.
        if (this.networkChecker.isConnected()) {
            loadSalesData();
        } else {
            Toast toast = Toast.makeText(this, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
        // The save listener is attached on both branches, after the connection check.
        this.saveButton.setOnClickListener(new SalesSubmitListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so that no progress dialog remains attached to a destroyed
        // activity.
        dismissProgress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    static {
        saleItems = new ArrayList<>();
        responseJson = "";
    }

    /**
     * Builds the request body from AppState.combinedValues and the form fields, then queues it as a
     * POST. Responses arrive through the listener objects.
     */
    class CreateSalesTask extends AsyncTask<String, Void, String> {
        /**
         * Each of these names refers to the same enclosing activity.
         */
        final Secondary_Trade_Sales outer = Secondary_Trade_Sales.this, owner = outer, activity = outer, parent = outer;
        @Override
        protected String doInBackground(String... strings) {
            JSONObject feeds = new JSONObject();
            try {
                // Each run begins with fresh JSON containers, so products from an earlier submit
                // are not carried into this one.
                orderProducts = new JSONArray();
                orders = new JSONArray();
                productValues = new JSONObject();
                requestBody = new JSONObject();
            } catch (Exception e4) {
                e4.printStackTrace();
                return "Executed";
            }
            try {
                // Hands the progress step to the UI thread, because dialogs cannot be shown from
                // this background thread.
                runOnUiThread(new SalesProgressRunnable(this));
            } catch (Exception e5) {
                e5.printStackTrace();
            }
            try {
                Log.d("Orders", orders.toString());
                Log.d("order_products", orderProducts.toString());
                Log.d("product_valuenew", productValues.toString());
                String dealerType = getResources().getString(R.string.service_domain);
                Log.i("volley", "domain: " + dealerType);
                Log.i("volley", "email: " + session.getEmail());
                final String replace = dealerType + "secondary_trade_sales/create";
                Log.i("volley", "domain: " + replace);
                salesArray = new JSONArray();
                JSONArray remarkArray = new JSONArray();
                productValues = new JSONObject();
                requestBody = new JSONObject();
                try {
                    if (!AppState.combinedValues.isEmpty()) {
                        try {
                            // keys hold the product after '&', values hold "sales%stock"
                            for (Object obj : AppState.combinedValues.keySet()) {
                                JSONObject suarapResponse = new JSONObject();
                                String key = obj.toString();
                                String val = AppState.combinedValues.get(obj);
                                String[] getArray = String.valueOf(AppState.combinedValues.get(obj)).split("%");
                                final String[] productName = String.valueOf(key).split("&");
                                // Entries that fail the validator, or that are exactly "%"
                                // (neither number given), are left out of the body.
                                if (InputValidator.isValidEntry(AppState.combinedValues.get(obj)) && !AppState.combinedValues.get(obj).equalsIgnoreCase("%")) {
                                    productValues.put(productName[1] + "_secondary_sales", getArray[0]);
                                    productValues.put(productName[1] + "_stock", getArray[1]);
                                }
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                    // The product map is nested under one key, and the flags, period and user
                    // identity are sent as fields beside it.
                    requestBody.put("secondary_trade_sales", productValues);
                    requestBody.put("channel_margin", channelMargin);
                    requestBody.put("exclusive_DSO", exclusiveDso);
                    requestBody.put("year", year);
                    requestBody.put("month", month);
                    requestBody.put("email", session.getEmail());
                    requestBody.put("user_id", session.getUserId());
                    Log.i("volley", "product_valuenew: " + requestBody);
                    Log.i("volley", "domain: " + dealerType);
                    // 30 s timeout with one retry and no backoff growth, which is much shorter
                    // than the product-list fetch.
                    DefaultRetryPolicy RETRY_POLICY = new DefaultRetryPolicy(30000, 1, 1.0f);
                    Request<JSONObject> jsonObjReq = new JsonObjectRequest(
                            Request.Method.POST, replace, requestBody,
                            new SecondaryTradeResponse(this), new SecondaryTradeSalesErrorListener(this));
                    RequestQueue queue = SharedRequestQueue.get(getApplicationContext());
                    jsonObjReq.setRetryPolicy(RETRY_POLICY);
                    queue.add(jsonObjReq);
                } catch (Exception e22) {
                    e22.printStackTrace();
                    // Any failure while building or queuing the request is reported through the UI
                    // thread, because this method runs in the background.
                    Secondary_Trade_Sales.this.runOnUiThread(new SecondaryTradeErrorRunnable(this));
                }
            } catch (Exception e222) {
                e222.printStackTrace();
            }
            // The same marker string is returned on every path, so onPostExecute cannot tell
            // success from failure.
            return "Executed";
        }

        @Override
        protected void onProgressUpdate(Void... voidArr) {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(String str) {
            // onPostExecute already runs on the UI thread, so runOnUiThread runs the runnable at
            // once.
            runOnUiThread(new NoOpRunnable2(this));
        }
    }

    class FetchSalesTask extends AsyncTask<String, Void, String> {
        final Secondary_Trade_Sales activity = Secondary_Trade_Sales.this, owner = activity;
        FetchSalesTask() {
        }

        @Override
        protected String doInBackground(String... voids) {
            try {
                // A body that is not valid JSON, or that has no "data" array on the normal path,
                // throws JSONException and goes to the catch below.
                JSONObject jsonResponse = new JSONObject(Secondary_Trade_Sales.responseJson);
                if (jsonResponse.has("message")) {
                    Secondary_Trade_Sales.this.message = jsonResponse.getString("message");
                } else {
                    Secondary_Trade_Sales.this.message = "data";
                }
                // Two server messages are handled on their own and skip the product parsing; the
                // match ignores case.
                if (Secondary_Trade_Sales.this.message.equalsIgnoreCase("User doesn't exist")) {
                    Secondary_Trade_Sales.this.runOnUiThread(new SalesCompleteRunnable(this));
                } else if (Secondary_Trade_Sales.this.message.equalsIgnoreCase("User not registered")) {
                    Secondary_Trade_Sales.this.runOnUiThread(new SecondarySalesSuccessTask(this));
                } else {
                    JSONArray jsonArray = jsonResponse.getJSONArray("data");
                    Log.i("volley", "response data Length: " + jsonArray.length());
                    Log.d("volley", "data" + jsonArray.toString());
                    // The selection maps are cleared before they are refilled, so keys from an
                    // earlier list do not stay behind.
                    AppState.salesValues.clear();
                    AppState.salesSelected.clear();
                    AppState.stockSelected.clear();
                    // The products are gathered here and put into saleItems on the UI thread,
                    // where the adapter reads it; null leaves saleItems as it is.
                    List<SalesItem> rows = null;
                    // An empty array runs the not-found runnable and leaves rows null, so the
                    // refresh below keeps saleItems as it is.
                    if (jsonArray.length() <= 0) {
                        Secondary_Trade_Sales.this.runOnUiThread(new SecondarySalesNotFoundTask(this));
                    } else {
                        Secondary_Trade_Sales.this.runOnUiThread(new ShowVisibilityRunnable2(this));
                        rows = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String productName = jsonArray.get(i).toString();
                            // Keys join the row index with the product name, for example "0Paint"
                            // for the first item, so repeated names get separate entries; both
                            // maps start with an empty value for each row.
                            AppState.salesSelected.put(i + productName, "");
                            AppState.stockSelected.put(i + productName, "");
                            // Only the formatted product name is filled in; the other three fields
                            // start empty for the user to enter.
                            rows.add(new SalesItem("", InputValidator.formatValue(productName), "", ""));
                        }
                    }
                    Secondary_Trade_Sales.this.runOnUiThread(new RefreshTradeSalesRunnable(this, rows));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // On a parse failure the screen sends the user back to MainActivity and finishes,
                // then still posts a refresh runnable.
                Secondary_Trade_Sales.this.startActivity(new Intent(Secondary_Trade_Sales.this, MainActivity.class));
                Secondary_Trade_Sales.this.finish();
                Secondary_Trade_Sales.this.runOnUiThread(new SecondaryRefreshRunnable(this));
            }
            // Runs after either the normal path or the JSONException path.
            Secondary_Trade_Sales.this.runOnUiThread(new SecondaryDismissRunnable(this));
            return "Executed";
        }

        @Override
        protected void onProgressUpdate(Void... voidArr) {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(String str) {
            // Posts one more refresh once the background work ends, after the runnables queued
            // above.
            Secondary_Trade_Sales.this.runOnUiThread(new RefreshSecondaryTradeRunnable(this));
        }
    }
}
