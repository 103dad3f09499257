/*
 * Shows a dealer's sales targets against achievements, grouped by month, with a total row closing
 * each month. onCreate builds the list over targetRows and, when online, calls fetchTargets with
 * the filter values kept in AppState. fetchTargets turns those values into a year, a month range
 * and a category, and sends one Volley GET. TargetsLoadTask parses the response text held in the
 * static lastResponse, rebuilds categoryNames, targetRows and the running totals, and posts screen
 * updates through runOnUiThread. onItemSelected keeps the year, quarter and month spinners in step
 * with AppState so the next fetch uses them, and back navigation returns to Target_Achiement_main.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.net.Uri;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.TargetListAdapter;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.helper.ListDividerDecoration;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.TargetListItem;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the adapter's click and select listener and the listener for its
 * spinners; onItemSelected tells the three spinners apart by view id.
 */
public class Target_List extends AppCompatActivity implements TargetListAdapter.TargetListClickListener, TargetListAdapter.TargetListSelectListener, AdapterView.OnItemSelectedListener {
    /**
     * periodText shows the quarter's last month and year, e.g. "March 2024"; fetchTargets later
     * takes its first word as the end month.
     */
    EditText periodText;
    RelativeLayout periodLayout;
    ArrayAdapter<String> yearAdapter, quarterAdapter, monthAdapter;
    Spinner categorySpinner, quarterSpinner, yearSpinner, monthSpinner;
    private UserSession userSession;
    LinearLayout headerContainer;
    TextView categoryHeader,targetGrandTotal,achievedGrandTotal,arTotal,grTotal;
    /**
     * Set by TargetsLoadTask to the response's "message" value, or to "data" when the response has
     * none.
     */
    String responseMessage = "";
    NetworkChecker networkChecker;
    ShimmerRecyclerView shimmerRecyclerView;

