/*
 * Builds the scheme filter screen and fills its server-backed spinners. onCreate fills the year,
 * month, quarter and half-year spinners locally. The product category, business unit, category and
 * brand spinners start with only a placeholder. When online, loadFilters sends one GET to
 * schemes/get_scheme_filters, handing the reply to listener objects. FilterHomeTask then parses
 * the static lastResponse on a background thread and refills the four item lists in place. It
 * posts each UI change back with runOnUiThread. The date pickers report to onDateSet, which uses
 * dateType to decide whether the from or the to input receives the date.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.net.Uri;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

/**
 * Filter screen of the schemes: view (schemes or earning summary), type (period or dates),
 * product category, business unit, category, brand, period and dates. SchemeFilterClickListener
 * stores the choices in AppState and opens Customer_Schemes_New or Scheme_EarningSummary.
 */
public class Scheme_Filter_Activity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Static, so the reply text outlives any one instance; FilterHomeTask reads whatever this
     * holds when it runs.
     */
    static String lastResponse = "";
    /**
     * The picked from-date; month is zero-based, as Calendar.MONTH gives it.
     */
    static int year, month, day;
    /**
     * These start as today's date; onDateSet later overwrites only currentMonth and currentDay
     * when a to-date is picked.
     */
    static int currentYear, currentMonth, currentDay;
    String responseMessage = "", toastMessage = "";
    /**
     * onDateSet treats only "from_date" (any case) as the from field; every other value, including
     * the empty start value, routes the date to the to field.
     */
    String dateType = "";
    /**
     * loadingDialog is set to the same dialog object as progressDialog in loadFilters.
     */
    ProgressDialog progressDialog, loadingDialog;
    DatePickerDialog datePickerDialog;
    NetworkChecker networkChecker;
    private UserSession userSession;

    /************************* VIEW AND TYPE ******************/
    TextView firstFilterView, secondFilterView;
    /**
     * The option and toggle names are aliases for the same two TextViews, assigned together in
     * onCreate.
     */
    TextView filterOnOption, filterOffOption, filterOnToggle, filterOffToggle;
    View firstFilterInput, secondFilterInput, thirdFilterInput;
    View filterFirstSelector, filterSecondSelector, filterThirdSelector;

    /************************* FILTERS ******************/
    Spinner productCategorySpinner, businessUnitSpinner, categorySpinner, brandSpinner;
    Spinner firstFilterSpinner, secondFilterSpinner, thirdFilterSpinner, fourthFilterSpinner;
    ArrayAdapter<String> firstFilterAdapter, secondFilterAdapter, thirdFilterAdapter, fourthFilterAdapter;
    /**
     * The spinner adapters wrap these same list objects, so fillItems changes what the spinners
     * hold without building new lists.
     */
    ArrayList<String> firstFilterItems = new ArrayList<>(), secondFilterItems = new ArrayList<>();
    ArrayList<String> thirdFilterItems = new ArrayList<>(), fourthFilterItems = new ArrayList<>();
    Spinner yearlySpinner, monthlySpinner, quarterlySpinner, halfYearlySpinner;
    EditText fromDateInput, toDateInput;
    Button submitButton;

    @Override
    public void onBackPressed() {
        // Back starts MainActivity and finishes this screen instead of returning to whatever was
        // below it.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheme__filter);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        userSession = new UserSession(this);

        // Both date triples are seeded with today, so an untouched picker opens on the current
        // day.
        Calendar calendar = Calendar.getInstance();
        year = currentYear = calendar.get(Calendar.YEAR);
        month = currentMonth = calendar.get(Calendar.MONTH);
        day = currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        firstFilterView = (TextView) findViewById(R.id.scheme_view_schemes);
        secondFilterView = (TextView) findViewById(R.id.scheme_view_earning);
        filterOnOption = filterOnToggle = (TextView) findViewById(R.id.scheme_type_period);
        filterOffOption = filterOffToggle = (TextView) findViewById(R.id.scheme_type_date);
        productCategorySpinner = firstFilterSpinner = (Spinner) findViewById(R.id.scheme_product_category);
        businessUnitSpinner = secondFilterSpinner = (Spinner) findViewById(R.id.scheme_business_unit);
        categorySpinner = thirdFilterSpinner = (Spinner) findViewById(R.id.scheme_category);
        brandSpinner = fourthFilterSpinner = (Spinner) findViewById(R.id.scheme_brand);
        yearlySpinner = (Spinner) findViewById(R.id.scheme_yearly);
        monthlySpinner = (Spinner) findViewById(R.id.scheme_monthly);
        quarterlySpinner = (Spinner) findViewById(R.id.scheme_quarterly);
        halfYearlySpinner = (Spinner) findViewById(R.id.scheme_half_yearly);
        fromDateInput = (EditText) findViewById(R.id.scheme_from_date);
        toDateInput = (EditText) findViewById(R.id.scheme_to_date);
        submitButton = (Button) findViewById(R.id.scheme_filter_submit);
        // the period type enables the monthly, quarterly and half yearly choices
        firstFilterInput = filterFirstSelector = monthlySpinner;
        secondFilterInput = filterSecondSelector = quarterlySpinner;
        thirdFilterInput = filterThirdSelector = halfYearlySpinner;

        ArrayList<String> years = new ArrayList<>();
        years.add("Yearly");
        // One entry per year from 2017 through the current year, inclusive; with the current year
        // three past the start, the list holds the placeholder plus four years.
        for (int y = 2017; y <= currentYear; y++) {
            years.add(String.valueOf(y));
        }
        setItems(yearlySpinner, years);
        ArrayList<String> months = new ArrayList<>();
        months.add("Monthly");
        // getMonths returns thirteen entries for the Gregorian calendar, the last one empty; the
        // check drops it, leaving twelve names in the device's default locale.
        for (String monthName : new DateFormatSymbols().getMonths()) {
            if (!monthName.equalsIgnoreCase("")) {
                months.add(monthName);
            }
        }
        setItems(monthlySpinner, months);
        ArrayList<String> quarters = new ArrayList<>();
        quarters.add("Quarterly");
        quarters.add("Q1");
        quarters.add("Q2");
        quarters.add("Q3");
        quarters.add("Q4");
        setItems(quarterlySpinner, quarters);
        ArrayList<String> halves = new ArrayList<>();
        halves.add("Half Yearly");
        halves.add("H1");
        halves.add("H2");
        setItems(halfYearlySpinner, halves);
        // Each list starts with its placeholder at index 0, so the spinner shows a prompt before
        // any data arrives; fillItems puts the same placeholder back first.
        firstFilterItems.add("Product Category");
        secondFilterItems.add("Business Unit");
        thirdFilterItems.add("Category");
        fourthFilterItems.add("Brand");
        setItems(productCategorySpinner, firstFilterItems);
        setItems(businessUnitSpinner, secondFilterItems);
        setItems(categorySpinner, thirdFilterItems);
        setItems(brandSpinner, fourthFilterItems);

        // nothing chosen yet: no view, no type
        AppState.firstSchemeFilter = "";
        AppState.secondSchemeFilter = "";
        AppState.schemeFilterOn = "";
        AppState.schemeFilterOff = "";

        // Each listener receives this activity; filterOnOption and filterOffToggle are the period
        // and date TextViews under their alias names.
        firstFilterView.setOnClickListener(new SchemeFilterToggleListener3(this));
        secondFilterView.setOnClickListener(new SchemeFilterReverseToggleListener(this));
        filterOnOption.setOnClickListener(new SchemeFilterToggleListener(this));
        filterOffToggle.setOnClickListener(new SchemeFilterToggleListener2(this));
        fromDateInput.setOnClickListener(new SchemeFromDateClickListener(this));
        toDateInput.setOnClickListener(new SchemeFilterDatePickerListener(this));
        submitButton.setOnClickListener(new SchemeFilterClickListener(this));

        networkChecker = new NetworkChecker(getApplicationContext());
        // Without a connection no request is sent, and the four server-backed spinners keep only
        // their placeholders.
        if (networkChecker.isConnected()) {
            loadFilters();
        } else {
            Toast toast = Toast.makeText(this, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    void setItems(Spinner spinner, ArrayList<String> items) {
        // The adapter wraps the given list directly and uses the same layout for the closed view
        // and the drop-down rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, items);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        spinner.setAdapter(adapter);
    }

    /**
     * asks the server for the product categories, business units, categories and brands of the
     * filter spinners
     */
    void loadFilters() {
        progressDialog = new ProgressDialog(Scheme_Filter_Activity.this, 5);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setTitle("Dealer App");
        // The dialog is not cancelable, so the screen stays blocked until one of the dismiss paths
        // runs.
        progressDialog.setCancelable(false);
        progressDialog.show();
        loadingDialog = progressDialog;
        // Uri.encode escapes the email so characters such as '@' or '+' survive in the query
        // string.
        String service_url = getResources().getString(R.string.service_domain) + "schemes/get_scheme_filters?email=" + Uri.encode(userSession.getEmail());
        Log.i("volley", "service_url: " + service_url);
        Request<String> stringRequest = new StringRequest(service_url, new SchemeFilterResponseListener(this), new VolleyErrorResponseListener(this));
        RequestQueue requestQueue = SharedRequestQueue.get(getApplicationContext());
        // Five-minute timeout with one retry; with backoff 1.0, Volley doubles the timeout, so the
        // retry waits up to 600000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        stringRequest.setShouldCache(false);
        // Caching is off for this request, and the shared queue's whole cache is cleared as well,
        // which also drops entries stored by other requests.
        requestQueue.getCache().clear();
        requestQueue.add(stringRequest);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int pickedYear, int monthOfYear, int dayOfMonth) {
        // Day and month are zero-padded and the month is made one-based: day 5 with monthOfYear 0
        // gives "05-01-" followed by the four-digit year.
        String date = String.format("%02d-%02d-%d", dayOfMonth, monthOfYear + 1, pickedYear);
        // A from-date stores all three parts; a to-date stores only month and day, so currentYear
        // keeps the value set in onCreate.
        if (dateType.equalsIgnoreCase("from_date")) {
            year = pickedYear;
            month = monthOfYear;
            day = dayOfMonth;
            fromDateInput.setText(date);
        } else {
            currentMonth = monthOfYear;
            currentDay = dayOfMonth;
            toDateInput.setText(date);
        }
    }

    /**
     * parses lastResponse off the UI thread into the four filter lists, each headed by its
     * placeholder
     */
    class FilterHomeTask extends AsyncTask<String, Void, String> {
        final Scheme_Filter_Activity outer = Scheme_Filter_Activity.this;
        final Scheme_Filter_Activity activity = Scheme_Filter_Activity.this;

        /**
         * Runs off the UI thread, so every view change goes through runOnUiThread; params is
         * ignored and the input is the static lastResponse.
         */
        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject response = new JSONObject(lastResponse);
                // A reply without a "message" key counts as data; any message replaces that
                // marker.
                if (response.has("message")) {
                    responseMessage = response.getString("message");
                } else {
                    responseMessage = "data";
                }
                // Both user-account messages are matched case-insensitively; the dismiss runnable
                // is posted before the redirect, and the UI thread runs them in that order.
                if (responseMessage.equalsIgnoreCase("User doesn't exist") || responseMessage.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new SchemeFilterDismissRunnable(this));
                    runOnUiThread(new SchemeFilterHomeRedirect(this));
                    return "Executed";
                }
                if (!responseMessage.equalsIgnoreCase("data")) {
                    // toastMessage is set before the runnable is posted, so the error runnable
                    // reads this reply's message.
                    toastMessage = responseMessage;
                    runOnUiThread(new SchemeFilterErrorRunnable(this));
                    runOnUiThread(new SchemeFilterDismissTask(this));
                    return "Executed";
                }
                // getJSONArray throws if a key is missing, which jumps to the catch; lists already
                // refilled keep their new contents, and later ones keep their old ones.
                fillItems(firstFilterItems, "Product Category", response.getJSONArray("product_categories"), "product_category");
                fillItems(secondFilterItems, "Business Unit", response.getJSONArray("business_units"), "business_unit");
                fillItems(thirdFilterItems, "Category", response.getJSONArray("categories"), "category");
                fillItems(fourthFilterItems, "Brand", response.getJSONArray("brands"), "brand");
                runOnUiThread(new SpinnerSetupTask(this));
            } catch (JSONException e) {
                e.printStackTrace();
                runOnUiThread(new DismissFilterDialogRunnable(this));
            }
            return "Executed";
        }

        /**
         * Clears the list, re-adds the placeholder, then appends each element's key value. For
         * example, [{"brand":"A"},{"brand":"B"}] with "Brand" gives [Brand, A, B]. An empty array
         * leaves only the placeholder, and an element without the key throws JSONException.
         */
        void fillItems(ArrayList<String> items, String placeholder, JSONArray array, String key) throws JSONException {
            items.clear();
            items.add(placeholder);
            for (int i = 0; i < array.length(); i++) {
                items.add(array.getJSONObject(i).getString(key));
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute already runs on the UI thread; this posts one more dismiss, so it runs
            // after every path, including the early returns and the JSON failure.
            runOnUiThread(new DismissFilterProgressRunnable(this));
        }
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
