/*
 * Lists schemes of the dealer's channel partners for the report named in AppState.reportType,
 * which defaults to "scheme_management" when empty. When online, onCreate sends one GET with the
 * encoded email and report type through the shared queue. CustomerSchemesPostTask then parses the
 * static responseJson off the UI thread and posts one runnable per outcome. In the success case it
 * fills allSchemes and the unique partner names. AppState.currentModule, copied from reportType in
 * onCreate, decides which reply fields fill each item's header and detail slots.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.SchemeAdapter2;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.SchemeItem;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

/**
 * Schemes of the dealer's channel partners for the report in AppState.reportType
 * ("scheme_management" or "shortfall_report"); picking a partner name in the search box lists only
 * that partner's schemes, clearing it lists all again.
 */
public class Customer_Schemes extends AppCompatActivity {

    /**
     * Shared with the response listener, which leaves the raw reply here for
     * CustomerSchemesPostTask to parse.
     */
    static String responseJson = "";
    /**
     * message holds the three known replies, and responseMessage holds any other server message.
     */
    String message = "", responseMessage = "";
    ProgressDialog progressDialog;
    NetworkChecker networkChecker;
    private UserSession userSession;
    /**
     * All three names end up pointing to the one RecyclerView.
     */
    RecyclerView recyclerView, schemeList, schemesList;
    SchemeAdapter2 schemeAdapter, schemesAdapter;
    /**
     * All four names end up pointing to the one search view.
     */
    AutoCompleteTextView schemeSearch, searchField, searchEditText, partnerNameView;
    /**
     * Rebuilt in full on each parse, and given to the adapter.
     */
    List<SchemeItem> allSchemes = new ArrayList<>();
    ArrayList<SchemeItem> filteredSchemes = new ArrayList<>();
    /**
     * Unique partner names in the order they are first seen.
     */
    ArrayList<String> schemeNames = new ArrayList<>();

