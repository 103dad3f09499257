/*
 * Shows the product list for an order and loads it from the server's customer_orders/get_products
 * endpoint. onCreate builds the views and the progress dialog, hands the productItems list to a
 * CatalogueAdapter, and calls loadProducts, which queues a Volley string request.
 * ProductsResponseListener later fills productItems from the reply and refreshes the adapter, or
 * sends the user back to CreateOrder. Selection state used to build the request lives in AppState
 * fields, which back navigation resets before returning to CreateOrder. The Volley queue is
 * created once per activity and stopped in onDestroy.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.CatalogueAdapter;
import dealer.anchor.simplelogic.dealerapp.callback.Marker;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.OrderDetails;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Passed to CatalogueAdapter as its Marker argument in onCreate.
 */
public class OnlineCatalogue extends AppCompatActivity implements Marker {
    /**
     * Set back to 0 by ProductsResponseListener each time a product list is parsed.
     */
    Double totalAmount = 0.00;
    CatalogueAdapter productAdapter;
    RecyclerView recyclerView;
    Button saveButton, previewButton, addMoreButton;
    Toolbar toolbar;
    String searchText = "";
    /**
     * These pending lists are cleared together in onBackPressed when no order lines exist.
     */
    ArrayList<String> pendingNames = new ArrayList<String>();
    ArrayList<String> pendingCodes = new ArrayList<String>();
    ArrayList<String> pendingPrices = new ArrayList<String>();
    ArrayList<String> pendingQuantities = new ArrayList<String>();
    ArrayList<String> pendingRemarks = new ArrayList<String>();
    ArrayList<String> pendingStocks = new ArrayList<String>();
    ArrayList<String> pendingVariants = new ArrayList<String>();
    ArrayList<String> pendingCategories = new ArrayList<String>();
    ArrayList<String> pendingSubCategories = new ArrayList<String>();
    ArrayList<String> pendingBusinessCategories = new ArrayList<String>();
    ArrayList<String> pendingIds = new ArrayList<String>();
    ArrayList<String> pendingOrders = new ArrayList<String>();
    ArrayList<String> pendingAmounts = new ArrayList<String>();
    JSONArray products;
    JSONArray previewProducts;
    JSONObject details;
    TextView totalPreviewText;
    String selectedFilter = "";
    UserSession userSession;
    /**
     * The same list is handed to productAdapter and is cleared and refilled by
     * ProductsResponseListener.
     */
    ArrayList<OrderDetails> productItems;
    ProgressDialog syncDialog;
    /**
     * Created in onCreate before loadProducts, which uses it without a null check; dismissProgress
     * sets it to null.
     */
    ProgressDialog progressDialog;
    private Menu optionsMenu;
    /**
     * Created on first use by loadProducts and reused for later loads; onDestroy stops it and
     * drops the reference.
     */
    private RequestQueue requestQueue;

    /**
     * The field is nulled after dismissing, so a second call does nothing.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Shows the blocking dialog, builds the request URL from the user's email and AppState, and
     * queues the request. The result arrives later in ProductsResponseListener or
     * ProductsErrorListener, not before this method returns.
     */
    public void loadProducts() {
        progressDialog.setMessage("Please wait....");
        progressDialog.setTitle("Dealer");
        progressDialog.setCancelable(false);
        progressDialog.show();

        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);
        Log.i("volley", "email: " + userSession.getEmail());

