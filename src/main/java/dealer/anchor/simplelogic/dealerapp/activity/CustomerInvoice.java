/*
 * Invoice screen. onCreate wires the search box, the all-dates radio, the two date fields and the
 * submit button to listener classes, then calls loadInvoices. loadInvoices sends the user id and
 * an optional date range through Retrofit, and InvoicesCallback gets the reply. refreshInvoices
 * then feeds the invoice numbers to the search dropdown, and updateRecyclerView copies the entries
 * of invoiceList that match the search text into invoices. Picked dates reach calendar and
 * updateDateLabel, which fills from before to; reload clears everything back to all dates.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.InvoiceAdapter;
import dealer.anchor.simplelogic.dealerapp.api.rest.ApiClient;
import dealer.anchor.simplelogic.dealerapp.api.rest.ApiService;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.Invoice;

/**
 * The customer's invoices from the Retrofit call ApiService.getInvoices, for all dates or for a
 * picked range, filtered by the invoice number typed in the search box.
 */
public class CustomerInvoice extends AppCompatActivity {

    static final String TAG = "CustomerInvoice";

    InvoiceAdapter adapter;
    /**
     * Only "yes", in any letter case, makes loadInvoices send no dates. It starts as "yes" and
     * reload restores it.
     */
    String allOption = "yes";
    AutoCompleteTextView autoCompleteTextView;
    /**
     * updateDateLabel formats whatever date this holds, so the picked day must be stored here
     * before that call.
     */
    Calendar calendar = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * An empty string means the date is not picked yet. updateDateLabel fills it as dd-MM-yyyy,
     * and fromDate is always filled first.
     */
    String fromDate = "";
    String toDate = "";
    TextView fromDateView;
    TextView toDateView;
    /**
     * Full result list that feeds the dropdown numbers. invoices below is cleared and refilled
     * from it on every filter.
     */
    List<Invoice> invoiceList = new ArrayList<>();
    List<Invoice> invoices = new ArrayList<>();
    boolean loaded = false;
    ProgressDialog progressDialog;
    RecyclerView recyclerView;
    String selectedDate = "";
    String selectedId = "";
    String selectedName = "";
    String selectedType = "";
    String selectedValue = "";
    UserSession userSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_customer_invoice);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        userSession = new UserSession(this);

        autoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.ci_search);
        RadioButton allRadio = (RadioButton) findViewById(R.id.ci_all_dates);
        fromDateView = (TextView) findViewById(R.id.ci_from_date);
        toDateView = (TextView) findViewById(R.id.ci_to_date);
        Button submitButton = (Button) findViewById(R.id.ci_submit);
        recyclerView = (RecyclerView) findViewById(R.id.ci_recycler_view);

        dateSetListener = new DatePickedListener(this);
        autoCompleteTextView.setOnClickListener(new ShowDropDownClickListener(this));
        autoCompleteTextView.addTextChangedListener(new CustomerInvoiceTextWatcher(this));
        autoCompleteTextView.setOnItemSelectedListener(new HideKeyboardItemListener(this));
        // Checked before its listener is attached, so this first check does not reach
        // InvoiceCheckedChangeListener.
        allRadio.setChecked(true);
        allRadio.setOnCheckedChangeListener(new InvoiceCheckedChangeListener(this));
        fromDateView.setOnClickListener(new InvoiceDatePickerClickListener(this, allRadio));
        toDateView.setOnClickListener(new DatePickerClickListener(this, allRadio));
        submitButton.setOnClickListener(new InvoiceButtonClick(this));

        // allOption starts as "yes", so the first request asks for every date.
        loadInvoices();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Fetches the invoices; dates are sent only when a range is picked and "all" is off. The
     * reply goes to InvoicesCallback.
     */
    void loadInvoices() {
        // A new dialog is made on each call and left cancelable, so Back can close it while the
        // request is still running.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setTitle("Dealer App");
        progressDialog.show();
        // Both stay null unless all-dates is off and both ends are set. With only fromDate picked,
        // the request still goes out without dates.
        String startDate = null;
        String endDate = null;
        if (!allOption.equalsIgnoreCase("yes") && InputValidator.isNotEmpty(fromDate) && InputValidator.isNotEmpty(toDate)) {
            startDate = fromDate;
            endDate = toDate;
        }
        ApiClient.getClient(this).create(ApiService.class)
                .getInvoices(userSession.getUserId(), startDate, endDate)
                .enqueue(new InvoicesCallback(this));
    }

    /**
     * Called after a reply: offers the invoice numbers in the search box and applies its text.
     */
    void refreshInvoices() {
        List<String> numbers = new ArrayList<>();
        for (Invoice invoice : invoiceList) {
            numbers.add(invoice.getInvoiceNumber());
        }
        // A new adapter is built each time, so the suggestions follow the latest invoiceList.
        autoCompleteTextView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, numbers));
        updateRecyclerView();
    }

    /**
     * Shows only the invoices whose number contains the search text.
     */
    void updateRecyclerView() {
        // Until adapter is set, no filtering happens and invoices keeps its previous contents.
        if (adapter == null) {
            return;
        }
        String text = autoCompleteTextView.getText().toString().trim();
        invoices.clear();
        for (Invoice invoice : invoiceList) {
            // contains is a case-sensitive substring test: text "12" keeps numbers "A120" and
            // "3312" but drops "1-2". An invoice with a null number is kept only when the text is
            // empty.
            if (text.isEmpty() || (invoice.getInvoiceNumber() != null && invoice.getInvoiceNumber().contains(text))) {
                // A new Invoice is built from each match, so invoices holds separate objects from
                // invoiceList.
                invoices.add(new Invoice(invoice));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Puts the date held by calendar into the from field while it is empty, else into the to
     * field.
     */
    void updateDateLabel() {
        // Locale.US keeps the digits the same whatever the device locale is.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(calendar.getTime());
        selectedDate = date;
        // Once fromDate is set, every later pick goes to toDate. Picks of days A, B and C leave
        // from at A and to at C, until reload clears both.
        if (fromDate.isEmpty()) {
            fromDate = date;
            fromDateView.setText(date);
        } else {
            toDate = date;
            toDateView.setText(date);
        }
    }

    /**
     * After the reset dialog: forgets the range and the search text and loads all invoices.
     */
    void reload() {
        fromDate = "";
        toDate = "";
        fromDateView.setText("");
        toDateView.setText("");
        allOption = "yes";
        // Clearing the text also runs CustomerInvoiceTextWatcher, because setText notifies text
        // watchers.
        autoCompleteTextView.setText("");
        loadInvoices();
    }

    /**
     * Shows the reset dialog: its radio button reloads everything (RadioSelectClickListener),
     * Cancel only closes it (DismissClickListener). Reset button (android:onClick in
     * activity_customer_invoice).
     */
    public void showResetDialog(View view) {
        Dialog radioDialog = new Dialog(this);
        radioDialog.setTitle("Dealer App");
        RadioGroup radioGroup = new RadioGroup(this);
        RadioButton radioSelect = new RadioButton(this);
        // The RadioGroup tracks checked buttons by id, so the button gets a generated unique id.
        radioSelect.setId(View.generateViewId());
        radioSelect.setText("All invoices");
        radioGroup.addView(radioSelect);
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        radioGroup.addView(cancel);
        radioSelect.setOnClickListener(new RadioSelectClickListener(this, radioGroup, radioSelect, radioDialog));
        cancel.setOnClickListener(new DismissClickListener(this, radioDialog));
        radioDialog.setContentView(radioGroup);
        radioDialog.show();
    }
}
