/*
 * Runs the order-creation screen. Three cascading spinners narrow products by product group,
 * business category and brand, and a search box adds single variants to the shared selection lists
 * in AppState. Each spinner choice other than its placeholder shows a progress dialog and sends a
 * Volley GET for the next level down. The loader tasks parse the static responseJson and swap
 * fresh lists into the spinner adapters on the UI thread. Choosing a brand stores all three names
 * in AppState and opens OnlineCatalogue. Spinner changes, onResume, back and confirm all clear
 * AppState.selectedProducts and AppState.selectedVariants.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.SearchAdapter;
import dealer.anchor.simplelogic.dealerapp.adapter.VariantAdapter;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.AppSettings;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * Activity that holds the category spinners, the product search box and the selected-product list.
 * Its state is spread between its own fields and the static lists in AppState, which other screens
 * read.
 */
public class CreateOrder extends AppCompatActivity {
    /**
     * Static, so one string is shared by every instance of this activity. Each loader's
     * doInBackground parses whatever JSON it holds at the moment the task runs.
     */
    static String responseJson = "";
    RecyclerView buRecycler;
    CreateOrder.ItemAdapter itemAdapter;
    Spinner primaryCategorySpinner, businessCategorySpinner, subCategorySpinner;
    Button confirmButton;
    Button Online_catelogy;
    AutoCompleteTextView productSearch;
    SearchAdapter searchAdapter;
    RecyclerView spinnerRecycler;
    /**
     * Points at whichever progress dialog was shown last. The selection handlers replace it with a
     * new dialog, and the loaders and onDestroy dismiss the current one, so an older dialog that
     * was replaced is no longer reachable through this field.
     */
    ProgressDialog progressDialog;
    Context appContext = this;
    VariantAdapter productListAdapter;
    /**
     * Selection counters bumped by the listeners. counterU is raised both by the search pick and
     * by the business spinner.
     */
    int counterT = 0;
    int counterU = 0;
    int counterV = 0;
    int counterW = 0;
    NetworkChecker connectionChecker;
    private UserSession session;
    /**
     * Written by every loader task from the response's "message" key. If the key is absent it is
     * set to "data", which matches neither error text, so the loader goes on to read the category
     * array.
     */
    String message = "";
    /**
     * Handed to searchAdapter before each filter run. It is cleared whenever a spinner selection
     * changes, so suggestions do not carry over from the previous category.
     */
    private ArrayList<String> cachedNames = new ArrayList<>();

    ArrayAdapter<String> primaryCategoryAdapter, businessCategoryAdapter, subCategoryAdapter;
    /**
     * Backing lists for the three spinners. Index 0 is always a placeholder prompt, and the
     * selection handlers compare against that exact text, case-insensitively, to skip loading.
     */
    ArrayList<String> primaryCategories = new ArrayList<>();
    ArrayList<String> businessCategories = new ArrayList<>();
    ArrayList<String> subCategories = new ArrayList<>();

    /**
     * Backing list of productListAdapter. This class does not fill it. The selected products live
     * in AppState.selectedProducts instead.
     */
    List<AppSettings> variantList = new ArrayList<>();
    Button preview_order;
    /**
     * Created lazily by getRequestQueue and stopped in onDestroy. All three load methods share
     * this one queue.
     */
    private RequestQueue requestQueue;

