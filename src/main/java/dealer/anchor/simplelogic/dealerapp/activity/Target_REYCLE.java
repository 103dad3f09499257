/*
 * Lists target and achievement per product sub-category for the period and category stored in
 * GlobalData. onCreate sets up the RecyclerView and calls fetchTargets. fetchTargets turns the
 * stored month names into numbers, builds the targets/get_targets_by_product URL and queues a JSON
 * request. ProductTargetsListener turns each row into a TargetItem, scaled by unitDivisor, and
 * sets a new TargetAdapter2. An empty reply, or one that carries a message, sends the user back to
 * Target_REYC_Main.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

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
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.TargetAdapter2;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.GlobalData;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.model.TargetItem;

/**
 * Product-wise targets of the period kept in GlobalData (targets/get_targets_by_product), one row
 * per product sub-category, in the amount unit chosen on Target_REYC_Main.
 */
public class Target_REYCLE extends AppCompatActivity {

    ProgressDialog progressDialog;
    RecyclerView targetList;
    List<TargetItem> targetItems = new ArrayList<>();
    /**
     * One queue per activity instance, created by fetchTargets and stopped in onDestroy.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_target__reycle);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        targetList = findViewById(R.id.reycle_list);
        targetList.setLayoutManager(new LinearLayoutManager(this));
        fetchTargets();
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so requests still waiting are not processed
        // after the activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * the divisor of AppState.amountUnit: crores, lakhs, thousands, otherwise rupees
     */
    double unitDivisor() {
        // Scales rupee amounts into the chosen unit; 25000000 shown "In Crores" becomes 2.5, and
        // any other unit text leaves the amount as it is.
        if (AppState.amountUnit.equalsIgnoreCase("In Crores")) {
            return 10000000.0;
        } else if (AppState.amountUnit.equalsIgnoreCase("In Lakhs")) {
            return 100000.0;
        } else if (AppState.amountUnit.equalsIgnoreCase("In Thousands")) {
            return 1000.0;
        }
        return 1.0;
    }

    public void fetchTargets() {
        progressDialog = new ProgressDialog(Target_REYCLE.this, 5);
        progressDialog.setMessage("Please wait Target Sync....");
        progressDialog.setTitle("Sales App");
        progressDialog.setCancelable(false);
        progressDialog.show();
        try {
            String url = getResources().getString(R.string.service_domain);
            // "All Product Category" is sent as a single space, which encodes to "+", rather than
            // as the category name.
            String q = GlobalData.targetCategory.equalsIgnoreCase("All Product Category") ? " " : GlobalData.targetCategory;
            // targetToPeriod is expected as a month name, a space and a year, such as "June 2023".
            // The first word gives to_month and the second gives to_year.
            String[] dateParts = GlobalData.targetToPeriod.split(" ");
            Calendar cal = Calendar.getInstance();
            // Month names become numbers the same way on both ends, so from "April" to "June 2023"
            // sends from_month 4, to_year 2023 and to_month 6.
            cal.setTime(new SimpleDateFormat("MMMM", Locale.ENGLISH).parse(GlobalData.targetFromMonth));
            String fromMonthActual = String.valueOf(cal.get(Calendar.MONTH) + 1);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(new SimpleDateFormat("MMMM", Locale.ENGLISH).parse(dateParts[0]));
            String toMonthActual = String.valueOf(cal1.get(Calendar.MONTH) + 1);
            String mUrl = url + "targets/get_targets_by_product?imei_no=" + GlobalData.imeiNumber + "&email=" + GlobalData.userEmail + "&from_year=" + GlobalData.targetFromYear + "&from_month=" + fromMonthActual + "&to_year=" + dateParts[1] + "&to_month=" + toMonthActual + "&primary_category=" + URLEncoder.encode(q, "UTF-8") + "&product_sub_category=true";
            Log.i("target url", "target url " + mUrl);
            Request<JSONObject> request = new JsonObjectRequest(mUrl, null, new ProductTargetsListener(), new TargetErrorListener(this));
            request.setShouldCache(false);
            // A 200000 ms timeout with one retry and a backoff multiplier of 1.0.
            request.setRetryPolicy(new DefaultRetryPolicy(200000, 1, 1.0f));
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(Target_REYCLE.this);
            }
            requestQueue.add(request);
        } catch (Exception e) {
            // A parse failure or a period with no year part ends up here. The dialog is dismissed
            // and a toast is shown, and no request is sent.
            e.printStackTrace();
            progressDialog.dismiss();
            Toast toast = Toast.makeText(Target_REYCLE.this, "Unable to load targets for the selected period.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * fills the list from "targets"; a message or an empty list returns to Target_REYC_Main
     */
    class ProductTargetsListener implements Response.Listener<JSONObject> {
        @Override
        public void onResponse(JSONObject response) {
            Log.i("volley", "response: " + response);
            // The dialog is dismissed before parsing, so a JSONException below cannot leave it
            // showing.
            progressDialog.dismiss();
            try {
                // Any "message" in the reply is treated as an empty list, and that message text
                // becomes the toast.
                JSONArray targets = response.has("message") ? new JSONArray() : response.getJSONArray("targets");
                if (targets.length() <= 0) {
                    Toast toast = Toast.makeText(Target_REYCLE.this, response.has("message") ? response.getString("message") : "Target not found.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    Intent intent = new Intent(Target_REYCLE.this, Target_REYC_Main.class);
                    // CLEAR_TOP brings an existing Target_REYC_Main back to the top and removes
                    // the activities above it in the stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    return;
                }
                targetItems.clear();
                for (int i = 0; i < targets.length(); i++) {
                    JSONObject row = targets.getJSONObject(i);
                    TargetItem item = new TargetItem();
                    item.label = row.getString("products_sub_category");
                    // Amounts that are not numbers count as 0.0 instead of failing the row.
                    double target = InputValidator.isNumber(row.getString("target")) ? Double.valueOf(row.getString("target")) : 0.0;
                    double achieved = InputValidator.isNumber(row.getString("achieved")) ? Double.valueOf(row.getString("achieved")) : 0.0;
                    // Amounts are divided by the unit and shown with two decimals; a target of
                    // 200000 with achieved 50000 "In Lakhs" shows "2.00" and "0.50".
                    item.target = String.format("%.2f", target / unitDivisor());
                    item.achieved = String.format("%.2f", achieved / unitDivisor());
                    // The percentage uses the unscaled values, so it does not depend on the unit:
                    // 50000 of 200000 gives "25.00%". A target of zero or less gives "0.0%" and
                    // avoids dividing by zero.
                    item.percentage = (target > 0 ? String.format("%.2f", achieved / target * 100.0) : "0.0") + "%";
                    targetItems.add(item);
                }
                // A new adapter is set on every successful reply, built on the list that was just
                // refilled.
                targetList.setAdapter(new TargetAdapter2(targetItems));
            } catch (JSONException e) {
                // A row missing a field stops parsing here. The list keeps whatever items were
                // added before the error, and no adapter is set.
                e.printStackTrace();
            }
        }
    }
}