    /**
     * Back, and the home button through onOptionsItemSelected, always open MainActivity and finish
     * this screen rather than returning to the previous one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer__schemes);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        userSession = new UserSession(this);

        // An empty report type falls back to scheme_management, so the query always names a
        // report.
        if (AppState.reportType.equalsIgnoreCase("")) {
            AppState.reportType = "scheme_management";
        }
        // The parse task reads currentModule, not reportType, to pick which fields to map.
        AppState.currentModule = AppState.reportType;

        recyclerView = schemeList = schemesList = (RecyclerView) findViewById(R.id.customer_schemes_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        schemeSearch = searchField = searchEditText = partnerNameView = (AutoCompleteTextView) findViewById(R.id.customer_schemes_search);
        schemeSearch.setOnItemClickListener(new SchemeItemClickListener(this));
        searchField.setOnTouchListener(new SchemesDrawableTouchListener(this));
        searchEditText.addTextChangedListener(new SchemesSearchWatcher(this));

        networkChecker = new NetworkChecker(getApplicationContext());
        if (networkChecker.isConnected()) {
            progressDialog = new ProgressDialog(Customer_Schemes.this, 5);
            progressDialog.setMessage("Please Wait....");
            progressDialog.setTitle("Dealer App");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The email is encoded with Uri.encode; report_type goes into the URL as it is.
            String service_url = getResources().getString(R.string.service_domain) + "schemes/get_channel_partner_schemes?email=" + Uri.encode(userSession.getEmail()) + "&report_type=" + AppState.reportType;
            Log.i("volley", "service_url: " + service_url);
            Request<String> stringRequest = new StringRequest(service_url, new CustomerSchemesResponseListener(this), new CustomerSchemesErrorListener(this));
            // The app-wide queue has its whole cache cleared before the request is added, and
            // caching is off for this request, so the reply always comes from the server.
            RequestQueue requestQueue = SharedRequestQueue.get(getApplicationContext());
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
            stringRequest.setShouldCache(false);
            requestQueue.getCache().clear();
            requestQueue.add(stringRequest);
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
     * parses responseJson off the UI thread into allSchemes and the partner names of the search
     * box
     */
    class CustomerSchemesPostTask extends AsyncTask<String, Void, String> {
        final Customer_Schemes outer = Customer_Schemes.this;
        final Customer_Schemes activity = Customer_Schemes.this;

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject response = new JSONObject(responseJson);
                // A missing "message" key means the body holds data.
                String reply = response.has("message") ? response.getString("message") : "data";
                if (reply.equalsIgnoreCase("User doesn't exist")) {
                    message = reply;
                    runOnUiThread(new CustomerSchemesSuccessRunnable(this));
                    return "Executed";
                }
                if (reply.equalsIgnoreCase("User not registered")) {
                    message = reply;
                    runOnUiThread(new CustomerSchemesFinishRunnable(this));
                    return "Executed";
                }
                // The checks run in order: three known messages, then any other non-"data" text.
                // For example, {"message":"Invalid"} sets responseMessage to "Invalid" and posts
                // CustomerSchemesFinishRunnable2.
                if (reply.equalsIgnoreCase("No Data Found")) {
                    message = reply;
                    runOnUiThread(new SchemesToastRunnable(this));
                    return "Executed";
                }
                if (!reply.equalsIgnoreCase("data")) {
                    responseMessage = reply;
                    runOnUiThread(new CustomerSchemesFinishRunnable2(this));
                    return "Executed";
                }
                // A missing "schemes" key throws and goes to the catch, while an empty array posts
                // the not-found runnable.
                JSONArray schemes = response.getJSONArray("schemes");
                if (schemes.length() <= 0) {
                    runOnUiThread(new SchemesNotFoundRunnable(this));
                    return "Executed";
                }
                // Clearing first means a second parse replaces the earlier rows instead of
                // appending to them.
                allSchemes.clear();
                schemeNames.clear();
                for (int i = 0; i < schemes.length(); i++) {
                    JSONObject row = schemes.getJSONObject(i);
                    SchemeItem item = new SchemeItem();
                    // partner_name is required, since getString throws when it is absent; the
                    // optString fields fall back to "" instead.
                    item.partnerName = row.getString("partner_name");
                    item.schemeName = row.optString("scheme_name");
                    item.schemeType = row.optString("scheme_type");
                    item.period = row.optString("period");
                    item.target = row.optString("target");
                    item.achievement = row.optString("achievement");
                    item.shortfall = row.optString("shortfall");
                    item.remarks = row.optString("remarks");
                    // scheme_management fills header and detail1 to detail5 from order amounts;
                    // any other module fills header and detail1 to detail6 from slab fields, so
                    // detail6 is set only there.
                    if (AppState.currentModule.equalsIgnoreCase("scheme_management")) {
                        item.header = row.optString("organization_name");
                        item.detail1 = row.optString("quantity");
                        item.detail2 = row.optString("line_amount");
                        item.detail3 = row.optString("tax_amount");
                        item.detail4 = row.optString("total_amount");
                        item.detail5 = row.optString("gift_amount");
                    } else {
                        item.header = row.optString("current_volume");
                        item.detail1 = row.optString("current_eligibility");
                        item.detail2 = row.optString("gift_detail");
                        item.detail3 = row.optString("gift_value");
                        item.detail4 = row.optString("short_volume_for_next_slab");
                        item.detail5 = row.optString("next_scheme_slab");
                        item.detail6 = row.optString("next_scheme_value");
                    }
                    allSchemes.add(item);
                    // Keeps names unique. For example, three rows for partner A and one for B give
                    // the names [A, B].
                    if (!schemeNames.contains(item.partnerName)) {
                        schemeNames.add(item.partnerName);
                    }
                }
                // The adapter is built on the background thread over allSchemes, and both fields
                // point to it.
                schemeAdapter = schemesAdapter = new SchemeAdapter2(allSchemes, Customer_Schemes.this);
                runOnUiThread(new CustomerSchemesUpdateTask(this));
            } catch (JSONException e) {
                e.printStackTrace();
                runOnUiThread(new SchemesDismissTask(this));
            }
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // Posted after every outcome, whether or not doInBackground returned early.
            runOnUiThread(new CustomerSchemesDismissRunnable(this));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button goes through onBackPressed, and so to MainActivity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