        String Target = "";
        try {
            if (AppState.selectedVariantIds.size() > 0) {
                // Selected variants are sent as a JSON-style array of quoted strings
                StringBuilder sb = new StringBuilder();
                String array[] = new String[AppState.selectedVariantIds.size()];
                String[] selectedArray = AppState.selectedVariantIds.toArray(array);

                // For ids a and b: i=0 appends [ then "a" then a comma, and i=1 appends "b" then
                // ], giving ["a","b"]. The whole string is then URL-encoded as one query value.
                for(int i = 0;i < AppState.selectedVariantIds.size();i++) {
                    if(i==0){
                        sb.append("[");
                    }
                    sb.append("\""+AppState.selectedVariantIds.get(i)+"\"");
                    sb.append((AppState.selectedVariantIds.size()-1) != i ? "," :  "]");
                }

                // With variants chosen, the category filters are left out of the query; the order
                // number is sent in both forms.
                Target = domain + "customer_orders/get_products?email=" + URLEncoder.encode(userSession.getEmail(), "UTF-8") + "&product_variants_array=" + URLEncoder.encode(sb.toString(), "UTF-8") + "&order_number=" + URLEncoder.encode(AppState.orderNumber, "UTF-8");
            } else {
                // Without variants, the list is filtered by the primary, sub and business category
                // values held in AppState.
                Target = domain + "customer_orders/get_products?email=" + URLEncoder.encode(userSession.getEmail(), "UTF-8") + "&primary_category=" + URLEncoder.encode(AppState.primaryCategory, "UTF-8") + "&sub_category=" + URLEncoder.encode(AppState.subCategory, "UTF-8") + "&business_category=" + URLEncoder.encode(AppState.businessCategory, "UTF-8") + "&order_number=" + URLEncoder.encode(AppState.orderNumber, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Log.d("Server url", "Server url" + Target);

        // ProductsRequest and both listeners receive this activity.
        Request<String> jsonObjectReq = new ProductsRequest(OnlineCatalogue.this, Target, new ProductsResponseListener(OnlineCatalogue.this), new ProductsErrorListener(OnlineCatalogue.this));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(OnlineCatalogue.this);
        }
        RequestQueue r = requestQueue;
        // The first attempt has a 300000 ms timeout and one retry is allowed. With a backoff
        // multiplier of 1.0, Volley adds the current timeout to itself, so the retry waits 600000
        // ms.
        jsonObjectReq.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        r.add(jsonObjectReq);
        jsonObjectReq.setShouldCache(false);
        r.getCache().clear();
    }

    /**
     * Draft values are cleared on every back press. When order lines exist, the user must confirm
     * the discard through the dialog's listeners. Otherwise the selection state and pending lists
     * are reset and CreateOrder is brought back.
     */
    @Override
    public void onBackPressed() {
        AppState.draftValues.clear();
        if (AppState.orderLines.size() > 0) {
            final AlertDialog alertDialog = new AlertDialog.Builder(OnlineCatalogue.this).create();
            alertDialog.setTitle("Warning");
            alertDialog.setMessage("Are you sure you want to discard the entered quantity?");
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes",
                    new ClearOrderClickListener(OnlineCatalogue.this));
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No",
                    new OnlineCatalogueCancelListener(OnlineCatalogue.this));
            alertDialog.show();
        } else {
            // Resets the filters that loadProducts reads, so the next catalogue opened starts
            // without a category or variant filter from this one.
            AppState.selectedDivision = "";
            AppState.selectedBrand = "";
            AppState.selectedRegion = "";
            AppState.primaryCategory = "";
            AppState.businessCategory = "";
            AppState.subCategory = "";
            AppState.viewMode = "";
            AppState.subCategory = "";

            pendingNames.clear();
            pendingAmounts.clear();
            pendingCodes.clear();
            pendingPrices.clear();
            pendingRemarks.clear();
            pendingStocks.clear();
            pendingQuantities.clear();
            AppState.orderLines.clear();
            AppState.enteredAmounts.clear();
            AppState.selectedItems.clear();
            pendingVariants.clear();
            pendingCategories.clear();
            pendingSubCategories.clear();
            pendingBusinessCategories.clear();
            pendingIds.clear();
            pendingOrders.clear();

            Intent i = new Intent(OnlineCatalogue.this, CreateOrder.class);
            // CLEAR_TOP reuses a CreateOrder already in the back stack and removes the activities
            // above it.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            OnlineCatalogue.this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_online_catalogue);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        saveButton = (Button) findViewById(R.id.online_catalog_save);
        previewButton = (Button) findViewById(R.id.online_catalog_Previewv);
        addMoreButton = (Button) findViewById(R.id.online_catalog_addmore);
        totalPreviewText = (TextView) findViewById(R.id.txttotalPreview);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        userSession = new UserSession(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Must exist before loadProducts is called below, because that method shows this dialog
        // directly.
        progressDialog = new ProgressDialog(this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        AppState.viewMode = "grid";

        productItems = new ArrayList<>();
        productAdapter = new CatalogueAdapter(getApplicationContext(), productItems, this);

        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(llm);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(productAdapter);

        // Starts the request. The list stays empty until ProductsResponseListener fills
        // productItems and refreshes the adapter.
        loadProducts();

        saveButton.setOnClickListener(new CatalogueClickListener2(OnlineCatalogue.this));
        previewButton.setOnClickListener(new PreviewOrderClickListener(OnlineCatalogue.this));
        addMoreButton.setOnClickListener(new AddMoreClickListener(OnlineCatalogue.this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Dismisses the dialog and stops the queue. A later loadProducts on a new instance creates a
     * fresh queue.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgress();
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow takes the same confirm-or-reset path as the back key.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the products, previewProducts and details holders off the main thread, then posts
     * OrderSyncRunnable to the UI thread. The returned string is constant, and onPostExecute
     * ignores it.
     */
    class LoadCatalogueTask extends AsyncTask<String, Void, String> {
        /**
         * Both fields refer to the enclosing activity.
         */
        final OnlineCatalogue activity = OnlineCatalogue.this;
        final OnlineCatalogue outer = OnlineCatalogue.this;

        @Override
        protected String doInBackground(String... params) {
            JSONObject response = new JSONObject();

            try {
                // The three JSON holders are replaced with new empty instances on each run, not
                // cleared in place.
                products = new JSONArray();
                previewProducts = new JSONArray();
                details = new JSONObject();

                runOnUiThread(new OrderSyncRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {


        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPreExecute() {
            // onPreExecute already runs on the UI thread, so runOnUiThread executes
            // OnlineCatalogueWaitRunnable immediately instead of queuing it.
            runOnUiThread(new OnlineCatalogueWaitRunnable(this));
        }
    }



}
