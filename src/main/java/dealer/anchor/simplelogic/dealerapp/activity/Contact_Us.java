/*
 * Fetches a list of contacts from the service, shows them, and places calls to a picked phone
 * number. onCreate binds the views. Only when a network connection exists does it show a
 * non-cancelable progress dialog and queue the Volley request. ContactsFetchTask then parses the
 * static responseBody off the main thread and posts one runnable per outcome back to the UI. The
 * selectedPhone key chooses which of three phone views is dialled by requestCallPermission and
 * onRequestPermissionsResult once the call permission is granted, and both Back and Up return to
 * MainActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Contact_Us extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * This is the request code passed when asking for a permission; onRequestPermissionsResult
     * does not check it.
     */
    static final Integer CALL_PERMISSION_REQUEST = Integer.valueOf(1);
    /**
     * The field is static, so the raw body is shared across instances; ContactsFetchTask parses
     * whatever it holds when doInBackground runs.
     */
    static String responseBody = "";
    String logoUrl;
    private Toolbar toolbar;
    CoordinatorLayout coordinatorLayout;
    NetworkChecker connectionChecker;
    ProgressDialog progressDialog;
    TextView headerView;
    TextView headerDescriptionView;
    TextView titleView;
    TextView descriptionView;
    TextView phoneView1;
    TextView phoneView2;
    TextView phoneView3;
    TextView emailView1;
    TextView emailView2;
    TextView emailView3;
    TextView webView;
    ImageView thumbnailView;
    ImageView thumbnailNewView;
    CollapsingToolbarLayout collapsingToolbar;
    /**
     * Holds the element most recently taken from the l1_contacts array in doInBackground and is
     * overwritten on each loop pass.
     */
    JSONObject currentContact;
    /**
     * The key is "phone1", "phone2" or "phone3", matched ignoring case; any other value, including
     * the empty default, dials nothing.
     */
    String selectedPhone = "";
    String selectedEmail = "";
    Boolean loaded = Boolean.valueOf(false);
    /**
     * ContactsFetchTask sets this to the server's message, or to "data" when the response has no
     * message key.
     */
    String status = "";

    void requestCallPermission(String permission, Integer requestCode) {
        // A result of 0 is PERMISSION_GRANTED. Any other result leads to a permission request and
        // an early return, so the call then happens in onRequestPermissionsResult; both branches
        // make the same request.
        if (ContextCompat.checkSelfPermission(this, permission) != 0) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode.intValue());
                return;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode.intValue());
                return;
            }
        }
        Intent callIntent;
        // The number is the trimmed text of the chosen view with tel: in front, so the CALL action
        // dials it directly.
        if (this.selectedPhone.equalsIgnoreCase("phone1")) {
            callIntent = new Intent("android.intent.action.CALL");
            callIntent.setData(Uri.parse("tel:" + this.phoneView1.getText().toString().trim()));
            startActivity(callIntent);
        } else if (this.selectedPhone.equalsIgnoreCase("phone2")) {
            callIntent = new Intent("android.intent.action.CALL");
            callIntent.setData(Uri.parse("tel:" + this.phoneView2.getText().toString().trim()));
            startActivity(callIntent);
        } else if (this.selectedPhone.equalsIgnoreCase("phone3")) {
            callIntent = new Intent("android.intent.action.CALL");
            callIntent.setData(Uri.parse("tel:" + this.phoneView3.getText().toString().trim()));
            startActivity(callIntent);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.contactus_main);
        this.headerView = (TextView) findViewById(R.id.Metal_Header);
        this.headerDescriptionView = (TextView) findViewById(R.id.Metal_Header_descri);
        this.titleView = (TextView) findViewById(R.id.title);
        this.descriptionView = (TextView) findViewById(R.id.discriptionnew);
        this.phoneView1 = (TextView) findViewById(R.id.phonenext);
        this.phoneView2 = (TextView) findViewById(R.id.phonenext2);
        this.phoneView3 = (TextView) findViewById(R.id.phonenext3);
        this.emailView1 = (TextView) findViewById(R.id.email1);
        this.emailView2 = (TextView) findViewById(R.id.email2);
        this.emailView3 = (TextView) findViewById(R.id.email3);
        this.webView = (TextView) findViewById(R.id.webtext);
        this.thumbnailView = (ImageView) findViewById(R.id.thumbnail);
        this.thumbnailNewView = (ImageView) findViewById(R.id.thumbnailnew);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        this.collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsingtoolbarlayout_note);
        ((AppBarLayout) findViewById(R.id.appBarLayout)).addOnOffsetChangedListener(new ToolbarOffsetListener(this));
        this.toolbar.setTitle("");
        this.coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        this.connectionChecker = new NetworkChecker(getApplicationContext());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // The dialog is created only on this path, so progressDialog stays null and no request is
        // sent when there is no connection.
        if (this.connectionChecker.isConnected()) {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage("Please wait....");
            this.progressDialog.setTitle("Dealer App");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            loadContacts();
        } else {
            // A duration of 0 is Snackbar's long length.
            Snackbar.make(this.coordinatorLayout, "You don't have internet connection.", 0).show();
        }
        this.connectionChecker = new NetworkChecker(getApplicationContext());
        // The click listeners are attached whether or not the fetch started.
        this.phoneView1.setOnClickListener(new Phone1ClickListener(this));
        this.webView.setOnClickListener(new WebsiteClickListener(this));
        this.phoneView2.setOnClickListener(new Phone2ClickListener(this));
        this.phoneView3.setOnClickListener(new Phone3ClickListener(this));
        this.emailView1.setOnClickListener(new Email1ClickListener(this));
        this.emailView2.setOnClickListener(new Email2ClickListener(this));
        this.emailView3.setOnClickListener(new Email3ClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Up button is handled here, and it goes through onBackPressed so that Up and
        // Back behave alike.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity forward and drops the activities above it,
        // instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public void loadContacts() {
        String service_url = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + service_url);
        Log.i("volley", "email: " + AppState.email);
        Log.i("user list url", "user list url " + service_url + "dealer_users/l1_contacts");
        // The domain resource must end with a path separator, because the endpoint is appended
        // without a slash of its own.
        service_url = service_url + "dealer_users/l1_contacts";
        Log.i("volley", "service_url: " + service_url);
        Request<String> jsObjRequest = new StringRequest(service_url, new ContactsResponseListener(this), new ContactsErrorListener(this));
        RequestQueue queue = SharedRequestQueue.get(getApplicationContext());
        // The policy sets an initial timeout of 300000 ms (five minutes), at most one retry, and a
        // backoff multiplier of 1.0.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        // Caching is turned off and the queue cache emptied, so each call fetches a fresh
        // response.
        jsObjRequest.setShouldCache(false);
        queue.getCache().clear();
        queue.add(jsObjRequest);
    }

    /**
     * This AsyncTask turns responseBody into UI updates; its four fields all point to the same
     * enclosing activity.
     */
    class ContactsFetchTask extends AsyncTask<String, Void, String> {
        final Contact_Us activity = Contact_Us.this;
        final Contact_Us owner = Contact_Us.this;
        final Contact_Us outer = Contact_Us.this;
        final Contact_Us parent = Contact_Us.this;

        ContactsFetchTask() {
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                // A body that is not a JSON object throws JSONException here and ends in the
                // parse-error runnable.
                JSONObject jsonObj = new JSONObject(Contact_Us.responseBody);
                if (jsonObj.has("message")) {
                    Contact_Us.this.status = jsonObj.getString("message");
                } else {
                    Contact_Us.this.status = "data";
                }
                // Each of the three known server messages posts its own runnable and skips the
                // contacts branch. Any other message, or "data", is treated as a contacts
                // response.
                if (Contact_Us.this.status.equalsIgnoreCase("User doesn't exist")) {
                    Contact_Us.this.runOnUiThread(new UserMissingRunnable(this));
                } else if (Contact_Us.this.status.equalsIgnoreCase("User not registered")) {
                    Contact_Us.this.runOnUiThread(new ShowContactUsToastRunnable(this));
                } else if (Contact_Us.this.status.equalsIgnoreCase("Device not registered")) {
                    Contact_Us.this.runOnUiThread(new DeviceNotRegisteredRunnable(this));
                } else {
                    // Both l1_contacts and logo are required here; a missing key throws
                    // JSONException and jumps to the catch.
                    JSONArray contacts = jsonObj.getJSONArray("l1_contacts");
                    Contact_Us.this.logoUrl = jsonObj.getString("logo");
                    Log.i("volley", "response orders Length: " + contacts.length());
                    Log.d("volley", "orders" + contacts.toString());
                    // An empty array posts NoContactsRunnable instead of any row runnable, and
                    // ContactsDoneRunnable follows in either case.
                    if (contacts.length() > 0) {
                        for (int i = 0; i < contacts.length(); i++) {
                            Contact_Us.this.currentContact = contacts.getJSONObject(i);
                            // One row runnable is posted per element, right after currentContact
                            // is set to that element.
                            Contact_Us.this.runOnUiThread(new ContactRowRunnable(this));
                        }
                        Contact_Us.this.runOnUiThread(new ContactsShownRunnable(this));
                    } else {
                        Contact_Us.this.runOnUiThread(new NoContactsRunnable(this));
                    }
                    Contact_Us.this.runOnUiThread(new ContactsDoneRunnable(this));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Contact_Us.this.runOnUiThread(new ContactsParseErrorRunnable(this));
            }
            // This is posted after the contacts path, after a known message, and after a caught
            // JSONException; only an exception of another type would skip it.
            Contact_Us.this.runOnUiThread(new ContactsFinishRunnable(this));
            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute already runs on the main thread, where runOnUiThread runs the runnable
            // at once.
            Contact_Us.this.runOnUiThread(new ContactsPostExecuteRunnable(this));
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks the permission named first in the request rather than reading grantResults; if
        // it is granted, dials the same way requestCallPermission does.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == 0) {
            Intent callIntent;
            if (this.selectedPhone.equalsIgnoreCase("phone1")) {
                callIntent = new Intent("android.intent.action.CALL");
                callIntent.setData(Uri.parse("tel:" + this.phoneView1.getText().toString().trim()));
                startActivity(callIntent);
            } else if (this.selectedPhone.equalsIgnoreCase("phone2")) {
                callIntent = new Intent("android.intent.action.CALL");
                callIntent.setData(Uri.parse("tel:" + this.phoneView2.getText().toString().trim()));
                startActivity(callIntent);
            } else if (this.selectedPhone.equalsIgnoreCase("phone3")) {
                callIntent = new Intent("android.intent.action.CALL");
                callIntent.setData(Uri.parse("tel:" + this.phoneView3.getText().toString().trim()));
                startActivity(callIntent);
            }
        } else {
            // Shown when the permission is still not granted.
            Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
        }
    }
}
