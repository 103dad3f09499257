/*
 * Lists a user's earlier customer-service requests for one category as folding cells. onCreate
 * reads the category, wires the list and buttons, and when online shows a progress dialog and
 * calls loadPreviousServices. That method sends a Volley GET with the email and category through
 * the shared queue. PreviousServicesCallback then parses the static responseJson off the UI thread
 * and posts runnables that end the screen, show that there are no records, or refill the list with
 * the parsed rows. The adapter reads the shared services list, and its unfolded set remembers
 * which positions are open.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.net.Uri;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.ramotion.foldingcell.FoldingCell;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.ServiceItem;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's earlier customer-service requests of one category (intent extra "category", sent by
 * CustomerServiceActivity), as folding cells. "New Request" opens Customer_Product_Quality for
 * "Product Quality", otherwise ComplaintsActivity.
 */
public class Previous_Customer_Services extends AppCompatActivity {

    // Last server response, parsed by PreviousServicesCallback
    static String responseJson = "";
    /**
     * Set by PreviousServicesCallback to the reply's message, or to "data" when there is none.
     */
    String responseMessage = "";
    ProgressDialog progressDialog;
    ServiceItem serviceItem;
    ServicesAdapter adapter;
    /**
     * The adapter is built on this list, so rows shown on screen come from it.
     */
    ArrayList<ServiceItem> services = new ArrayList<>();
    ListView serviceList;
    TextView emptyView;
    Button backButton;
    Button newRequestButton;
    UserSession session;
    NetworkChecker networkChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_customer_services);

        // Customer_Product_Quality comes back here without an extra; it is the Product Quality form.
        String category = getIntent().getStringExtra("category");
        // A null extra falls back to "Product Quality", so a missing extra never leaves the
        // category null.
        if (category == null) {
            category = "Product Quality";
        }
        // Only the category is used from this item. The other fields stay blank.
        serviceItem = new ServiceItem(category, "", "", "");
        session = new UserSession(this);
        networkChecker = new NetworkChecker(getApplicationContext());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Previous " + category);
        }

        serviceList = (ListView) findViewById(R.id.previous_services_list);
        emptyView = (TextView) findViewById(R.id.previous_services_empty);
        backButton = (Button) findViewById(R.id.previous_services_back);
        newRequestButton = (Button) findViewById(R.id.previous_services_new);

        adapter = new ServicesAdapter();
        serviceList.setAdapter(adapter);
        serviceList.setEmptyView(emptyView);
        serviceList.setOnItemClickListener(new PreviousServicesItemClickListener(this));
        emptyView.setOnClickListener(new PreviousServicesClickListener(this));
        backButton.setOnClickListener(new OpenCustomerServiceClickListener(this));
        newRequestButton.setOnClickListener(new ServicesClickListener(this));

        // When offline, only a toast is shown. No request is sent and progressDialog stays null,
        // so the list shows its empty view.
        if (networkChecker.isConnected()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait....");
            progressDialog.setTitle("Dealer App");
            progressDialog.setCancelable(false);
            progressDialog.show();
            loadPreviousServices();
        } else {
            Toast toast = Toast.makeText(this, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    void loadPreviousServices() {
        String domain = getResources().getString(R.string.service_domain);
        String url;
        try {
            // The email is encoded with Uri.encode and the category with URLEncoder, so "Product
            // Quality" is sent as "Product+Quality". UTF-8 is a charset every Java runtime must
            // support.
            url = domain + "customer_service_complaints/previous_complaints?email=" + Uri.encode(session.getEmail())
                    + "&type=" + URLEncoder.encode(serviceItem.getCategory(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        Log.i("volley", "service_url: " + url);

        Request<String> request = new StringRequest(url, new PreviousServicesResponseListener(this),
                new PreviousServicesErrorListener(this));
        RequestQueue queue = SharedRequestQueue.get(getApplicationContext());
        // The timeout is 300000 ms (5 minutes) with one retry. The shared cache is cleared and
        // caching is off, so each open fetches the current list.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        request.setShouldCache(false);
        queue.getCache().clear();
        queue.add(request);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is closed when the activity goes away, so no window is left attached to a
        // destroyed activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Folding-cell rows: the title side shows category and date, the content side the remarks and
     * status. Unfolded positions are remembered so recycled cells keep their state.
     */
    class ServicesAdapter extends ArrayAdapter<ServiceItem> {
        /**
         * Keys are list positions, so the open/closed state follows the position, not the item.
         */
        final HashSet<Integer> unfolded = new HashSet<>();

        ServicesAdapter() {
            super(Previous_Customer_Services.this, 0, services);
        }

        /**
         * Adds the position when it is missing and removes it when present, so each call flips
         * that cell's state.
         */
        void toggleCell(int position) {
            if (unfolded.contains(position)) {
                unfolded.remove(position);
            } else {
                unfolded.add(position);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as-is. The cast assumes every row view is a FoldingCell
            // inflated from cell_previous_service.
            FoldingCell cell = (FoldingCell) convertView;
            if (cell == null) {
                cell = (FoldingCell) LayoutInflater.from(getContext()).inflate(R.layout.cell_previous_service, parent, false);
            }
            ServiceItem item = getItem(position);
            ((TextView) cell.findViewById(R.id.cell_title_category)).setText(item.getCategory());
            ((TextView) cell.findViewById(R.id.cell_title_date)).setText(item.getDate());
            ((TextView) cell.findViewById(R.id.cell_content_remarks)).setText(item.getRemarks());
            ((TextView) cell.findViewById(R.id.cell_content_status)).setText(item.getStatus());
            // The state is set on every bind because a recycled cell may carry the state of
            // another position. Passing true skips the fold animation.
            if (unfolded.contains(position)) {
                cell.unfold(true);
            } else {
                cell.fold(true);
            }
            return cell;
        }
    }

    /**
     * Parses responseJson: a "message" is an error; otherwise "complaints" holds the rows.
     */
    class PreviousServicesCallback extends AsyncTask<String, Void, String> {
        final Previous_Customer_Services outer = Previous_Customer_Services.this;
        final Previous_Customer_Services previousCustomerServices = Previous_Customer_Services.this;

        @Override
        protected String doInBackground(String... queries) {
            try {
                // The JSON comes from the static responseJson field, not from the queries
                // parameter.
                JSONObject jsonObj = new JSONObject(responseJson);
                if (jsonObj.has("message")) {
                    responseMessage = jsonObj.getString("message");
                } else {
                    responseMessage = "data";
                }

                // The two user errors are handled by different runnables. Any other message,
                // including "data", goes on to read "complaints".
                if (responseMessage.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new PreviousServicesFinishRunnable(this));
                } else if (responseMessage.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new PreviousServicesSuccessRunnable(this));
                } else {
                    // getJSONArray throws JSONException when "complaints" is missing, and the
                    // catch then posts the no-records runnable.
                    JSONArray dataObjects = jsonObj.getJSONArray("complaints");
                    if (dataObjects.length() <= 0) {
                        runOnUiThread(new PreviousServicesRecordMissingRunnable(this));
                    } else {
                        // Gathered here; the list that the adapter holds is refilled on the UI thread.
                        ArrayList<ServiceItem> rows = new ArrayList<>();
                        for (int i = 0; i < dataObjects.length(); i++) {
                            JSONObject row = dataObjects.getJSONObject(i);
                            // optString gives "" for a missing field. A row without a category
                            // takes the screen's category instead.
                            rows.add(new ServiceItem(row.optString("category", serviceItem.getCategory()),
                                    row.optString("date"), row.optString("remarks"), row.optString("status")));
                        }
                        runOnUiThread(new PreviousServicesRefreshRunnable(this, rows));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                runOnUiThread(new PreviousServicesRecordMissingRunnable(this));
            }
            // Posted after every path, including the JSONException path.
            runOnUiThread(new PreviousServicesNoopRunnable(this));
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // The null check covers the offline start, where no dialog was created.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