    /**
     * Dismisses and forgets the current dialog. Clearing the field lets a second call do nothing
     * instead of dismissing the same dialog again.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * The queue is built on the application context, not the activity, so it does not hold this
     * activity through the context it was made with. The first call creates it, and later calls
     * return the same queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Builds the business-category URL for the signed-in email and the chosen product group, then
     * queues one uncached GET. CreateOrderResponseListener2 and CreateOrderErrorListener4 receive
     * the outcome.
     */
    public void loadBusinessCategories(String primaryCategory) {
        String service_url = "";
        Request<String> request = null;
        String url_string = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + url_string);
        Log.i("volley", "email: " + session.getEmail());
        try {
            // The email and the category are URL-encoded as UTF-8, so a name with spaces or an ampersand
            // stays one query value. For example, "Paints & Coatings" becomes
            // "Paints+%26+Coatings".
            service_url = url_string + "customer_orders/get_business_categories?email=" + URLEncoder.encode(session.getEmail(), "UTF-8") +
                    "&primary_category=" + URLEncoder.encode(primaryCategory, "UTF-8");
            Log.i("volley", "service_url: " + service_url);
            request = new StringRequest(service_url,
                    new CreateOrderResponseListener2(this), new CreateOrderErrorListener4(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestQueue volleyRequest = getRequestQueue();
        // Sets a timeout of 300000 ms (five minutes) with one retry. With a backoff multiplier of
        // 1.0, Volley doubles the timeout, so the retry waits up to 600000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        request.setShouldCache(false);
        // Disabling caching on the request and clearing the queue's cache means each selection
        // fetches fresh categories rather than reusing a stored reply.
        volleyRequest.getCache().clear();
        volleyRequest.add(request);
    }

    /**
     * Same as loadBusinessCategories, but it also sends the business category and expects
     * sub-categories (brands) in the reply. The parameter order is business first, then primary,
     * which is the reverse of the query string.
     */
    public void loadSubCategories(String businessCategory, String primaryCategory) {
        String service_url = "";
        Request<String> request = null;
        String url_string = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + url_string);
        Log.i("volley", "email: " + session.getEmail());
        try {
            // Each value is encoded on its own, so an "&" or "=" inside a category name cannot
            // split or add query parameters.
            service_url = url_string + "customer_orders/get_sub_categories?email=" + URLEncoder.encode(session.getEmail(), "UTF-8") +
                    "&primary_category=" + URLEncoder.encode(primaryCategory, "UTF-8") +
                    "&business_category=" + URLEncoder.encode(businessCategory, "UTF-8");
            Log.i("volley", "service_url: " + service_url);
            request = new StringRequest(service_url,
                    new CreateOrderResponseListener3(this), new CreateOrderErrorListener(this));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RequestQueue volleyRequest = getRequestQueue();
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        request.setShouldCache(false);
        volleyRequest.getCache().clear();
        volleyRequest.add(request);
    }

    /**
     * Requests the product groups for the signed-in user. It is called from onResume, so the list
     * reloads every time the screen comes back to the front.
     */
    public void loadPrimaryCategories() {
        String url_string = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + url_string);
        Log.i("volley", "email: " + session.getEmail());
        // Uri.encode escapes spaces as %20 rather than the "+" that URLEncoder gives in the other
        // two loaders. For example, "a b" becomes "a%20b".
        String service_url = url_string + "customer_orders/get_primary_categories?email=" + Uri.encode(session.getEmail());
        Log.i("user list url", "user list url " + service_url);
        Request<String> request = new StringRequest(service_url,
                new CreateOrderResponseListener(this), new CreateOrderErrorListener3(this));
        RequestQueue volleyRequest = getRequestQueue();
        request.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        request.setShouldCache(false);
        volleyRequest.getCache().clear();
        volleyRequest.add(request);
    }

    /**
     * Discards the current selection before leaving, so products picked here never reach
     * MainActivity.
     */
    @Override
    public void onBackPressed() {
        AppState.selectedProducts.clear();
        AppState.selectedVariants.clear();
        Intent intent = new Intent(CreateOrder.this, MainActivity.class);
        // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
        // activities above it are closed, instead of a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even though the search box can
        // take focus.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_create_order_main);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Starts every visit with empty selection lists, so leftovers from an earlier order cannot
        // appear.
        AppState.selectedProducts.clear();
        AppState.selectedVariants.clear();

        confirmButton = (Button) findViewById(R.id.list_ok);
        spinnerRecycler = (RecyclerView) findViewById(R.id.spinner_recycleview);

        productSearch = (AutoCompleteTextView) findViewById(R.id.Product_Variant);
        buRecycler = (RecyclerView) findViewById(R.id.spnBu);

        primaryCategorySpinner = (Spinner) findViewById(R.id.spnBusinessDiv);
        businessCategorySpinner = (Spinner) findViewById(R.id.spnCategory);
        subCategorySpinner = (Spinner) findViewById(R.id.spnProduct);

        productSearch.dismissDropDown();

        spinnerRecycler.setLayoutManager(new LinearLayoutManager(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        connectionChecker = new NetworkChecker(getApplicationContext());
        session = new UserSession(CreateOrder.this);
        // This dialog is reused by onResume and the confirm button until a selection handler
        // replaces it with a new one.
        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        // The search box's suggestions come from SearchAdapter. Its ids and names are read back by
        // position in the item-click handler.
        searchAdapter = new SearchAdapter(this, android.R.layout.simple_dropdown_item_1line);
        productSearch.setAdapter(searchAdapter);
        spinnerRecycler.setLayoutManager(new LinearLayoutManager(this));
        productListAdapter = new VariantAdapter(this, variantList);
        spinnerRecycler.setAdapter(productListAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        buRecycler.setLayoutManager(layoutManager);
        buRecycler.setAdapter(itemAdapter);
        // Reset to empty here and by each spinner choice. A search pick sets it to "data", so it
        // records whether the latest selection came from the search box.
        AppState.selectedCategory = "";
        Online_catelogy = (Button) findViewById(R.id.btncatelogy);
        preview_order = (Button) findViewById(R.id.preview_order);

        Online_catelogy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connectionChecker.isConnected()) {
                    // When the device is online, the click is passed on to a
                    // SelectedVariantsClickListener bound to this activity.
                    new SelectedVariantsClickListener(CreateOrder.this).onClick(v);
                } else {
                    Toast.makeText(appContext, "Please check your internet connection.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        preview_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connectionChecker.isConnected()) {
                    // The preview opens only when at least one product has been picked. An empty
                    // selection shows a toast instead.
                    if (AppState.selectedProducts.size() > 0) {
                        Intent i = new Intent(CreateOrder.this, PreviewOrderSwipeActivity.class);
                        startActivity(i);
                    } else {
                        Toast.makeText(appContext, "No Products Selected.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(appContext, "You don't have internet connection.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Each spinner starts with only its placeholder, so no category request is sent until the
        // user picks a real entry.
        primaryCategories.clear();
        primaryCategories.add("Select Product Group");
        primaryCategoryAdapter =
                new ArrayAdapter<String>(this, R.layout.spinner_item, primaryCategories);
        primaryCategoryAdapter.setDropDownViewResource(R.layout.spinner_item);
        primaryCategorySpinner.setAdapter(primaryCategoryAdapter);

        businessCategories.clear();
        businessCategories.add("Select Business Category");
        businessCategoryAdapter =
                new ArrayAdapter<String>(this, R.layout.spinner_item, businessCategories);
        businessCategoryAdapter.setDropDownViewResource(R.layout.spinner_item);
        businessCategorySpinner.setAdapter(businessCategoryAdapter);

        subCategories.clear();
        subCategories.add("Select Brand");
        subCategoryAdapter =
                new ArrayAdapter<String>(this, R.layout.spinner_item, subCategories);
        subCategoryAdapter.setDropDownViewResource(R.layout.spinner_item);
        subCategorySpinner.setAdapter(subCategoryAdapter);

        productSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each touch focuses the field and opens the suggestion list, even before the user
                // types anything.
                productSearch.requestFocus();
                productSearch.showDropDown();
                // Returning false lets the normal text handling, such as cursor placement, still
                // run after the dropdown is opened.
                return false;
            }
        });
        productSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both the id and the display name are looked up by the clicked position in
                // searchAdapter. A null id means nothing is added.
                String variant_id = searchAdapter.getId(position);
                String variant_name = searchAdapter.getItem(position);

                // Marks the current selection as coming from the search box. Each spinner handler
                // puts this back to empty.
                AppState.selectedCategory = "data";

                if (variant_id != null) {
                    // Shares counterU with the business spinner's handler, so search picks also
                    // raise that count.
                    counterU++;
                    // The pick is acted on only while the box still has focus.
                    if (productSearch.hasFocus()) {
                        if (connectionChecker.isConnected()) {
                            progressDialog = new ProgressDialog(CreateOrder.this, ProgressDialog.THEME_HOLO_LIGHT);
                            progressDialog.setMessage("Please wait while Loading....");
                            progressDialog.setTitle("Dealer App");
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                            // Clears the query after a pick. The resulting empty text is ignored
                            // by afterTextChanged, so no new filter runs.
                            productSearch.setText("");
                            boolean brand_exists = false;
                            // Duplicate check by id. For example, picking variant "V12" when
                            // selectedProducts already holds "v12" matches, because
                            // equalsIgnoreCase ignores case, and only shows "Product exists".
                            if (AppState.selectedProducts.size() > 0) {
                                for (int i = 0; i < AppState.selectedProducts.size(); i++) {
                                    if (AppState.selectedProducts.get(i).getId().equalsIgnoreCase(variant_id)) {
                                        progressDialog.dismiss();
                                        Toast.makeText(CreateOrder.this, "Product exists", Toast.LENGTH_SHORT).show();
                                        brand_exists = true;
                                        break;
                                    }
                                }
                                if (!brand_exists) {
                                    progressDialog.dismiss();
                                    // A new pick starts at quantity 0. A matching entry holding
                                    // just this one variant id is added to selectedVariants, so
                                    // both AppState lists grow together.
                                    AppSettings appSettings = new AppSettings();
                                    appSettings.setId(variant_id);
                                    appSettings.setProduct_name(variant_name);
                                    appSettings.setQuantity(0);
                                    AppState.selectedProducts.add(appSettings);
                                    // Clears the ids of variants ticked in an earlier catalogue
                                    // visit, so only the new search pick is carried.
                                    AppState.selectedVariantIds.clear();
                                    ArrayList<String> ids = new ArrayList<>();
                                    ids.add(variant_id);
                                    AppSettings settings = new AppSettings();
                                    settings.setShow_selected_variants(ids);
                                    AppState.selectedVariants.add(settings);
                                }
                                // Refreshes the product list whether or not a product was added.
                                productListAdapter.notifyDataSetChanged();

                            } else {
                                progressDialog.dismiss();
                                AppSettings appSettings = new AppSettings();
                                appSettings.setId(variant_id);
                                appSettings.setProduct_name(variant_name);
                                appSettings.setQuantity(0);
                                AppState.selectedProducts.add(appSettings);
                                AppState.selectedVariantIds.clear();
                                ArrayList<String> ids = new ArrayList<>();
                                ids.add(variant_id);
                                AppSettings settings = new AppSettings();
                                settings.setShow_selected_variants(ids);
                                AppState.selectedVariants.add(settings);
                                productListAdapter.notifyDataSetChanged();
                            }

                        } else {
                            final Toast toast = Toast.makeText(getApplicationContext(), "You don't have internet connection.", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    }
                }
            }
        });
        productSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so clearing the box keeps the last suggestions and does
                // not start a filter.
                if (!s.toString().isEmpty()) {
                    // The adapter's items and cache are cleared before filtering, so results from
                    // the previous query do not mix with the new one.
                    searchAdapter.clear();
                    searchAdapter.clearCache();
                    searchAdapter.setCachedNames(cachedNames);
                    searchAdapter.getFilter().filter(s.toString());
                    searchAdapter.notifyDataSetChanged();
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The selection is cleared before the connection check, so it is lost even when
                // offline.
                AppState.selectedProducts.clear();
                AppState.selectedVariants.clear();
                if (connectionChecker.isConnected()) {

                    // The dialog shown here is the current progressDialog. When the user comes
                    // back, onResume shows it again with its own text.
                    progressDialog.setMessage("Please wait OrderList Loading....");
                    progressDialog.setTitle("Dealer App");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // OrderList opens on top of this screen. This activity is not finished, so
                    // returning brings onResume and a fresh product-group load.
                    Intent i = new Intent(CreateOrder.this, OrderList.class);
                    startActivity(i);
                } else {
                    Toast toast = Toast.makeText(appContext, "You don't have internet connection.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });
        primaryCategorySpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                counterT++;
                // A category request is sent only when the device is online and a row view was
                // supplied with the event.
                if (connectionChecker.isConnected() && v != null) {
                    String selectedItemText = primaryCategories.get(position);
                    AppState.selectedCategory = "";
                    // The placeholder row sends no request. Choosing it still clears the lower
                    // spinners below.
                    if (!selectedItemText.equalsIgnoreCase("Select Product Group")) {
                        progressDialog = new ProgressDialog(CreateOrder.this, ProgressDialog.THEME_HOLO_LIGHT);
                        progressDialog.setMessage("Please wait while Loading....");
                        progressDialog.setTitle("Dealer App");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        // The request for business categories is queued. Its reply arrives later,
                        // after the reset below has already put placeholder-only lists in place.
                        loadBusinessCategories(selectedItemText);
                    }

                } else if (v != null) {
                    Toast.makeText(CreateOrder.this, "You don't have internet connection", Toast.LENGTH_LONG).show();
                }
                // counterT has just been raised, so this branch runs on each selection. A change
                // of product group therefore always wipes the lower levels.
                if (counterT > 0) {
                    // The business and brand spinners get new adapters holding only their
                    // placeholders, so a brand from the old group cannot stay selected.
                    businessCategories.clear();
                    businessCategories.add("Select Business Category");
                    if (businessCategorySpinner != null) {
                        businessCategoryAdapter =
                                new ArrayAdapter<String>(CreateOrder.this, R.layout.spinner_item, businessCategories);
                        businessCategorySpinner.setAdapter(businessCategoryAdapter);
                        businessCategoryAdapter.notifyDataSetChanged();
                        subCategories.clear();
                        subCategories.add("Select Brand");
                        if (subCategorySpinner != null) {
                            subCategoryAdapter =
                                    new ArrayAdapter<String>(CreateOrder.this, R.layout.spinner_item, subCategories);
                            subCategorySpinner.setAdapter(subCategoryAdapter);
                            subCategoryAdapter.notifyDataSetChanged();
                        }
                    }
                    // Products picked under the previous group are dropped along with the search
                    // suggestions.
                    AppState.selectedProducts.clear();
                    AppState.selectedVariants.clear();
                    productListAdapter.notifyDataSetChanged();
                    cachedNames.clear();
                    searchAdapter.clear();
                    searchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        businessCategorySpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                counterU++;
                if (connectionChecker.isConnected()) {
                    if (v != null) {
                        String selectedItemText = businessCategories.get(position);
                        // The product group is read from the primary spinner's current position,
                        // so the request always pairs with what is shown there.
                        String primaryItemText = primaryCategories.get(primaryCategorySpinner.getSelectedItemPosition());
                        AppState.selectedCategory = "";
                        if (!selectedItemText.equalsIgnoreCase("Select Business Category")) {
                            progressDialog = new ProgressDialog(CreateOrder.this, ProgressDialog.THEME_HOLO_LIGHT);
                            progressDialog.setMessage("Please wait while Loading....");
                            progressDialog.setTitle("Dealer App");
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                            // The arguments are passed business first, which matches
                            // loadSubCategories' parameter order.
                            loadSubCategories(selectedItemText, primaryItemText);
                        }
                    }
                } else {
                    Toast.makeText(CreateOrder.this, "You don't have internet connection", Toast.LENGTH_LONG).show();
                }
                // Runs on each selection. The brand spinner goes back to its placeholder and the
                // selection lists are emptied before the brands reply arrives.
                if (counterU > 0) {
                    subCategories.clear();
                    subCategories.add("Select Brand");
                    if (subCategorySpinner != null) {
                        subCategoryAdapter =
                                new ArrayAdapter<String>(CreateOrder.this, R.layout.spinner_item, subCategories);
                        subCategorySpinner.setAdapter(subCategoryAdapter);
                        subCategoryAdapter.notifyDataSetChanged();
                    }
                    AppState.selectedProducts.clear();
                    AppState.selectedVariants.clear();
                    productListAdapter.notifyDataSetChanged();
                    cachedNames.clear();
                    searchAdapter.clear();
                    searchAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        subCategorySpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                counterV++;
                // There is no connection check here. The catalogue opens as soon as a real brand
                // is chosen.
                if (v != null) {
                    String selectedItemText = subCategories.get(position);
                    AppState.selectedCategory = "";
                    if (!selectedItemText.equalsIgnoreCase("Select Brand")) {
                        progressDialog = new ProgressDialog(CreateOrder.this, ProgressDialog.THEME_HOLO_LIGHT);
                        progressDialog.setMessage("Please wait while Loading products....");
                        progressDialog.setTitle("Dealer App");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        // The catalogue loads the products of the three chosen categories, not
                        // the variants ticked in an earlier search.
                        AppState.selectedVariantIds.clear();
                        // The three names are read back from the spinners by their current
                        // positions. OnlineCatalogue reads them from AppState rather than from the
                        // Intent.
                        AppState.primaryCategory = primaryCategories.get(primaryCategorySpinner.getSelectedItemPosition());
                        AppState.businessCategory = businessCategories.get(businessCategorySpinner.getSelectedItemPosition());
                        AppState.subCategory = selectedItemText;
                        startActivity(new Intent(CreateOrder.this, OnlineCatalogue.class));
                    }
                }
                // After any brand selection, including the placeholder, the selected products and
                // search suggestions are cleared. Here only selectedProducts is emptied, and
                // selectedVariants is left as it is.
                if (counterV > 0) {

                    AppState.selectedProducts.clear();
                    productListAdapter.notifyDataSetChanged();
                    cachedNames.clear();
                    searchAdapter.clear();
                    searchAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    /**
     * Closes any open dialog so it does not outlive its window. It then stops the queue so no
     * queued request is dispatched after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgress();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in onCreate, behaves exactly like the back button,
        // including clearing the selection.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every resume clears the selection lists and the search text. Products picked before opening
     * OnlineCatalogue or PreviewOrderSwipeActivity are therefore dropped on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppState.selectedProducts.clear();
        AppState.selectedVariants.clear();
        // onResume also runs right after onCreate, so the first product-group load happens here
        // rather than in onCreate.
        if (connectionChecker.isConnected()) {
            progressDialog.setMessage("Please wait Product Group Loading....");
            progressDialog.setTitle("Dealer App");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Emptying the box here raises no filter, because afterTextChanged ignores empty text.
            productSearch.setText("");
            loadPrimaryCategories();
        } else {
            Toast toast = Toast.makeText(getApplicationContext(), "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Background task that turns the product-group JSON in responseJson into the primary spinner's
     * list. All spinner changes are posted to the UI thread, and the dialog is dismissed on every
     * path.
     */
    class PrimaryCategoryLoader extends AsyncTask<String, Void, String> {
        final CreateOrder activity = CreateOrder.this;
        final CreateOrder outer = CreateOrder.this;
        final CreateOrder owner = CreateOrder.this;
        @Override
        protected void onPostExecute(String result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            });
        }
        @Override
        protected void onPreExecute() {
        }
        @Override
        protected void onProgressUpdate(Void... values) {
        }
        @Override
        protected String doInBackground(String... strings) {
            try {
                // An invalid or empty responseJson throws JSONException here, which jumps to the
                // error toast.
                JSONObject object = new JSONObject(responseJson);
                if (object.has("message")) {
                    message = object.getString("message");
                } else {
                    message = "data";
                }
                if (message.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final Toast toast = Toast.makeText(CreateOrder.this, "User doesn't exist!", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    });
                } else if (message.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final Toast toast = Toast.makeText(CreateOrder.this, "User not registered!", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    });
                } else {
                    // The message was neither error text, so the array is required. If
                    // "primary_categories" is missing, the reply lands in the JSONException path
                    // and shows the error toast.
                    JSONArray typeArray = object.getJSONArray("primary_categories");
                    Log.i("volley", "response primary_categories Length: " + typeArray.length());
                    Log.d("volley", "primary_categories" + typeArray.toString());
                    if (typeArray.length() > 0) {
                        // The new list is built apart from primaryCategories and swapped in on the
                        // UI thread. The spinner's backing list is therefore never changed from
                        // this background thread.
                        final ArrayList<String> loaded = new ArrayList<>();
                        loaded.add("Select Product Group");
                        for (int pos = 0; pos < typeArray.length(); pos++) {
                            // Each element has its own try. An element that is not an object, or
                            // lacks "primary_category", is skipped while the rest still load.
                            try {
                                JSONObject jo_inside = typeArray.getJSONObject(pos);
                                // An entry is kept only if both its raw text and its category name
                                // pass InputValidator.isValid.
                                if (InputValidator.isValid(typeArray.getString(pos)) && InputValidator.isValid(jo_inside.getString("primary_category"))) {
                                    String primary_category = jo_inside.getString("primary_category");
                                    loaded.add(primary_category);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Replacing the list and setting a new adapter puts the spinner back on
                        // the placeholder at index 0.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                primaryCategories.clear();
                                primaryCategories.addAll(loaded);
                                primaryCategoryAdapter =
                                        new ArrayAdapter<String>(CreateOrder.this, R.layout.spinner_item, primaryCategories);
                                primaryCategorySpinner.setAdapter(primaryCategoryAdapter);
                                primaryCategoryAdapter.notifyDataSetChanged();
                            }
                        });
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                            }
                        });
                    } else {
                        // An empty array keeps the old list and only shows "Primary Categories
                        // Missing.".
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final Toast toast = Toast.makeText(CreateOrder.this, "Primary Categories Missing.", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final Toast toast = Toast.makeText(CreateOrder.this, "Error occurred while fetching Primary Categories!", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                });
                e.printStackTrace();
            }
            // This final dismissal runs on every path through the method, including both error
            // toasts.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            });
            return "Executed";
        }
    }

    /**
     * Same parsing as PrimaryCategoryLoader, but it reads "business_categories" and
     * "business_category" and fills businessCategories. After a successful swap it also resets the
     * brand spinner to its placeholder.
     */
    class BusinessCategoryLoader extends AsyncTask<String, Void, String> {
        final CreateOrder activity = CreateOrder.this;
        final CreateOrder createOrder = CreateOrder.this;
        @Override
        protected void onPostExecute(String result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            });
        }
        @Override
        protected void onPreExecute() {
        }
        @Override
        protected void onProgressUpdate(Void... values) {
        }
        @Override
        protected String doInBackground(String... strings) {
            try {
                JSONObject object = new JSONObject(responseJson);
                if (object.has("message")) {
                    message = object.getString("message");
                } else {
                    message = "data";
                }
                if (message.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final Toast toast = Toast.makeText(CreateOrder.this, "User doesn't exist!", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    });
                } else if (message.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final Toast toast = Toast.makeText(CreateOrder.this, "User not registered!", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    });
                } else {
                    // A reply without "business_categories" throws JSONException and shows "Error
                    // occurred while fetching Business Categories!".
                    JSONArray typeArray = object.getJSONArray("business_categories");
                    Log.i("volley", "response business_categories Length: " + typeArray.length());
                    Log.d("volley", "business_categories" + typeArray.toString());
                    if (typeArray.length() > 0) {
                        final ArrayList<String> loaded = new ArrayList<>();
                        loaded.add("Select Business Category");
                        for (int pos = 0; pos < typeArray.length(); pos++) {
                            try {
                                JSONObject jo_inside = typeArray.getJSONObject(pos);
                                if (InputValidator.isValid(typeArray.getString(pos)) && InputValidator.isValid(jo_inside.getString("business_category"))) {
                                    String business_category = jo_inside.getString("business_category");
                                    loaded.add(business_category);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                businessCategories.clear();
                                businessCategories.addAll(loaded);
                                businessCategoryAdapter =
                                        new ArrayAdapter<String>(CreateOrder.this, R.layout.spinner_item, businessCategories);
                                businessCategorySpinner.setAdapter(businessCategoryAdapter);
                                businessCategoryAdapter.notifyDataSetChanged();
                            }
                        });
                        // Loading new business categories invalidates any brand list, so the brand
                        // spinner goes back to just "Select Brand".
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                subCategories.clear();
                                subCategories.add("Select Brand");
                                if (subCategorySpinner != null) {
                                    subCategoryAdapter =
                                            new ArrayAdapter<String>(CreateOrder.this, R.layout.spinner_item, subCategories);
                                    subCategorySpinner.setAdapter(subCategoryAdapter);
                                    subCategoryAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final Toast toast = Toast.makeText(CreateOrder.this, "Business Categories Missing.", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final Toast toast = Toast.makeText(CreateOrder.this, "Error occurred while fetching Business Categories!", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                });
                e.printStackTrace();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            });
            return "Executed";
        }

    }

    /**
     * Reads "sub_categories" and "sub_category" into the brand spinner's list. It differs from the
     * other two loaders in two ways: the list is rebuilt here in doInBackground and only the
     * adapter swap is posted, and a JSONException dismisses the dialog without showing a toast.
     */
    class SubCategoryLoader extends AsyncTask<String, Void, String> {
        final CreateOrder activity = CreateOrder.this;
        final CreateOrder createOrder = CreateOrder.this;
        final CreateOrder outer = CreateOrder.this;
        @Override
        protected void onPostExecute(String result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            });
        }
        @Override
        protected void onPreExecute() {
        }
        @Override
        protected void onProgressUpdate(Void... values) {
        }
        @Override
        protected String doInBackground(String... strings) {
            try {
                JSONObject object = new JSONObject(responseJson);
                if (object.has("message")) {
                    message = object.getString("message");
                } else {
                    message = "data";
                }
                if (message.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final Toast toast = Toast.makeText(CreateOrder.this, "User doesn't exist!", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    });
                } else if (message.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            final Toast toast = Toast.makeText(CreateOrder.this, "User not exist!", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    });
                } else {
                    JSONArray typeArray = object.getJSONArray("sub_categories");
                    Log.i("volley", "response sub_categories Length: " + typeArray.length());
                    Log.d("volley", "sub_categories" + typeArray.toString());
                    if (typeArray.length() > 0) {
                        // The placeholder is put back first, so the brand list keeps "Select
                        // Brand" at index 0 for the brand spinner's handler.
                        subCategories.clear();
                        subCategories.add("Select Brand");
                        for (int pos = 0; pos < typeArray.length(); pos++) {
                            try {
                                JSONObject jo_inside = typeArray.getJSONObject(pos);
                                if (InputValidator.isValid(typeArray.getString(pos)) && InputValidator.isValid(jo_inside.getString("sub_category"))) {
                                    String sub_category = jo_inside.getString("sub_category");
                                    subCategories.add(sub_category);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                subCategoryAdapter =
                                        new ArrayAdapter<String>(CreateOrder.this, R.layout.spinner_item, subCategories);
                                subCategorySpinner.setAdapter(subCategoryAdapter);
                                subCategoryAdapter.notifyDataSetChanged();
                            }
                        });
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                            }
                        });
                    } else {
                        // An empty sub_categories array shows "Products Missing." and leaves the
                        // brand spinner as it was.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final Toast toast = Toast.makeText(CreateOrder.this, "Products Missing.", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                    }
                });
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            });
            return "Executed";
        }
    }

    /**
     * Abstract RecyclerView adapter type with no members of its own. It is only the declared type
     * of the itemAdapter field.
     */
    public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    }
}