    /**
     * Rows shown by targetAdapter, which holds this same list: per-category rows when a category
     * filter is active, plus one "<month>_Total" row closing each month.
     */
    List<TargetListItem> targetRows = new ArrayList<>();
    TargetListAdapter targetAdapter;
    ArrayList<String> monthNames = new ArrayList<>(),quarterNames = new ArrayList<>();
    ArrayList<String> yearNames = new ArrayList<>();
    /**
     * Rebuilt on each parse: "Select Product Category" first, then the categories from the
     * response, then "Select All Categories" when at least one category exists.
     */
    ArrayList<String> categoryNames = new ArrayList<>();
    /**
     * Running sums kept by TargetsLoadTask: the month fields restart at each new month, the
     * cumulative ones span the whole response, and non-numeric values add 0.
     */
    Float monthTarget = 0.0F;
    Float monthAchieved = 0.0F;
    Float cumulativeTarget = 0.0F;
    Float cumulativeAchieved = 0.0F;
    Float monthLy=0.0F;
    Float cumulativeLy =0.0F;
    Float monthArPercent =0.0F;
    Float monthGrPercent=0.0F;
    Float cumulativeArPercent=0.0F;
    Float cumulativeGrPercent=0.0F;
    /**
     * fetchTargets sets selectedCategory. When it is non-empty, including "Select All Categories",
     * TargetsLoadTask adds a row per category under each month; otherwise only month totals
     * appear.
     */
    String selectedMonth = "",selectedCategory = "";
    Button yearButton, quarterButton, monthButton,filterButton;
    /**
     * Raw JSON of the latest response. TargetsLoadTask parses it, so it must hold the text before
     * the task runs; being static, it is shared by every instance.
     */
    static String lastResponse = "";
    /**
     * Counts the per-category rows added by the latest parse; reset to 0 before the rows are
     * built.
     */
    int rowCount = 0;
    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(),Target_Achiement_main.class);
        startActivity(i);
        finish();

    }
    /**
     * Maps English month names, full or short ("Sept" too), to "1".."12". The switch is
     * case-sensitive, and any other text comes back unchanged, e.g. "march" stays "march".
     */
    public String monthToNumber(String monthName){
        switch (monthName){
            case "January":
            case "Jan":
                monthName = "1";
                return monthName;
            case "February":
            case "Feb":
                monthName = "2";
                return monthName;
            case "March":
            case "Mar":
                monthName = "3";
                return monthName;
            case "April":
            case "Apr":
                monthName = "4";
                return monthName;
            case "May":
                monthName = "5";
                return monthName;
            case "June":
            case "Jun":
                monthName = "6";
                return monthName;
            case "July":
            case "Jul":
                monthName = "7";
                return monthName;
            case "August":
            case "Aug":
                monthName = "8";
                return monthName;
            case "September":
            case "Sep":
            case "Sept":
                monthName = "9";
                return monthName;
            case "October":
            case "Oct":
                monthName  = "10";
                return monthName;
            case "November":
            case "Nov":
                monthName = "11";
                return monthName;
            case "December":
            case "Dec":
                monthName = "12";
                return monthName;
            default:
                return monthName;
        }
    }

    /**
     * Each argument is filter text where "" means unset: fmonth is a single month, tmonth a
     * quarter's first month and qperiod its end as "<Month> <year>", matching how onCreate passes
     * AppState. They resolve to year, from_month and to_month numbers; with every filter empty,
     * both months are the current month of the current year. Replies go to StringResponseListener
     * and failures to TargetErrorListener2.
     */
    public void fetchTargets(String year, String fmonth, String tmonth, String qperiod, String category) {
        Calendar cal = Calendar.getInstance();
        String cur_year = String.valueOf(cal.get(Calendar.YEAR));
        // Calendar.MONTH is 0-based, so +1 gives the 1..12 numbers the query uses.
        String cur_month = String.valueOf(cal.get(Calendar.MONTH) +  1);
        String tfmonth = cur_month;
        String tquarter = cur_month;
        String service_domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + service_domain);
        Log.i("volley", "email: " + AppState.userEmail);
        // A chosen single month wins over a quarter start as the from month.
        if (!fmonth.equalsIgnoreCase("")) {
            tfmonth = fmonth;
            tfmonth  = monthToNumber(tfmonth);
        }
        else if(!tmonth.equalsIgnoreCase("")){
            tfmonth  = monthToNumber(tmonth);
        }
        // For a qperiod like "March 2024", the first word gives the end month, "3"; the catch
        // falls back to mapping the whole text.
        if (!qperiod.equalsIgnoreCase("")) {
            tquarter = qperiod;
            try {
                String[] x = tquarter.split("\\s+");
                tquarter = x[0];
                tquarter  = monthToNumber(tquarter);
            }
            catch (Exception e){
                tquarter  = monthToNumber(tquarter);
            }
        }else if(!tmonth.equalsIgnoreCase("") ){
            // Without a period, the end is derived from the start: "Jan" gives 1+2 = 3, while
            // "Nov" (13) or "Dec" (14) falls back to its own month. A name monthToNumber can't map
            // makes Integer.valueOf throw NumberFormatException.
            tquarter = tmonth;
            // a quarter spans three months unless it would run past December
            int e_period = Integer.valueOf(monthToNumber(tmonth)) + 2;
            if(e_period == 14 || e_period == 13)
                e_period = Integer.valueOf(monthToNumber(tmonth)) ;
            tquarter = String.valueOf(e_period);
        }
        // A year filter replaces the current year; the month defaults stay.
        if (!year.equalsIgnoreCase("")){
            cur_year = year;
        }
        // A real category is sent and remembered. "" or "Select All Categories" sends an empty
        // category, and selectedCategory keeps "Select All Categories" only in the latter case, so
        // per-category rows still show for it.
        if (!category.equalsIgnoreCase("") && !category.equalsIgnoreCase("Select All Categories")) {
            selectedCategory = category;
        } else {
            String sCate = "";
            if(category.equalsIgnoreCase("Select All Categories")){
                sCate = category;
            }
            category = "";
            selectedCategory = sCate;
        }
        // A year with no month filters asks for the whole year, 1 to 12. A single month alone asks
        // for that month only, e.g. "Feb" gives from 2 to 2.
        if(!year.equalsIgnoreCase("") && tmonth.equalsIgnoreCase("") && qperiod.equalsIgnoreCase("") && fmonth.equalsIgnoreCase("")){
            tfmonth = "1";
            tquarter = "12";
        }else if ((tmonth.equalsIgnoreCase("") && qperiod.equalsIgnoreCase("")) && !fmonth.equalsIgnoreCase("") ){
            tquarter = tfmonth;
        }
        try {
            // URL-encoding lets category names with spaces or reserved characters pass in the
            // query string.
            category = URLEncoder.encode(category, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Only the email and category are encoded; year and months are plain numbers.
        String service_url = service_domain + "dealer_targets?email=" + Uri.encode(userSession.getEmail()) + "&year=" + cur_year + "&from_month=" + tfmonth + "&to_month=" + tquarter + "&product_category=" + category;
        Log.i("volley", "service_url: " + service_url);
        Request<String> stringRequest = new StringRequest(service_url, new StringResponseListener(this), new TargetErrorListener2(this));
        // one queue is shared by every call
        RequestQueue requestQueue = SharedRequestQueue.get(getApplicationContext());
        // 300000 ms timeout, one retry, backoff multiplier 1.0, giving slow replies time to
        // finish.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        // Caching is off and the queue cache is cleared, so each filter change reaches the server
        // instead of reusing an earlier reply.
        stringRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(stringRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
                    // The content view must be set before the findViewById lookups below.
                    setContentView(R.layout.activity_target__list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.userSession = new UserSession(this);
        // the filter dialog's save (TargetSaveClickListener) refetches in place while this list is open
        AppState.targetListOpen = true;

        filterButton = (Button) findViewById(R.id.target_list_filter);
        shimmerRecyclerView = (ShimmerRecyclerView) findViewById(R.id.t_list_lshimmer_recycler_view);
        headerContainer = (LinearLayout) findViewById(R.id.l_header_container);
        categoryHeader = (TextView) findViewById(R.id.cate_headett);
        targetGrandTotal = (TextView) findViewById(R.id.t_g_total);
        achievedGrandTotal = (TextView) findViewById(R.id.a_g_total);
        arTotal = (TextView) findViewById(R.id.ar_total);
        grTotal = (TextView) findViewById(R.id.gr_total);
        shimmerRecyclerView.showShimmerAdapter();
        shimmerRecyclerView.addItemDecoration(new ListDividerDecoration(getApplicationContext()));
        // The adapter receives targetRows itself, so refilling that list and notifying the adapter
        // updates the screen.
        targetAdapter = new TargetListAdapter(getApplicationContext(), targetRows,this,this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        shimmerRecyclerView.setLayoutManager(mLayoutManager);
        shimmerRecyclerView.setItemAnimator(new DefaultItemAnimator());
        shimmerRecyclerView.setAdapter(targetAdapter);
        shimmerRecyclerView.showShimmerAdapter();
        networkChecker = new NetworkChecker(getApplicationContext());
        // The connectivity check runs before any request; without it the activity leaves at once,
        // with a toast.
        if (networkChecker.isConnected()) {
            fetchTargets(AppState.targetYear, AppState.targetMonth, AppState.targetQuarter, AppState.targetQuarterPeriod, AppState.targetCategory);
        } else {
            Toast toast = Toast.makeText(this, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            Intent intent = new Intent(getApplicationContext(), Target_Achiement_main.class);
            startActivity(intent);
            finish();
        }
        // The filter dialog opened here is where the AppState filter values get changed.
        filterButton.setOnClickListener(new TargetDialogClickListener(this));
    }

    /**
     * Parses lastResponse off the UI thread and posts each screen change through runOnUiThread;
     * every path returns "Executed".
     */
    class TargetsLoadTask extends AsyncTask<String, Void, String> {
        /**
         * Holds the enclosing activity alongside the task.
         */
        final Target_List outer = Target_List.this;
        TargetsLoadTask() {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... arg0) {
            try {
                // The body must be a JSON object; a parse failure or a missing array lands in the
                // JSONException branch below.
                JSONObject dealerTargetResponse = new JSONObject(lastResponse);
                if (dealerTargetResponse.has("message")) {
                    Target_List.this.responseMessage = dealerTargetResponse.getString("message");
                } else {
                    Target_List.this.responseMessage = "data";
                }
                // These two known messages end the parse early, before any arrays are read; both
                // checks ignore case.
                if (Target_List.this.responseMessage.equalsIgnoreCase("User doesn't exist")) {
                    Target_List.this.runOnUiThread(new TargetListResetTask(this));
                    Target_List.this.runOnUiThread(new TargetRefreshRunnable(this));
                    return "Executed";
                }
                if (Target_List.this.responseMessage.equalsIgnoreCase("User not registered")) {
                    Target_List.this.runOnUiThread(new TargetResetRunnable(this));
                    Target_List.this.runOnUiThread(new TargetRefreshRunnable(this));
                    return "Executed";
                }
                // Both arrays must be present; if either is missing, getJSONArray throws
                // JSONException.
                JSONArray teargetArray = dealerTargetResponse.getJSONArray("dealer_targets");
                JSONArray categoryArray = dealerTargetResponse.getJSONArray("primary_categories");
                Log.i("volley", "response dealer_targets Length: " + teargetArray.length());
                Log.d("volley", "dealer_targets" + teargetArray.toString());
                Log.i("volley", "response primary_categories Length: " + categoryArray.length());
                Log.d("volley", "primary_categories" + categoryArray.toString());
                // categoryNames is cleared first, so a repeated parse does not duplicate entries.
                categoryNames.clear();
                categoryNames.add("Select Product Category");
                rowCount = 0;
                for (int t_index = 0; t_index < categoryArray.length(); t_index++) {
                    JSONObject cate = categoryArray.getJSONObject(t_index);
                    categoryNames.add(cate.getString("products_primary_category"));
                }

                if (categoryArray.length() > 0) {
                    categoryNames.add("Select All Categories");
                }
                // With categories but no target rows, categoryNames is still rebuilt before the
                // early return.
                if (teargetArray.length() <= 0) {
                    Target_List.this.runOnUiThread(new TargetNotExistRunnable(this));
                    Target_List.this.runOnUiThread(new TargetLoadedRunnable(this));
                    Target_List.this.runOnUiThread(new TargetRefreshRunnable(this));
                    return "Executed";
                }
                Target_List.this.runOnUiThread(new TargetListShowRunnable(this));
                // Rows and totals are cleared before summing, so nothing from an earlier response
                // carries over.
                targetRows.clear();
                monthTarget =0.0F;
                monthAchieved= 0.0F;
                cumulativeTarget = 0.0F;
                cumulativeAchieved = 0.0F;
                cumulativeArPercent = 0.0F;
                cumulativeGrPercent = 0.0F;
                monthArPercent = 0.0F;
                monthGrPercent = 0.0F;
                monthLy = 0.0F;
                cumulativeLy = 0.0F;
                // Rows are grouped by month in response order: tindex marks the first row, and
                // monthCombine lists every month seen so far. A row joins the current group if it
                // is first or its month is already listed; otherwise it starts a new month.
                // Example: Jan, Jan, Feb gives Jan_Total, then Feb_Total after the loop. A month
                // seen earlier that reappears later (Jan, Feb, Jan) is summed into the current
                // group.
                int tindex = 0;
                String lastMonth = "";
                String lastLy = "";
                ArrayList<String> monthCombine = new ArrayList<>();
                for (int index = 0; index < teargetArray.length(); index++) {
                    JSONObject row = teargetArray.getJSONObject(index);
                    if( monthCombine.contains(row.getString("month")) || tindex == 0 ){
                        monthCombine.add(row.getString("month"));
                        // Per-category rows appear only when a category filter is active. ar, gr
                        // and ly go through InputValidator.formatValue, while target and achieved
                        // stay raw.
                        if (!Target_List.this.selectedCategory.equalsIgnoreCase("")){
                            rowCount++;
                            targetRows.add(new TargetListItem(row.getString("products_primary_category"),row.getString("target"),row.getString("achieved"),InputValidator.formatValue(row.getString("ar_percent")),InputValidator.formatValue(row.getString("gr_percent")),InputValidator.formatValue(row.getString("ly")),""));
                        }
                        // A non-numeric value adds 0 to both the month and the cumulative sums.
                        if(InputValidator.isNumber(row.getString("target"))) {
                            monthTarget += Float.valueOf(row.getString("target"));
                            cumulativeTarget = cumulativeTarget + Float.valueOf(row.getString("target"));
                        }else{
                            monthTarget += Float.valueOf("0.0");
                            cumulativeTarget = cumulativeTarget + Float.valueOf("0.0");
                        }
                        if(InputValidator.isNumber(row.getString("achieved"))) {
                            monthAchieved += Float.valueOf(row.getString("achieved"));
                            cumulativeAchieved = cumulativeAchieved + Float.valueOf(row.getString("achieved"));
                        }else{
                            monthAchieved += Float.valueOf("0.0");
                            cumulativeAchieved = cumulativeAchieved + Float.valueOf("0.0");
                        }
                        if(InputValidator.isNumber( row.getString("ly"))) {
                            monthLy += Float.valueOf(row.getString("ly"));
                            cumulativeLy = cumulativeLy + Float.valueOf(row.getString("ly"));
                        }else{
                            monthLy += Float.valueOf("0.0");
                            cumulativeLy = cumulativeLy + Float.valueOf("0.0");
                        }

                        if (InputValidator.isNumber(row.getString("ar_percent"))){
                            monthArPercent += Float.valueOf(row.getString("ar_percent"));
                            cumulativeArPercent = cumulativeArPercent + Float.valueOf(row.getString("ar_percent"));
                        }else{
                            monthArPercent += Float.valueOf("0.0");
                            cumulativeArPercent = cumulativeArPercent + Float.valueOf("0.0");
                        }
                        if(InputValidator.isNumber( row.getString("gr_percent"))) {
                            monthGrPercent += Float.valueOf(row.getString("gr_percent"));
                            cumulativeGrPercent = cumulativeGrPercent + Float.valueOf(row.getString("gr_percent"));
                        }else{
                            monthGrPercent += Float.valueOf("0.0");
                            cumulativeGrPercent = cumulativeGrPercent + Float.valueOf("0.0");
                        }
                        // lastLy is overwritten by every row, so the month's total row shows its
                        // last row's ly, not the monthLy sum.
                        lastMonth = row.getString("month");
                        lastLy =  row.getString("ly");
                    }
                    else {
                        // a new month starts: close the previous month with its total row
                        Float arpercent = 0.f,grpercent = 0.f;
                        try {
                            // a zero target or ly gives 0; e.g. achieved 45 over target 60 gives 75.0
                            arpercent = monthTarget == 0 ? 0f : (monthAchieved / monthTarget) * 100f;
                            grpercent = monthLy == 0 ? 0f : (monthAchieved / monthLy) * 100f;
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                        monthCombine.add(row.getString("month"));
                        // The total row is labelled "<month>_Total" and flagged "yes"; category
                        // rows carry "". It is added before the new month's first row is summed.
                        targetRows.add(new TargetListItem( lastMonth+"_Total" ,String.valueOf(monthTarget),String.valueOf(monthAchieved),String.valueOf(arpercent),String.valueOf(grpercent),InputValidator.formatValue(lastLy),"yes"));
                        lastMonth = row.getString("month");
                        lastLy = row.getString("ly");
                        // The month sums restart here and then take this row's values, while the
                        // cumulative sums keep growing.
                        monthTarget = 0.0F;
                        monthAchieved = 0.0F;
                        monthLy = 0.0F;
                        monthArPercent = 0.0F;
                        monthGrPercent = 0.0F;
                        if(InputValidator.isNumber(row.getString("target"))) {
                            monthTarget += Float.valueOf(row.getString("target"));
                            cumulativeTarget = cumulativeTarget + Float.valueOf(row.getString("target"));
                        }else{
                            monthTarget += Float.valueOf("0.0");
                            cumulativeTarget = cumulativeTarget + Float.valueOf("0.0");
                        }
                        if(InputValidator.isNumber(row.getString("achieved"))) {
                            monthAchieved += Float.valueOf(row.getString("achieved"));
                            cumulativeAchieved = cumulativeAchieved + Float.valueOf(row.getString("achieved"));
                        }else{

                            monthAchieved += Float.valueOf("0.0");
                            cumulativeAchieved = cumulativeAchieved + Float.valueOf("0.0");
                        }
                        if(InputValidator.isNumber( row.getString("ly"))) {
                            monthLy += Float.valueOf(row.getString("ly"));
                            cumulativeLy = cumulativeLy + Float.valueOf(row.getString("ly"));
                        }else{

                            monthLy += Float.valueOf("0.0");
                            cumulativeLy = cumulativeLy + Float.valueOf("0.0");
                        }

                        if (InputValidator.isNumber(row.getString("ar_percent"))){
                            monthArPercent += Float.valueOf(row.getString("ar_percent"));
                            cumulativeArPercent = cumulativeArPercent + Float.valueOf(row.getString("ar_percent"));
                        }else{

                            monthArPercent += Float.valueOf("0.0");
                            cumulativeArPercent = cumulativeArPercent + Float.valueOf("0.0");
                        }
                        if(InputValidator.isNumber( row.getString("gr_percent"))) {
                            monthGrPercent += Float.valueOf(row.getString("gr_percent"));
                            cumulativeGrPercent = cumulativeGrPercent + Float.valueOf(row.getString("gr_percent"));
                        }else{
                            monthGrPercent += Float.valueOf("0.0");
                            cumulativeGrPercent = cumulativeGrPercent + Float.valueOf("0.0");
                        }
                        if (!Target_List.this.selectedCategory.equalsIgnoreCase("")) {
                            rowCount++;
                            targetRows.add(new TargetListItem(row.getString("products_primary_category"), row.getString("target"), row.getString("achieved"),InputValidator.formatValue(row.getString("ar_percent")),InputValidator.formatValue(row.getString("gr_percent")),InputValidator.formatValue(row.getString("ly")),""));
                        }
                    }
                    tindex = tindex + 1;
                }
                // After the loop, the last month still needs its total row; with at least one
                // target row, this adds exactly one.
                Float arpercent = 0.0F;
                Float grpercent = 0.0F;
                try {
                    // Same rule as above: a zero target or ly gives 0, e.g. achieved 30 over ly 40
                    // gives 75.0.
                    arpercent = monthTarget == 0 ? 0f : (monthAchieved / monthTarget) * 100f;
                    grpercent = monthLy == 0 ? 0f : (monthAchieved / monthLy) * 100f;
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                targetRows.add(new TargetListItem( lastMonth +"_Total" ,String.valueOf(monthTarget),String.valueOf(monthAchieved),String.valueOf(arpercent),String.valueOf(grpercent),InputValidator.formatValue(lastLy),"yes"));
                // The screen update is posted only after every row and total is in place.
                Target_List.this.runOnUiThread(new TargetListRefreshRunnable(this));
                Target_List.this.runOnUiThread(new TargetLoadedRunnable(this));
            } catch (JSONException e) {
                // On malformed JSON the screen returns to Target_Achiement_main; the refresh below
                // is still posted.
                e.printStackTrace();
                Intent intent = new Intent(Target_List.this, Target_Achiement_main.class);
                Target_List.this.startActivity(intent);
                Target_List.this.finish();
                Target_List.this.runOnUiThread(new TargetListRunnable(this));
            }
            // Posted on every path that reaches here, success or JSON error.
            Target_List.this.runOnUiThread(new TargetRefreshRunnable(this));
            return "Executed";
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute already runs on the UI thread, so runOnUiThread runs this runnable at
            // once.
            Target_List.this.runOnUiThread(new TargetPostExecuteRunnable(this));
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Spinner spinner = (Spinner) parent;
        if (spinner.getId() == R.id.target_quarter ) {
            // A quarter counts only with a real year, since the year text is parsed as an int
            // below.
            if (!yearSpinner.getSelectedItem().toString().equalsIgnoreCase("Yearly") && !quarterSpinner.getSelectedItem().toString().equalsIgnoreCase("Quarterly")) {
                Calendar cal = Calendar.getInstance();
                cal.clear();
                try {
                    // "MMM" parses English short month names, as the spinner entries are
                    cal.setTime(new SimpleDateFormat("MMM", Locale.ENGLISH).parse(parent.getItemAtPosition(position).toString()));
                    cal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
                    cal.set(Calendar.YEAR, Integer.parseInt(yearSpinner.getSelectedItem().toString()));
                    cal.getTime();
                    System.out.println("Current date : " + cal.get(Calendar.MONTH) + "-" + cal.get(Calendar.DATE) + "-" + cal.get(Calendar.YEAR));
                    // Adding two months gives the quarter's last month and rolls the year over:
                    // "Jan" with 2024 shows "March 2024", "Nov" with 2023 shows "January 2024".
                    cal.add(Calendar.MONTH, 2);
                    System.out.println("date after 12 months : " + cal.get(Calendar.MONTH) + "-" + cal.get(Calendar.DATE) + "-" + cal.get(Calendar.YEAR));
                    Date currentDate1 = cal.getTime();
                    periodLayout.setVisibility(View.VISIBLE);
                    periodText.setText(new SimpleDateFormat("MMMM", Locale.ENGLISH).format(currentDate1) + " " + cal.get(Calendar.YEAR));
                    // Resetting the month spinner to its placeholder drops any month choice once a
                    // quarter is picked.
                    monthSpinner.setSelection(0);
                    AppState.targetYear = yearSpinner.getSelectedItem().toString();
                    AppState.targetQuarter = parent.getItemAtPosition(position).toString();
                    // The period text stored here is what fetchTargets reads as qperiod.
                    AppState.targetQuarterPeriod = periodText.getText().toString();
                    AppState.targetMonth = "";
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                // A placeholder quarter or year hides the period and clears the quarter filter.
                periodLayout.setVisibility(View.GONE);
                AppState.targetQuarter = "";
                AppState.targetQuarterPeriod = "";
            }
        } else if (spinner.getId() == R.id.target_year) {
            // With a month chosen, a year change keeps month mode; otherwise, with a quarter
            // chosen, the period text is recomputed for the new year.
            if (!yearSpinner.getSelectedItem().toString().equalsIgnoreCase("Yearly") && !monthSpinner.getSelectedItem().toString().equalsIgnoreCase("Monthly")) {
                try {
                    periodLayout.setVisibility(View.GONE);
                    // Resetting the quarter spinner drops any quarter choice while a month is
                    // active.
                    quarterSpinner.setSelection(0);
                    AppState.targetYear = yearSpinner.getSelectedItem().toString();
                    AppState.targetQuarter = "";
                    AppState.targetQuarterPeriod = "";
                    AppState.targetMonth = monthSpinner.getSelectedItem().toString();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

            } else if (!yearSpinner.getSelectedItem().toString().equalsIgnoreCase("Yearly") && !quarterSpinner.getSelectedItem().toString().equalsIgnoreCase("Quarterly")) {
                Calendar cal1 = Calendar.getInstance();
                cal1.clear();
                try {
                    cal1.setTime(new SimpleDateFormat("MMM", Locale.ENGLISH).parse(quarterSpinner.getSelectedItem().toString()));
                    cal1.set(Calendar.MONTH, cal1.get(Calendar.MONTH));
                    cal1.set(Calendar.YEAR, Integer.parseInt(yearSpinner.getSelectedItem().toString()));
                    cal1.getTime();
                    System.out.println("Current date : " + cal1.get(Calendar.MONTH) + "-" + cal1.get(Calendar.DATE) + "-" + cal1.get(Calendar.YEAR));
                    cal1.add(Calendar.MONTH, 2);
                    System.out.println("date after 12 months : " + cal1.get(Calendar.MONTH) + "-" + cal1.get(Calendar.DATE) + "-" + cal1.get(Calendar.YEAR));
                    Date currentDate1 = cal1.getTime();
                    periodLayout.setVisibility(View.VISIBLE);
                    periodText.setText(new SimpleDateFormat("MMMM", Locale.ENGLISH).format(currentDate1) + " " + cal1.get(Calendar.YEAR));
                    AppState.targetYear = yearSpinner.getSelectedItem().toString();
                    AppState.targetQuarter = quarterSpinner.getSelectedItem().toString();
                    AppState.targetQuarterPeriod = periodText.getText().toString();
                    AppState.targetMonth = "";
                } catch (ParseException e1) {
                    e1.printStackTrace();
                }

            }
            // Any real year is stored and the method ends here; only "Yearly" reaches the clearing
            // below, which also empties the month.
            if (!yearSpinner.getSelectedItem().toString().equalsIgnoreCase("Yearly")) {
                AppState.targetYear = yearSpinner.getSelectedItem().toString();
                return;
            } else {
                periodLayout.setVisibility(View.GONE);
                AppState.targetYear = "";
                AppState.targetQuarter = "";
                AppState.targetQuarterPeriod = "";
            }
            AppState.targetMonth = "";
        } else if (spinner.getId() != R.id.target_month) {
            return;
        } else {
            // A real month with a real year switches to month mode, clearing the quarter values.
            if (!yearSpinner.getSelectedItem().toString().equalsIgnoreCase("Yearly") && !monthSpinner.getSelectedItem().toString().equalsIgnoreCase("Monthly")) {
                try {
                    periodLayout.setVisibility(View.GONE);
                    quarterSpinner.setSelection(0);
                    AppState.targetYear = yearSpinner.getSelectedItem().toString();
                    AppState.targetQuarter = "";
                    AppState.targetQuarterPeriod = "";
                    AppState.targetMonth = monthSpinner.getSelectedItem().toString();
                    return;
                } catch (Exception e22) {
                    e22.printStackTrace();
                    return;
                }

            } else if (yearSpinner.getSelectedItem().toString().equalsIgnoreCase("Yearly")) {
                AppState.targetYear = "";
            }
            AppState.targetMonth = "";
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves exactly like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
