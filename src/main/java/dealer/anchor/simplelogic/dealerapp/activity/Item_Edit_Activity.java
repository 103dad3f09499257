/*
 * Lets the user edit one product line whose values are already held in AppState. onCreate binds
 * the views, copies the product name, quantity, price, DLP, MRP and mq values from AppState into
 * them, hides the delivery quantity field, sets up the scheme spinner with a single "Select
 * Scheme" entry and attaches watchers and listeners from separate classes that receive this
 * activity. LoadTask resets the JSON holders and hands the rest of its work to helper runnables on
 * the UI thread. dismissProgress releases the progress dialog when the activity is destroyed.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;

public class Item_Edit_Activity extends AppCompatActivity {
    /**
     * Static, so the value is shared by every instance of this screen and outlives any one of
     * them.
     */
    static String productKey;
    EditText productName;
    EditText remarks;
    EditText deliveryQuantity;
    EditText quantity;
    private ArrayList<String> schemeNames;
    private ArrayList<String> categoryNames;
    private ArrayList<String> subCategoryNames;
    private ArrayList<String> specNames;
    int selectedIndex;
    EditText detail1;
    EditText detail2;
    EditText detail3;
    EditText detail4;
    EditText detail5;
    UserSession sessionHelper;
    ProgressDialog progressDialog;
    JSONArray schemesJson;
    JSONArray itemsJson;
    String category;
    String selectedValue;
    String selectedScheme;
    JSONObject productJson;
    Button addMoreButton;
    Button backButton;
    Spinner productSpecSpinner;
    Spinner schemeSpinner;
    TextView priceText;
    TextView errorText;
    TextView rpLabel;
    TextView mrpLabel;
    TextView mqLabel;
    TextView editRpText;
    TextView editMrpText;
    ArrayAdapter<String> schemeAdapter;
    ArrayAdapter<String> subCategoryAdapter;
    ArrayAdapter<String> categoryAdapter;

    /**
     * The lists and selection strings are set here, before onCreate, so the adapters built there
     * wrap lists that already exist; empty strings mean nothing is chosen yet.
     */
    public Item_Edit_Activity() {
        selectedIndex = 0;
        schemeNames = new ArrayList<>();
        selectedScheme = "";
        categoryNames = new ArrayList<>();
        specNames = new ArrayList<>();
        subCategoryNames = new ArrayList<>();
        selectedValue = "";
    }

    /**
     * Nulls the field after dismissing, so a second call does nothing.
     */
    private void dismissProgress() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    public void onBackPressed() {
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.edit_product_item);
        this.priceText = (TextView) findViewById(R.id.txtPrice);
        this.deliveryQuantity = (EditText) findViewById(R.id.txtDeleiveryQuantity);
        this.rpLabel = (TextView) findViewById(R.id.textRP);
        this.mrpLabel = (TextView) findViewById(R.id.textMRP);
        this.mqLabel = (TextView) findViewById(R.id.editTextmq);
        // Hidden, though it still gets a watcher below.
        this.deliveryQuantity.setVisibility(View.GONE);
        this.productName = (EditText) findViewById(R.id.spnProduct);
        this.productSpecSpinner = (Spinner) findViewById(R.id.spnProductSpec);
        this.schemeSpinner = (Spinner) findViewById(R.id.spnScheme);
        this.errorText = (TextView) findViewById(R.id.t_error);
        this.editRpText = (TextView) findViewById(R.id.editTextRP);
        this.editMrpText = (TextView) findViewById(R.id.editTextMRP);
        this.quantity = (EditText) findViewById(R.id.editTextQuantity);
        this.remarks = (EditText) findViewById(R.id.eremarks);
        this.detail1 = (EditText) findViewById(R.id.edetail1);
        this.detail2 = (EditText) findViewById(R.id.edetail2);
        this.detail3 = (EditText) findViewById(R.id.edetail3);
        this.detail4 = (EditText) findViewById(R.id.edetail4);
        this.detail5 = (EditText) findViewById(R.id.edetail5);
        this.mqLabel.setText(AppState.itemMq);
        this.rpLabel.setText("DLP");
        this.mrpLabel.setText("MRP");
        this.editRpText.setText(AppState.itemRp);
        this.editMrpText.setText(AppState.itemMrp);
        this.productName.setText(AppState.itemProductName);
        this.quantity.setText(AppState.itemTotalQty);
        // Shown with a label, for example an itemPrice of 250 gives "Price : 250".
        this.priceText.setText("Price : " + AppState.itemPrice);
        this.remarks.setText(AppState.itemRemarks);
        this.sessionHelper = new UserSession(this);
        // Created but not shown here; dismissProgress later dismisses and releases it.
        this.progressDialog = new ProgressDialog(this);
        // This watcher and QuantityChangeWatcher below both receive every edit of quantity, in the
        // order they were added.
        this.quantity.addTextChangedListener(new QuantityTextWatcher(this));
        ArrayList<String> abc = new ArrayList<>();
        abc.add("Select Category");
        // ArrayAdapter keeps a reference to the list passed in, so later changes to these lists
        // show up once the adapter is notified.
        this.categoryAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.categoryNames);
        this.subCategoryAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, this.subCategoryNames);
        // The scheme list is reset to the single placeholder before the adapter wraps it, so the
        // spinner opens on "Select Scheme".
        this.schemeNames.clear();
        this.schemeNames.add("Select Scheme");
        this.schemeAdapter = new ArrayAdapter(this, R.layout.spinner_item, this.schemeNames);
        this.schemeAdapter.setDropDownViewResource(R.layout.spinner_item);
        this.schemeSpinner.setAdapter(this.schemeAdapter);
        this.addMoreButton = (Button) findViewById(R.id.buttonAddMOre);
        this.backButton = (Button) findViewById(R.id.buttonEditBack);
        this.backButton.setOnTouchListener(new EditBackTouchListener(this));
        this.addMoreButton.setOnTouchListener(new AddMoreTouchListener(this));
        this.quantity.addTextChangedListener(new QuantityChangeWatcher(this));
        this.deliveryQuantity.addTextChangedListener(new DeliveryQuantityWatcher(this));
        this.schemeSpinner.setOnItemSelectedListener(new SchemeSelectedListener(this));
    }

    public void onResume() {
        super.onResume();
    }

    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving its window when the activity goes away.
        dismissProgress();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Background loader: onPreExecute and the posted runnables run on the UI thread,
     * doInBackground on a worker thread; every run returns "Executed" and onPostExecute does
     * nothing with it.
     */
    class LoadTask extends AsyncTask<String, Void, String> {
        /**
         * Both fields refer to the same enclosing activity.
         */
        final Item_Edit_Activity activity = Item_Edit_Activity.this, outer = Item_Edit_Activity.this;

        LoadTask() {
        }

        protected void onPreExecute() {
            // onPreExecute already runs on the UI thread, so runOnUiThread runs
            // ItemEditWaitRunnable at once.
            Item_Edit_Activity.this.runOnUiThread(new ItemEditWaitRunnable(this));
        }

        protected String doInBackground(String... arg0) {
            JSONObject obj = new JSONObject();
            try {
                // Fresh empty holders replace any earlier data before ItemEditLocationRunnable is
                // posted, so it sees empty JSON.
                Item_Edit_Activity.this.itemsJson = new JSONArray();
                Item_Edit_Activity.this.schemesJson = new JSONArray();
                Item_Edit_Activity.this.productJson = new JSONObject();
                Item_Edit_Activity.this.runOnUiThread(new ItemEditLocationRunnable(this));
            } catch (Exception e1) {
                // A failure is only logged; the task still returns "Executed".
                e1.printStackTrace();
            }
            return "Executed";
        }

        protected void onProgressUpdate(Void... values) {
        }

        protected void onPostExecute(String result) {
        }
    }


}
