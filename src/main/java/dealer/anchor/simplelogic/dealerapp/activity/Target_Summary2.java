/*
 * Shows a target-versus-achievement summary for the period and category chosen earlier, read from
 * GlobalData when the activity is created. onCreate fills the from and to date labels. It then
 * either calls fetchTargets or, with no connection, shows a toast and returns to Target_REYC_Main.
 * fetchTargets converts the month names to numbers and builds a by-product or by-category query
 * URL. It queues one JSON request, whose results go to TargetSummaryResponseListener and
 * TargetSummaryErrorListener2. The request queue is created lazily, reused on later fetches and
 * stopped in onDestroy.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.GlobalData;

public class Target_Summary2 extends AppCompatActivity {

    /**
     * onCreate writes only the two date labels; this class looks up the three value labels but
     * does not set their text.
     */
    TextView targetValueView, achievedValueView, ageValueView, fromDateView, toDateView;
    /**
     * Holds the to-period split on spaces. Index 0 is the month name and index 1 the year; any
     * further tokens are ignored.
     */
    String[] dateParts;
    RecyclerView cardList;
    LinearLayoutManager layoutManager;
    Double targetValue = 0.0, achievedValue = 0.0, ageValue = 0.0;
    ProgressDialog progressDialog;
    RequestQueue requestQueue;
    Button backButton, moreButton;
    dealer.anchor.simplelogic.dealerapp.network.NetworkChecker networkChecker;
    int requestCount = 0, pageIndex = 0, pageSize = 0;
    Boolean loaded = false;
    private ArrayList<String> productNames = new ArrayList<>();
    private ArrayList<String> categoryNames = new ArrayList<>();
    private ArrayList<String> brandNames = new ArrayList<>();

    /**
     * Cleared at the start of each fetchTargets call, so a refetch does not append to the previous
     * results.
     */
    List<dealer.anchor.simplelogic.dealerapp.model.TargetItem> targetItems= new ArrayList<>();


    /*************************FILTER******************/

    String fromMonth="",periodRange="",category="",fromYear="",toYear="",toMonth="";

    String targetText="",achievedText="",ageText="",fromDateText="",toDateText="";

    String labelK="",labelL="",labelM="",labelN="",labelO="";

    public Target_Summary2() {
    }

    @Override
    public void onBackPressed() {

        // Back goes to Target_Summary1 with CLEAR_TOP, which drops the activities above an
        // existing Target_Summary1 instance. This activity is not finished explicitly here.
        Intent intent = new Intent(this, Target_Summary1.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        android.support.v7.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_target__summary2);

        targetValueView = findViewById(R.id.target_value_final);
        achievedValueView = findViewById(R.id.achieved_value_final);
        ageValueView = findViewById(R.id.age_value_final);

        fromDateView = findViewById(R.id.T_from_date);
        toDateView = findViewById(R.id.T_to_date);

        backButton = findViewById(R.id.ts2back);
        moreButton = findViewById(R.id.ts2more);

        networkChecker = new dealer.anchor.simplelogic.dealerapp.network.NetworkChecker(getApplicationContext());

        // initialize toolbar and action bar
        Toolbar t = findViewById(R.id.toolbar);
        setSupportActionBar(t);
        // Enables the toolbar's home arrow, which onOptionsItemSelected routes to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        backButton.setOnClickListener(new TargetSummaryBackClickListener(this));

        moreButton.setOnClickListener(new TargetSummaryMoreClickListener(this));

        cardList = (RecyclerView) findViewById(R.id.cardList);
        try {

            // The filter chosen on earlier screens comes from static GlobalData fields. A null
            // periodRange throws at contains and is caught below, leaving toMonth and toYear
            // empty.
            fromMonth = GlobalData.targetFromMonth;
            periodRange = GlobalData.targetToPeriod;
            category = GlobalData.targetCategory;
            fromYear = GlobalData.targetFromYear;

            // the "to" period is stored as "<month> <year>"
            if(periodRange.contains(" ")) {
                dateParts = periodRange.split(" ");

                toMonth = dateParts[0];
                toYear = dateParts[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The from label joins month and year with a space to match the stored to-period format,
        // which is shown unchanged.
        fromDateView.setText(fromMonth+" " +fromYear);
        toDateView.setText(periodRange);

        if (networkChecker.isConnected()) {

            fetchTargets();

        } else {

            Toast toast= Toast.makeText(this,
                    "You don't have internet connection.",
                    Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
            // With no connection the user is sent to Target_REYC_Main and this activity finishes.
            // The layout manager setup below still runs, because finish only schedules
            // destruction.
            Intent intent = new Intent(this, Target_REYC_Main.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

        // A fixed size lets the RecyclerView skip re-measuring itself when its adapter contents
        // change.
        cardList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(Target_Summary2.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cardList.setLayoutManager(layoutManager);


    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers. The null check covers the offline path, where
        // fetchTargets never created the queue.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();


        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void fetchTargets() {

        targetItems.clear();

        // The dialog is non-cancelable, so it stays on screen until code dismisses it; in this
        // class that happens only in the catch block.
        progressDialog = new ProgressDialog(Target_Summary2.this,5);

        progressDialog.setMessage("Please wait Target Sync....");
        progressDialog.setTitle("Sales App");
        progressDialog.setCancelable(false);
        progressDialog.show();


        try {

            String url = getResources().getString(R.string.service_domain);

            Log.i("volley","domain: "+url);
            Log.i("volley","email: "+GlobalData.userEmail);


        String q="";

        // "All Product Category" (in any case) is sent as a single space, which URLEncoder turns
        // into "+". Any other category is sent as its encoded text.
        if(category.equalsIgnoreCase("All Product Category")){
            q=" ";
       }
        else {
            q=category;
        }

            // Months are parsed by full English name. Calendar.MONTH counts from
            // zero, so "March" becomes "3". An empty or unknown name throws ParseException and
            // ends in the catch below.
            Date fromDate = new SimpleDateFormat("MMMM", Locale.ENGLISH).parse(fromMonth);
            Calendar cal = Calendar.getInstance();
            cal.setTime(fromDate);
            String fromMonthActual = String.valueOf(cal.get(Calendar.MONTH) + 1);

            // toMonth stays empty when the to-period had no space, so this parse throws and the
            // request is never queued.
            Date toDate = new SimpleDateFormat("MMMM", Locale.ENGLISH).parse(toMonth);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(toDate);
            String toMonthActual = String.valueOf(cal1.get(Calendar.MONTH) + 1);


        String mUrl = "";

        // targetType selects the endpoint: "By Product" in any case asks for product sub-category
        // data, and anything else asks for category data. Only the category is URL-encoded; the
        // IMEI, email, years and months go in as they are.
        if(GlobalData.targetType.equalsIgnoreCase("By Product")){

            // primary category details

            mUrl = url + "targets/get_targets_by_product?imei_no=" + GlobalData.imeiNumber + "&email=" + GlobalData.userEmail +   "&from_year=" + fromYear + "&from_month="+fromMonthActual+  "&to_year=" + toYear + "&to_month="+toMonthActual + "&primary_category=" + URLEncoder.encode(q, "UTF-8")  + "&product_sub_category=true";

        }
        else{

            // category details
            mUrl = url + "targets/get_targets?imei_no=" + GlobalData.imeiNumber + "&email=" + GlobalData.userEmail + "&from_year=" + fromYear + "&from_month="+fromMonthActual+  "&to_year=" + toYear + "&to_month=" +toMonthActual + "&primary_category=" + URLEncoder.encode(q, "UTF-8") + "&product_category=true";

        }

            Log.i("target url", "target url " + mUrl);

            // A null body makes this a GET request. Success and failure are handled by listener
            // objects that hold this activity.
            Request<JSONObject> moderatedObjectRequest = new JsonObjectRequest(mUrl, null, new TargetSummaryResponseListener(this), new TargetSummaryErrorListener2(this));
            // set caching, time-out and retries
            moderatedObjectRequest.setShouldCache(false);
            // With caching off, every fetch goes to the server. The first attempt waits up to
            // 200000 ms. The single retry grows the timeout by the current value times 1.0, so it
            // waits up to 400000 ms.
            moderatedObjectRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 1,
                    1.0f));

            // send request
            if (requestQueue == null) {
                // Created on the first fetch and reused afterwards, so repeated fetches share one
                // queue.
                requestQueue = Volley.newRequestQueue(Target_Summary2.this);
            }
            requestQueue.add(moderatedObjectRequest);

        } catch (Exception e) {


            e.printStackTrace();

            // Reached on a month parse failure, an encoding error or a null filter field.
            // Dismissing the dialog shown above keeps the screen from staying blocked.
            progressDialog.dismiss();

            Toast toast= Toast.makeText(this,
                    "Unable to load targets.",
                    Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();

        }

    }

    public static class CustomGridLayoutManager extends LinearLayoutManager {
        private boolean scrollEnabled;
        protected CustomGridLayoutManager() {
            super(null);
        }

        @Override
        public boolean canScrollVertically() {
            // scrollEnabled starts false and no code here sets it, so this returns false and
            // vertical scrolling stays off.
            return scrollEnabled && super.canScrollVertically();
        }
    }

}
