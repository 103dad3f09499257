/*
 * Shows the dealer's credit limit, outstanding and overdue amounts per business unit. onCreate
 * shows a blocking progress dialog and calls loadOutstanding, which sends a Volley GET through the
 * shared queue. OutstandingTask parses the reply off the UI thread: it fills outstandingItems,
 * sums the three totals and builds parallel bar entries and x labels. It then posts
 * OutstandingChartUpdater, and onPostExecute refreshes the list. AppState carries choices to the
 * next screens: amountType for the amount screen, and selectedBuName, which onResume clears.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.net.Uri;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.OutstandingAdapter;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.Outstanding;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

/**
 * Credit limit, outstanding and overdue per business unit (outstandings/customer_credit_profile),
 * as totals, a bar chart and a list whose rows open OutstandingDetails. The outstanding and
 * overdue totals open Ove_Out_Amount_Activity, the Pay button SelectPayMethod.
 */
public class OutstandingActivity extends AppCompatActivity {

    /**
     * Static, so the value is shared by every instance of this screen.
     */
    static String serviceResponse = "";

    BarChart chart;
    /**
     * The three entry lists and xLabels are parallel. Index i in each belongs to the same business
     * unit row.
     */
    List<BarEntry> creditEntries = new ArrayList<>();
    List<BarEntry> outstandingEntries = new ArrayList<>();
    List<BarEntry> overdueEntries = new ArrayList<>();
    List<String> xLabels = new ArrayList<>();
    double creditLimit;
    double outstanding;
    double overdue;
    /**
     * DecimalFormat applies only the last grouping interval of a pattern, so this groups by
     * threes. 1234567 is formatted as "1,234,567".
     */
    DecimalFormat formatter = new DecimalFormat("#,##,##,###");
    TextView creditLimitView;
    TextView outstandingView;
    TextView overdueView;
    ProgressDialog progressDialog;
    String message = "";
    RecyclerView recyclerView;
    List<Outstanding> outstandingItems = new ArrayList<>();
    OutstandingAdapter adapter;
    UserSession userSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_outstanding);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        userSession = new UserSession(this);

        creditLimitView = (TextView) findViewById(R.id.out_credit_limit);
        outstandingView = (TextView) findViewById(R.id.out_outstanding);
        overdueView = (TextView) findViewById(R.id.out_overdue);
        chart = (BarChart) findViewById(R.id.out_chart);
        recyclerView = (RecyclerView) findViewById(R.id.out_recycler_view);
        Button detailsButton = (Button) findViewById(R.id.out_details);

        chart.setOnClickListener(new OutstandingClickListener2(this));
        detailsButton.setOnClickListener(new OutstandingDetailsClickListener(this));
        adapter = new OutstandingAdapter(this, outstandingItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The dialog is not cancelable and is shown before the request is queued, so the screen
        // stays blocked until a posted runnable handles it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setTitle("Dealer App");
        progressDialog.setCancelable(false);
        progressDialog.show();
        loadOutstanding();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The "View Details" button lists every business unit; a row sets its own name again.
        AppState.selectedBuName = "";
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
     * Requests the credit profile; the reply goes to OutstandingResponseListener.
     */
    void loadOutstanding() {
        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        // The email is URL-encoded. The user id is appended as returned by the session.
        String url = domain + "outstandings/customer_credit_profile?email=" + Uri.encode(userSession.getEmail()) + "&user_id=" + userSession.getUserId();
        Log.i("volley", "service_url: " + url);
        StringRequest request = new StringRequest(url, new OutstandingResponseListener(this), new OutstandingErrorListener3(this));
        RequestQueue requestQueue = SharedRequestQueue.get(getApplicationContext());
        // The timeout is 300000 ms (5 minutes) with one retry. Caching is disabled and the shared
        // cache is cleared, so each visit fetches fresh figures.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        request.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(request);
    }

    /**
     * Outstanding and overdue totals (android:onClick in activity_outstanding): shows that amount.
     */
    public void onAmountClick(View view) {
        // Any view other than the overdue total counts as "outstanding", so both totals can share
        // this handler.
        AppState.amountType = view.getId() == R.id.out_overdue ? "overdue" : "outstanding";
        startActivity(new Intent(this, Ove_Out_Amount_Activity.class));
    }

    /**
     * Pay button (android:onClick in activity_outstanding).
     */
    public void onPayClick(View view) {
        startActivity(new Intent(this, SelectPayMethod.class));
    }

    /**
     * Parses {"credit_profile":[{bu_name, credit_limit, outstanding, overdue}]} into the list, the
     * totals and one bar per business unit.
     */
    class OutstandingTask extends AsyncTask<String, Void, String> {
        final OutstandingActivity outer = OutstandingActivity.this, activity = OutstandingActivity.this;

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject reply = new JSONObject(params[0]);
                // A reply without "message" is treated as data.
                message = reply.has("message") ? reply.getString("message") : "data";
                // User errors are checked first. Any other message that is not "data" goes to
                // OutstandingTimeoutTask.
                if (message.equalsIgnoreCase("User doesn't exist") || message.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new OutstandingErrorRunnable(this));
                    return "Executed";
                }
                if (!message.equalsIgnoreCase("data")) {
                    runOnUiThread(new OutstandingTimeoutTask(this));
                    return "Executed";
                }
                // getJSONArray throws when "credit_profile" is missing, and the catch below posts
                // OutstandingDismissTask.
                JSONArray rows = reply.getJSONArray("credit_profile");
                if (rows.length() <= 0) {
                    runOnUiThread(new OutstandingRecordMissingRunnable(this));
                    return "Executed";
                }
                List<Outstanding> loaded = new ArrayList<>();
                // The totals and chart lists are reset before summing, so a second parse does not
                // add onto the first.
                creditEntries.clear();
                outstandingEntries.clear();
                overdueEntries.clear();
                xLabels.clear();
                creditLimit = 0;
                outstanding = 0;
                overdue = 0;
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject r = rows.getJSONObject(i);
                    Outstanding row = new Outstanding(r.getString("bu_name"), r.getString("credit_limit"), r.getString("outstanding"), r.getString("overdue"));
                    loaded.add(row);
                    // Each amount is parsed once and used for both the totals and the bars. Rows
                    // of "1000", " " and "250.5" add up to a credit total of 1250.5.
                    float rowCredit = amount(row.getCreditLimit());
                    float rowOutstanding = amount(row.getOutstanding());
                    float rowOverdue = amount(row.getOverdue());
                    creditLimit += rowCredit;
                    outstanding += rowOutstanding;
                    overdue += rowOverdue;
                    // The x index i puts each bar at the same position as its label in xLabels.
                    creditEntries.add(new BarEntry(rowCredit, i));
                    outstandingEntries.add(new BarEntry(rowOutstanding, i));
                    overdueEntries.add(new BarEntry(rowOverdue, i));
                    xLabels.add(row.getBuName());
                }
                // The adapter's list is refilled in place here, and onPostExecute notifies the
                // adapter on the UI thread.
                outstandingItems.clear();
                outstandingItems.addAll(loaded);
                runOnUiThread(new OutstandingChartUpdater(this));
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(new OutstandingDismissTask(this));
            }
            return "Executed";
        }

        /** A blank (" ") amount counts as 0. */
        private float amount(String value) {
            // Only blank values map to 0. Any other text that is not a number throws
            // NumberFormatException, and the catch in doInBackground ends the whole parse.
            return value.trim().isEmpty() ? 0f : Float.parseFloat(value);
        }

        @Override
        protected void onPostExecute(String result) {
            // This runs on the UI thread after every path of doInBackground, so the list is
            // refreshed even when an error runnable was posted.
            adapter.notifyDataSetChanged();
            runOnUiThread(new OutstandingDismissSafely(this));
        }
    }
}
