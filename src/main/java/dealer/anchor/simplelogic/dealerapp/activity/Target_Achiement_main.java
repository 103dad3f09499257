/*
 * Loads the dealer's monthly targets and achievements for the period and category stored in
 * AppState. loadDealerTargets turns those filter strings into a year and a month range for a
 * dealer_targets GET. AchievementTask parses the static responseJson on a background thread. It
 * sums target and achieved values per month into parallel label and bar lists and rebuilds the
 * shared product category list. It posts the chart and dialog updates back to the UI thread.
 * onItemSelected keeps the filter dialog's year, month and quarter spinners consistent and mirrors
 * each choice into AppState.selected*.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Target against achievement per month as a bar chart. The filter dialog (FilterDialogClickListener)
 * stores its choices in AppState and either reloads the chart here or opens Target_List. Summary
 * opens Target_REYC_Main, whose categories are the ones the server sent here.
 */
public class Target_Achiement_main extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Static reply text; AchievementTask parses whatever this holds when it runs.
     */
    static String responseJson = "";
    String responseMessage = "";
    ProgressDialog progressDialog;
    NetworkChecker networkChecker;
    private UserSession userSession;
    BarChart barChart;
    Button filterButton;
    /**
     * Parallel lists: index i in barLabels names the month whose bars sit at x index i in both
     * entry lists.
     */
    ArrayList<String> barLabels = new ArrayList<>();
    ArrayList<BarEntry> targetEntries = new ArrayList<>();
    ArrayList<BarEntry> achievedEntries = new ArrayList<>();
    /**
     * Static, so the categories survive across instances; index 0 is always the placeholder, and
     * AchievementTask rebuilds the rest on each data reply.
     */
    static ArrayList<String> productCategories = new ArrayList<>(Arrays.asList("Select Product Category"));

    /************************* FILTER DIALOG ******************/
    Button actionButtonOne, actionButtonTwo, actionButtonThree;
    Spinner yearSpinner, monthSpinner, quarterSpinner;
    EditText periodInput;
    RelativeLayout periodLayout;
    ArrayList<String> quarterItems = new ArrayList<>(), monthItems = new ArrayList<>(), yearItems = new ArrayList<>();
    ArrayAdapter<String> yearAdapter, quarterAdapter, monthAdapter;

    @Override
    public void onBackPressed() {
        // Back starts MainActivity and finishes this screen rather than popping the back stack.
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_target__achiement_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.userSession = new UserSession(this);

        barChart = (BarChart) findViewById(R.id.bar_chart);
        filterButton = (Button) findViewById(R.id.target_filter);
        filterButton.setOnClickListener(new FilterDialogClickListener(this));
        findViewById(R.id.target_summary).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Target_Achiement_main.this, Target_REYC_Main.class));
            }
        });
        // Reset on every creation of this screen.
        AppState.targetListOpen = false;

        networkChecker = new NetworkChecker(getApplicationContext());
        // The progress dialog is shown before the request is sent; offline, the screen shows a
        // toast and leaves for MainActivity right away.
        if (networkChecker.isConnected()) {
            progressDialog = new ProgressDialog(this, 5);
            progressDialog.setMessage("Please Wait....");
            progressDialog.setTitle("Dealer App");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // All five AppState values must be non-null: loadDealerTargets calls equalsIgnoreCase
            // on the first four and URL-encodes the category.
            loadDealerTargets(AppState.targetYear, AppState.targetMonth, AppState.targetQuarter, AppState.targetQuarterPeriod, AppState.targetCategory);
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
     * full month name ("March") to "3"; anything else comes back unchanged
     */
    String monthNumber(String monthName) {
        // Parsing with "MMMM" and Locale.ENGLISH ignores the device language. Calendar months are
        // zero-based, hence the +1. Text that fails to parse, such as "Q1", is caught and passed
        // through unchanged, so it reaches the URL as is.
        try {
            Date date = new SimpleDateFormat("MMMM", Locale.ENGLISH).parse(monthName);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return String.valueOf(cal.get(Calendar.MONTH) + 1);
        } catch (Exception e) {
            return monthName;
        }
    }

    /**
     * sends the dealer_targets request for the chosen period; a month alone gives that month, a
     * quarter runs from its first month to the month of the period text ("March 2024"), a year
     * alone gives months 1 to 12, and no filter gives January to the current month
     */
    public void loadDealerTargets(String year, String month, String quarter, String period, String category) {
        // Defaults with no filter: the current year, from month 1 to the current month.
        Calendar cal = Calendar.getInstance();
        String cur_year = String.valueOf(cal.get(Calendar.YEAR));
        String fromMonth = "1";
        String toMonth = String.valueOf(cal.get(Calendar.MONTH) + 1);
        // A year alone keeps fromMonth at 1 and widens toMonth to 12.
        if (!year.equalsIgnoreCase("")) {
            cur_year = year;
            toMonth = "12";
        }
        // A month takes priority over a quarter. The quarter value is itself a month name: quarter
        // "April" with period "June" plus a year gives from 4 to 6. Without a period, the quarter
        // covers only its first month.
        if (!month.equalsIgnoreCase("")) {
            fromMonth = monthNumber(month);
            toMonth = fromMonth;
        } else if (!quarter.equalsIgnoreCase("")) {
            fromMonth = monthNumber(quarter);
            toMonth = fromMonth;
            if (!period.equalsIgnoreCase("")) {
                // Only the first whitespace-separated word of the period is used, so "June" plus a
                // year becomes "6".
                toMonth = monthNumber(period.split("\\s+")[0]);
            }
        }
        String service_domain = getResources().getString(R.string.service_domain);
        String email = userSession.getEmail();
        try {
            // UTF-8 is supported on every Java platform, so the catch branch does not run in
            // practice.
            category = URLEncoder.encode(category, "UTF-8");
            email = URLEncoder.encode(email, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Only the category and email are encoded; the year and months go in as plain text.
        String service_url = service_domain + "dealer_targets?email=" + email + "&year=" + cur_year + "&from_month=" + fromMonth + "&to_month=" + toMonth + "&product_category=" + category;
        Log.i("volley", "service_url: " + service_url);
        Request<String> stringRequest = new StringRequest(service_url, new TargetResponseListener2(this), new AchievementErrorListener(this));
        RequestQueue requestQueue = SharedRequestQueue.get(getApplicationContext());
        // Five-minute timeout with one retry, which Volley runs with the timeout doubled to 600000
        // ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        stringRequest.setShouldCache(false);
        // Clears the shared queue's whole cache, not only this request's entry.
        requestQueue.getCache().clear();
        requestQueue.add(stringRequest);
    }

    /**
     * parses responseJson off the UI thread into one target and one achieved bar per month
     */
    class AchievementTask extends AsyncTask<String, Void, String> {
        final Target_Achiement_main outer = Target_Achiement_main.this;
        final Target_Achiement_main parent = Target_Achiement_main.this;
        final Target_Achiement_main activity = Target_Achiement_main.this;
        final Target_Achiement_main owner = Target_Achiement_main.this;
        final Target_Achiement_main targetActivity = Target_Achiement_main.this;

        @Override
        protected String doInBackground(String... arg0) {
            try {
                JSONObject response = new JSONObject(responseJson);
                if (response.has("message")) {
                    responseMessage = response.getString("message");
                } else {
                    responseMessage = "data";
                }
                // The two account messages lead to different runnables; both end the task before
                // any array is read.
                if (responseMessage.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new TargetAchievementFinishRunnable(this));
                    return "Executed";
                }
                if (responseMessage.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new AchievementDismissRunnable(this));
                    return "Executed";
                }
                // Both arrays are required; if either key is missing, JSONException goes to the
                // catch, and neither the categories nor the chart lists change.
                JSONArray targetArray = response.getJSONArray("dealer_targets");
                JSONArray categoryArray = response.getJSONArray("primary_categories");
                // The categories are rebuilt before the empty-target check, so the category list
                // updates even when no target rows come back.
                productCategories.clear();
                productCategories.add("Select Product Category");
                for (int i = 0; i < categoryArray.length(); i++) {
                    productCategories.add(categoryArray.getJSONObject(i).getString("products_primary_category"));
                }
                // With no rows, the chart lists keep their previous contents and only the
                // not-found runnable is posted.
                if (targetArray.length() <= 0) {
                    runOnUiThread(new RecordNotFoundRunnable3(this));
                    return "Executed";
                }
                // Rows are grouped by month text, with labels in order of first appearance. Rows
                // (Jan,100,40), (Feb,50,50) and (Jan,20,10) give labels [Jan, Feb], targets [120,
                // 50] and achieved [50, 50].
                barLabels.clear();
                targetEntries.clear();
                achievedEntries.clear();
                ArrayList<Float> targets = new ArrayList<>();
                ArrayList<Float> achieved = new ArrayList<>();
                for (int i = 0; i < targetArray.length(); i++) {
                    JSONObject row = targetArray.getJSONObject(i);
                    String month = row.getString("month");
                    int index = barLabels.indexOf(month);
                    if (index < 0) {
                        barLabels.add(month);
                        targets.add(0.0F);
                        achieved.add(0.0F);
                        index = barLabels.size() - 1;
                    }
                    // A non-numeric target or achieved value is skipped, but the month still gets
                    // its bar with 0; a missing key makes getString throw.
                    if (InputValidator.isNumber(row.getString("target"))) {
                        targets.set(index, targets.get(index) + Float.valueOf(row.getString("target")));
                    }
                    if (InputValidator.isNumber(row.getString("achieved"))) {
                        achieved.set(index, achieved.get(index) + Float.valueOf(row.getString("achieved")));
                    }
                }
                // Each pair of bars uses x index i, tying it to barLabels.get(i).
                for (int i = 0; i < barLabels.size(); i++) {
                    targetEntries.add(new BarEntry(targets.get(i), i));
                    achievedEntries.add(new BarEntry(achieved.get(i), i));
                }
                // The three runnables are posted in this order, and the UI thread runs them in the
                // same order.
                runOnUiThread(new TargetShowRunnable(this));
                runOnUiThread(new BarChartUpdateRunnable(this));
                runOnUiThread(new TargetDismissRunnable(this));
            } catch (JSONException e) {
                e.printStackTrace();
                runOnUiThread(new DismissTargetDialogRunnable(this));
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the UI thread after every path, so this dismiss follows early returns and
            // the JSON failure too.
            runOnUiThread(new DismissTargetRunnable(this));
        }
    }

    /**
     * keeps the period choices apart: a quarter shows its end month in periodInput and clears the
     * month, a month clears the quarter; the choices are kept in AppState.selected* for the next
     * opening of the dialog
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes this listener is registered only on Spinners. yearSpinner,
        // monthSpinner, quarterSpinner, periodInput and periodLayout must be set before any
        // selection event arrives.
        Spinner spinner = (Spinner) parent;
        if (spinner.getId() == R.id.target_quarter) {
            // The period line needs both a real year and a real quarter; otherwise the else branch
            // hides it and clears the quarter state.
            if (!yearSpinner.getSelectedItem().toString().equalsIgnoreCase("Yearly") && !quarterSpinner.getSelectedItem().toString().equalsIgnoreCase("Quarterly")) {
                Calendar cal = Calendar.getInstance();
                cal.clear();
                try {
                    // The quarter item is parsed as a month name and placed in the chosen year,
                    // then moved two months ahead. "October" gives "December" of that year, while
                    // a later month rolls into the next year. A year item that is not a number
                    // throws, which is caught, leaving the views and AppState unchanged.
                    cal.setTime(new SimpleDateFormat("MMMM", Locale.ENGLISH).parse(parent.getItemAtPosition(position).toString()));
                    cal.set(Calendar.YEAR, Integer.parseInt(yearSpinner.getSelectedItem().toString()));
                    cal.add(Calendar.MONTH, 2);
                    periodLayout.setVisibility(View.VISIBLE);
                    periodInput.setText(new SimpleDateFormat("MMMM", Locale.ENGLISH).format(cal.getTime()) + " " + cal.get(Calendar.YEAR));
                    // Choosing a quarter resets the month; if the month spinner moves, it reports
                    // the placeholder through this method, which only clears
                    // AppState.selectedMonth.
                    monthSpinner.setSelection(0);
                    AppState.selectedYear = yearSpinner.getSelectedItem().toString();
                    AppState.selectedQuarter = parent.getItemAtPosition(position).toString();
                    AppState.selectedToMonth = periodInput.getText().toString();
                    AppState.selectedMonth = "";
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The quarter placeholder, or no year, hides and empties the period line.
                periodLayout.setVisibility(View.GONE);
                periodInput.setText("");
                AppState.selectedQuarter = "";
                AppState.selectedToMonth = "";
            }
        } else if (spinner.getId() == R.id.target_month) {
            // A real month resets the quarter; the quarter spinner then reports its placeholder,
            // which clears the same quarter fields again.
            if (!monthSpinner.getSelectedItem().toString().equalsIgnoreCase("Monthly")) {
                periodLayout.setVisibility(View.GONE);
                periodInput.setText("");
                quarterSpinner.setSelection(0);
                AppState.selectedQuarter = "";
                AppState.selectedToMonth = "";
                AppState.selectedMonth = monthSpinner.getSelectedItem().toString();
            } else {
                AppState.selectedMonth = "";
            }
        } else if (spinner.getId() == R.id.target_year) {
            // A real year only records itself. The year placeholder also drops the quarter and
            // period, since the period line needs a year.
            if (!yearSpinner.getSelectedItem().toString().equalsIgnoreCase("Yearly")) {
                AppState.selectedYear = yearSpinner.getSelectedItem().toString();
            } else {
                periodLayout.setVisibility(View.GONE);
                periodInput.setText("");
                quarterSpinner.setSelection(0);
                AppState.selectedYear = "";
                AppState.selectedQuarter = "";
                AppState.selectedToMonth = "";
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
