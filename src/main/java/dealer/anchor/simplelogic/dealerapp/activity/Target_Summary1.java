/*
 * Shows the first page of the target summary for the period and category stored in GlobalData.
 * onCreate fills the from and to labels, and when online calls fetchTargets. fetchTargets resets
 * the item list and totals, converts the stored month names to numbers and sends one
 * targets/get_targets GET. The reply goes to TargetSummaryResponse and failures to
 * TargetSummaryErrorListener. When offline, the screen returns to Target_REYC_Main and finishes.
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
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.GlobalData;
import dealer.anchor.simplelogic.dealerapp.model.TargetItem;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

/**
 * First screen of the target summary: the targets of the period and category chosen on
 * Target_REYC_Main (kept in GlobalData), one row per month or per product category, with totals.
 * "More" opens Target_Summary2.
 */
public class Target_Summary1 extends AppCompatActivity {

    TextView totalTargetView, totalAchievedView, percentView, fromDateView, toDateView;
    RecyclerView recyclerView;
    ProgressDialog progressDialog;
    Button backButton, moreButton;
    NetworkChecker connectionChecker;
    /**
     * The list and the three totals are reset at the start of every fetchTargets, so a second
     * fetch does not add to the old values.
     */
    List<TargetItem> targetItems = new ArrayList<>();
    Double totalTarget = 0.0, totalAchieved = 0.0, totalPercent = 0.0;
    String targetText = "", achievedText = "", percentText = "", productCategory = "";

    @Override
    public void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing Target_REYC_Main forward and closes the
        // activities above it, this one included; this screen is not finished explicitly.
        Intent intent = new Intent(this, Target_REYC_Main.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_target__summary1);

        totalTargetView = findViewById(R.id.target_value_final);
        totalAchievedView = findViewById(R.id.achieved_value_final);
        percentView = findViewById(R.id.age_value_final);
        fromDateView = findViewById(R.id.T_from_date);
        toDateView = findViewById(R.id.T_to_date);
        backButton = findViewById(R.id.ts1back);
        moreButton = findViewById(R.id.ts1more);
        recyclerView = findViewById(R.id.cardList);

        Toolbar t = findViewById(R.id.toolbar);
        setSupportActionBar(t);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        connectionChecker = new NetworkChecker(getApplicationContext());
        backButton.setOnClickListener(new TargetSummaryOpenClickListener(this));
        moreButton.setOnClickListener(new TargetSummaryClickListener(this));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The from label is built from the stored month and year; the to label shows the stored
        // period text as is.
        fromDateView.setText(GlobalData.targetFromMonth + " " + GlobalData.targetFromYear);
        toDateView.setText(GlobalData.targetToPeriod);

        // Without a connection nothing is requested, and the screen goes back to Target_REYC_Main
        // and finishes.
        if (connectionChecker.isConnected()) {
            fetchTargets();
        } else {
            Toast toast = Toast.makeText(this, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            Intent intent = new Intent(this, Target_REYC_Main.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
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
     * requests targets/get_targets for the stored period; "All Product Category" is sent as a
     * single space
     */
    public void fetchTargets() {
        targetItems.clear();
        totalTarget = 0.0;
        totalAchieved = 0.0;
        totalPercent = 0.0;

        // The non-cancelable dialog is shown before the URL is built; the catch below dismisses it
        // if building the URL fails.
        progressDialog = new ProgressDialog(Target_Summary1.this, 5);
        progressDialog.setMessage("Please wait Target Sync....");
        progressDialog.setTitle("Sales App");
        progressDialog.setCancelable(false);
        progressDialog.show();

        try {
            String url = getResources().getString(R.string.service_domain);
            // "All Product Category" becomes a single space, which URLEncoder later sends as "+".
            String q = GlobalData.targetCategory.equalsIgnoreCase("All Product Category") ? " " : GlobalData.targetCategory;
            String toMonth = "", toYear = "";
            // The period is expected to be "Month Year", for example "June" plus a year. Without a
            // space, toMonth stays empty, its parse below throws, and the catch dismisses the
            // dialog without sending a request.
            if (GlobalData.targetToPeriod.contains(" ")) {
                String[] dateParts = GlobalData.targetToPeriod.split(" ");
                toMonth = dateParts[0];
                toYear = dateParts[1];
            }
            Calendar cal = Calendar.getInstance();
            // Only the month of the parsed date is used; "March" gives Calendar month 2, sent as
            // "3".
            cal.setTime(new SimpleDateFormat("MMMM", Locale.ENGLISH).parse(GlobalData.targetFromMonth));
            String fromMonthActual = String.valueOf(cal.get(Calendar.MONTH) + 1);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(new SimpleDateFormat("MMMM", Locale.ENGLISH).parse(toMonth));
            String toMonthActual = String.valueOf(cal1.get(Calendar.MONTH) + 1);

            // Only the category is URL-encoded; the IMEI, email and year values are appended as
            // they are, and product_category is always "true".
            String mUrl = url + "targets/get_targets?imei_no=" + GlobalData.imeiNumber + "&email=" + GlobalData.userEmail + "&from_year=" + GlobalData.targetFromYear + "&from_month=" + fromMonthActual + "&to_year=" + toYear + "&to_month=" + toMonthActual + "&primary_category=" + URLEncoder.encode(q, "UTF-8") + "&product_category=true";
            Log.i("target url", "target url " + mUrl);

            // With a null request body, Volley's JsonObjectRequest sends a GET.
            Request<JSONObject> request = new JsonObjectRequest(mUrl, null, new TargetSummaryResponse(this), new TargetSummaryErrorListener(this));
            request.setShouldCache(false);
            // 200-second timeout with one retry, which Volley runs with the timeout doubled to
            // 400000 ms; unlike the other screens, the queue cache is not cleared here.
            request.setRetryPolicy(new DefaultRetryPolicy(200000, 1, 1.0f));
            RequestQueue queue = SharedRequestQueue.get(getApplicationContext());
            queue.add(request);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
    }
}
