/*
 * Shows a dealer's marketing resources (brochures) and lets the user search, filter, open and
 * download them. onCreate checks the network, shows a wait dialog and asks the server for one of
 * two lists: the full list, or a filtered one when AppState.filterApplied is set. The two
 * AsyncTasks parse the static responseBody into the brochures list, a set of index-aligned string
 * lists, and AppState's document type and business unit arrays. showFilterDialog fills its first
 * spinners from those AppState arrays. Downloads first request storage permission through Dexter,
 * then report a utilization count to the server. All three requests share one Volley queue, and
 * dialogs are dismissed and nulled on stop and destroy.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.karumi.dexter.Dexter;
import com.mindorks.placeholderview.ExpandablePlaceHolderView;
import com.wenchao.cardstack.CardStack;

import cn.jzvd.Jzvd;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.BrochureAdapter;
import dealer.anchor.simplelogic.dealerapp.data.repository.NewLaunchRepository;
import dealer.anchor.simplelogic.dealerapp.local.database.NewLaunchDatabase;
import dealer.anchor.simplelogic.dealerapp.ui.MarketingResourceDialogFragment;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.model.AdsItem;
import dealer.anchor.simplelogic.dealerapp.model.Brochure;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

/**
 * Besides being the activity, the screen is the CardStack event listener and the BrochureAdapter's
 * selection and filter listener, so the card stack and adapter call back into the methods below.
 */
public class Brochures extends AppCompatActivity implements CardStack.CardEventListener,
        BrochureAdapter.ItemSelectListener, BrochureAdapter.FilterListener {

    String searchText = "";

    CompositeDisposable logger;

    NetworkChecker networkChecker;
    UserSession sessionManager;

    /**
     * Built with this screen, registered in onCreate for DownloadManager.ACTION_DOWNLOAD_COMPLETE
     * and unregistered in onDestroy, so it hears completions only while the activity exists.
     */
    public BroadcastReceiver downloadCompleteReceiver = new DownloadCompleteReceiver2(this);
    public DownloadManager downloadManager;

    ExpandablePlaceHolderView placeholderView;

    ProgressDialog waitDialog;

    Dialog filterDialog;

    String documentType = "", documentSubType = "", primaryCategory = "",
            subCategory = "", businessUnit = "", businessCategory = "";

    Spinner documentTypeSpinner, documentSubTypeSpinner, primaryCategorySpinner,
            subCategorySpinner, businessUnitSpinner, businessCategorySpinner;

    ArrayAdapter<String> documentTypeAdapter, documentSubTypeAdapter, primaryCategoryAdapter,
            subCategoryAdapter, businessUnitAdapter, businessCategoryAdapter;

    ProgressDialog loadingDialog;

    String statusMessage = "";

    /**
     * discarded indexes this list by idx - 1 and compares its size with the discarded card's
     * position to tell when the last card has gone.
     */
    List<AdsItem> regions = new ArrayList<>();
    List<Object> listItems = new ArrayList<>();

    AutoCompleteTextView searchView;

    private List<Brochure> cards;

    /**
     * Rebuilt by both parsing tasks. The same list is handed to MarketingResourceDialogFragment on
     * selection and, after a full load, saved through NewLaunchRepository.
     */
    List<Brochure> brochures = new ArrayList<>();

    private ImageView filterButton;

    int selectedPosition = 0;
    public ArrayList<Long> downloadIds = new ArrayList<>();

    public long downloadId;

    public ArrayList<String> documentTypeNames = new ArrayList<String>();
    public ArrayList<String> documentSubTypeNames = new ArrayList<String>();
    public ArrayList<String> primaryCategoryNames = new ArrayList<String>();
    public ArrayList<String> subCategoryNames = new ArrayList<String>();
    public ArrayList<String> businessUnitNames = new ArrayList<String>();
    public ArrayList<String> businessCategoryNames = new ArrayList<String>();

    private boolean hasLoaded = false;
    private boolean hasFailed = false;

    /**
     * The permission request starts first. The utilization count is then posted whenever the
     * network is available; it does not wait for or depend on the permission outcome, which
     * BrochuresPermissionListener receives along with file_path and type. Each call replaces the
     * networkChecker field with a fresh one built on the application context.
     */
    public void downloadDocument(String file_path, String type) {

        requestStoragePermission(file_path, type);

        networkChecker = new NetworkChecker(getApplicationContext());
        if (networkChecker.isNetworkAvailable()) {

            downloadCount("MarketingResource", "download");
        }
    }

    /**
     * The branch is chosen from the type string, not the URL. "application/pdf" ends with "pdf"
     * and opens as a PDF, and "image/png" starts with "image" and opens as an image. A value such
     * as "video/mp4" matches neither check, so the call does nothing. An empty mediaURL shows a
     * toast instead.
     */
    public void openDocument(String mediaURL, String video, int pos) {
        if (video.endsWith("pdf")) {
            if (!mediaURL.isEmpty()) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(mediaURL), "application/pdf");
                    // NO_HISTORY keeps the chosen viewer out of the back stack once the user
                    // leaves it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    // Wrapping the intent in a chooser makes the system ask which app to use each
                    // time. When no app can handle the type, the catch below ends the call with no
                    // message.
                    Intent previewIntent = Intent.createChooser(intent, "Open File");
                    startActivity(previewIntent);
                } catch (ActivityNotFoundException e) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "File path is incorrect.", Toast.LENGTH_LONG).show();
            }
        }

        if (video.startsWith("image")) {
            if (!mediaURL.isEmpty()) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(mediaURL), "image/*");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    Intent previewIntent = Intent.createChooser(intent, "Open File");
                    startActivity(previewIntent);
                } catch (ActivityNotFoundException e) {
                }
            } else {
                Toast.makeText(getApplicationContext(), "File path is incorrect.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Precondition: idx runs from 1 to regions.size(), because position = idx - 1 indexes regions
     * and an idx of 0 would ask for element -1. All three direction branches do the same thing:
     * when the discarded card is the last one, the activity finishes and restarts with its own
     * intent. Example: with 4 regions, idx 4 gives position 3, 4 == 3 + 1 holds and the screen
     * restarts; idx 2 gives position 1 and nothing happens.
     */
    @Override
    public void discarded(int idx, int direction) {
        int position = idx -1;
        String sactive = regions.get(position).toString();


        if (direction == 0) {

            if (regions.size() == position +1) {
                Intent intent = getIntent();
                finish();
                startActivity(intent);

            }

        } else if (direction == 1) {


            if (regions.size() == position +1) {
                Intent intent = getIntent();
                finish();
                startActivity(intent);

            }

        } else {

            if (regions.size() == position +1) {
                Intent intent = getIntent();
                finish();
                startActivity(intent);

            }


        }
    }

    /**
     * These three swipe callbacks return true for every index and value, with no check of the card
     * or its movement.
     */
    @Override
    public boolean swipeEnd(int idx, float percentX) {
        return true;
    }

    @Override
    public boolean swipeContinue(int idx, float percentX, float velocityX) {
        return true;
    }

    @Override
    public boolean swipeStart(int idx, float angle) {
        return true;
    }

    @Override
    public void topCardTapped() {

        // A tap on the top card only shows this short toast.
        Toast.makeText(this.getApplicationContext(), "Clicked top card", Toast.LENGTH_SHORT).show();

    }

    private RequestQueue volleyQueue;

    /**
     * Created on first use and then reused, so downloadCount, fetchFilteredDocuments and
     * fetchMarketingResources share one queue, which onDestroy stops. Using the application
     * context keeps the queue from holding this activity.
     */
    RequestQueue getRequestQueue() {
        if (volleyQueue == null) {
            volleyQueue = Volley.newRequestQueue(this.getApplicationContext());
        }
        return volleyQueue;
    }

    public void downloadCount(String module_name,String action_name) {
        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);

        String service_url = "";

         // sessionManager is first assigned in onCreate, so this must not run before onCreate.
         Log.i("volley", "email: " + sessionManager.getEmail());
        service_url = domain + "dealer_users/utilization_report_records?" + "email=" +  Uri.encode(sessionManager.getEmail()) + "&module_name=" + module_name + "&action_name=" + action_name;

        Log.i("volley", "service_url: " + service_url);

        StringRequest stringRequest = new StringRequest(service_url,
                new BrochuresCountResponseListener(this),
                new BrochuresCountErrorListener(this));

        // One queue is shared by the screen, and the response cache is cleared and disabled, so every
        // call goes to the server.
        RequestQueue requestQueue = getRequestQueue();
        // Volley's DefaultRetryPolicy here gives a 100 s first timeout and one retry. With backoff
        // multiplier 1 the timeout grows by its own size, so the retry waits up to 200 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1));
        stringRequest.setShouldCache(false);
        // This clears the shared queue's cache, so it also drops anything other requests on the
        // queue had cached.
        requestQueue.getCache().clear();
        requestQueue.add(stringRequest);
    }

    /**
     * Static, so all instances of this screen share one value. Each task parses whatever string
     * the field holds when doInBackground runs, so it must be set before the task is executed.
     */
    static String responseBody = "";

    /**
     * Reads only the "message" key: when present its text goes to statusMessage, otherwise
     * statusMessage becomes "data". Text that is not a JSON object is only logged and leaves
     * statusMessage as it was. The result is always "Executed" and onPostExecute ignores it, so
     * statusMessage is the task's only output.
     */
    class DownloadCountTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {

            try {
                JSONObject jObject = new JSONObject(responseBody);

                if (jObject.has("message")) {
                    statusMessage = jObject.getString("message");

                    Log.d(" Download Count Status", "D Status"+ statusMessage);
                } else {
                    statusMessage = "data";
                    Log.d(" Download Count Status", "D Status N"+ statusMessage);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {


        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Read and write storage are requested together. The outcome goes to
     * BrochuresPermissionListener, together with the file path and type for the later download;
     * request errors go to BrochuresPermissionErrorListener. onSameThread has Dexter deliver those
     * callbacks on the thread that called check.
     */
    private void requestStoragePermission(String file_path,String type) {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new BrochuresPermissionListener(this, file_path, type)).
                withErrorListener(new BrochuresPermissionErrorListener(this))
                .onSameThread()
                .check();
    }

    /**
     * Dismisses any open dialogs.
     */
    final void dismissDialogs() {
        // Each dialog is nulled after it is dismissed. A repeat call, or one after onStop has done
        // the same, therefore skips dialogs that are already gone.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (filterDialog != null) {
            filterDialog.dismiss();
            filterDialog = null;
        }

        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    /**
     * The "package:" URI built from this app's package name opens this app's own details page,
     * where the user can grant the denied permissions; 101 is passed as the request code.
     */
    final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Shows a dialog explaining that the permissions are needed, with a button
     * towards the app settings.
     */
    final void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(Brochures.this);
        builder.setTitle("Need Permissions");
        // Not cancelable, so the dialog closes only through one of its two buttons, handled by
        // BrochuresSettingsClickListener and BrochuresCancelClickListener.
        builder.setCancelable(false);
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new BrochuresSettingsClickListener(this));
        builder.setNegativeButton("Cancel", new BrochuresCancelClickListener(this));
        builder.show();
    }

    /**
     * Opens the detail dialog with the whole current brochures list plus the chosen image and
     * name, so the fragment sees the list the last parse built.
     */
    @Override
    public void onDocumentSelected(String image, String name, int position) {
        MarketingResourceDialogFragment.newInstance(
                getSupportFragmentManager(),this, brochures, image, name);
    }

    /**
     * Every filter value is URL-encoded as UTF-8, and an empty one still sends its key with no
     * value, e.g. "document_type=&". URLEncoder turns spaces into '+', so "Sub Type A" becomes
     * "Sub+Type+A". The order of parameters in the URL differs from the argument order, and only
     * the names tie values to fields. Callers must pass arguments in the signature order, as
     * onCreate does with the AppState values.
     */
    public void fetchFilteredDocuments(String document_type, String document_sub_type,
                                       String business_unit, String primary_category,
                                       String sub_category, String business_category) {
        String service_url = "";

        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);

        try {

            service_url = domain + "new_launches/filter_marketing_resource?" +
                    "document_type=" + URLEncoder.encode(document_type, "UTF-8") +
                    "&document_sub_type=" + URLEncoder.encode(document_sub_type, "UTF-8") +
                    "&primary_category=" + URLEncoder.encode(primary_category, "UTF-8") +
                    "&sub_category=" + URLEncoder.encode(sub_category, "UTF-8") +
                    "&business_unit=" + URLEncoder.encode(business_unit, "UTF-8") +
                    "&business_category=" + URLEncoder.encode(business_category, "UTF-8") +
                    "&type=apply_filter" + "&email=" + Uri.encode(sessionManager.getEmail());

        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this catch is not expected to run; if it
            // did, service_url would stay empty.
            e.printStackTrace();
        }
        Log.i("volley", "service_url: " + service_url);

        StringRequest stringRequest = new StringRequest(service_url,
                new BrochuresResponseListener3(this),
                new BrochuresErrorListener(this));

        RequestQueue requestQueue = getRequestQueue();
        // Same settings as downloadCount but with a 300 s first timeout, so the single retry can
        // wait up to 600 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1));
        stringRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(stringRequest);
    }

    /**
     * Requests the unfiltered list, identified only by the session email; the reply goes to
     * BrochuresResponseListener2.
     */
    public void fetchMarketingResources() {
        String service_url = "";

        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);

        service_url = domain + "new_launches/marketing_resources?" + "email=" + Uri.encode(sessionManager.getEmail());

        Log.i("volley", "service_url: " + service_url);

        StringRequest stringRequest = new StringRequest(service_url,
            new BrochuresResponseListener2(this),
           new BrochuresErrorListener3(this));

        RequestQueue requestQueue = getRequestQueue();
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1));
        stringRequest.setShouldCache(false);
        requestQueue.getCache().clear();
        requestQueue.add(stringRequest);
    }

    /**
     * The type checks use contains() in order, so ".doc" also catches ".docx" and ".ppt" catches
     * ".pptx". A name like "a.pdf.txt" opens as PDF because PDF is tested before text. The image
     * and video checks ignore case. Anything unmatched is sent as text/csv.
     */
    void openFile(File url) {
        try {
            Uri uri = Uri.fromFile(url);
            // Only the image and video checks use this lowered copy; the others test the original
            // string. "REPORT.PDF" therefore misses the PDF check and falls through to text/csv.
            String lowerName = url.toString().toLowerCase(Locale.ROOT);

            Intent intent = new Intent(Intent.ACTION_VIEW);

            if (url.toString().contains(".doc") || url.toString().contains(".docx")) {
                // Word document
                intent.setDataAndType(uri, "application/msword");
            } else if (url.toString().contains(".pdf")) {
                // PDF file
                intent.setDataAndType(uri, "application/pdf");
            } else if (lowerName.contains(".jpg") || lowerName.contains(".png") ||
                    lowerName.contains(".jpeg") || lowerName.contains(".gif")) {
                // Image file
                intent.setDataAndType(uri, "image/*");
            } else if (url.toString().contains(".ppt") || url.toString().contains(".pptx")) {
                // Powerpoint file
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
            } else if (url.toString().contains(".xls") || url.toString().contains(".xlsx")) {
                // Excel file
                intent.setDataAndType(uri, "application/vnd.ms-excel");
            } else if (url.toString().contains(".txt")) {
                // Text file
                intent.setDataAndType(uri, "text/plain");
            } else if (lowerName.contains(".mp4") || lowerName.contains(".avi") ||
                    lowerName.contains(".flv") || lowerName.contains(".wmv") ||
                    lowerName.contains(".mov")) {
                // Video file
                intent.setDataAndType(uri, "video/mp4");
            } else {
                // Any other type of file
                intent.setDataAndType(uri, "text/csv");
            }

            // The viewer opens as a new task with no history entry. GRANT_READ_URI_PERMISSION lets
            // the receiving app read the URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "No application found which can open the file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the whole dialog on each call. The six name lists are cleared back to a single
     * prompt entry at index 0, so reopening never duplicates names. Only the document type and
     * business unit spinners get names here, from AppState.documentTypes and
     * AppState.businessUnits. The other four start with just their prompt, and each spinner
     * reports selections to its own listener built with this screen.
     */
    void showFilterDialog() {
        // custom dialog
        filterDialog = new Dialog(Brochures.this, R.style.DialogTheme1);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = filterDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        WindowManager.LayoutParams lp = filterDialog.getWindow().getAttributes();
        // With the TOP gravity set below, y = 60 pushes the dialog 60 pixels down from the top
        // edge at the right side.
        lp.y = 60;

        filterDialog.getWindow().setAttributes(lp);

        wlp.gravity = Gravity.RIGHT | Gravity.TOP;

        // remove the dim flag so the screen behind is not darkened
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        window.setAttributes(wlp);


        // Must come before setContentView, since the platform throws if a window feature is
        // requested after content is set.
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        filterDialog.setContentView(R.layout.brochures_filter);

        // Each opening replaces the UserSession created in onCreate with a new one.
        sessionManager = new UserSession(this);

        documentTypeSpinner = (Spinner) filterDialog.findViewById(R.id.dcus_document_type);
        documentSubTypeSpinner = (Spinner) filterDialog.findViewById(R.id.dcus_document_sub_type);
        primaryCategorySpinner = (Spinner) filterDialog.findViewById(R.id.dcus_primary_category);
        subCategorySpinner = (Spinner) filterDialog.findViewById(R.id.dcus_sub_category);
        businessUnitSpinner = (Spinner) filterDialog.findViewById(R.id.dcus_business_unit);
        businessCategorySpinner = (Spinner) filterDialog.findViewById(R.id.dcus_business_category);

        Button close_filter_btn = (Button) filterDialog.findViewById(R.id.close_filter);
        Button apply_filter_btn = (Button) filterDialog.findViewById(R.id.filter_apply);

        close_filter_btn.setOnClickListener(new BrochuresResetClickListener(this));

        documentSubTypeNames.clear();
        documentSubTypeNames.add("Select Document Sub Type");

        documentSubTypeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, documentSubTypeNames);
        documentSubTypeAdapter.setDropDownViewResource(R.layout.spinner_item);
        documentSubTypeSpinner.setAdapter(documentSubTypeAdapter);

        documentTypeNames.clear();
        documentTypeNames.add("Select Document Type");


        // Entries come from the last parsed response. A name failing InputValidator.isValid is
        // dropped. An entry without "name" throws JSONException, which is logged, and the loop
        // goes on to the next index.
        for (int i = 0; i < AppState.documentTypes.length(); i++) {
            try {
                JSONObject object = AppState.documentTypes.getJSONObject(i);

                if (InputValidator.isValid(object.getString("name")))
                    documentTypeNames.add(object.getString("name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        documentTypeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, documentTypeNames);
        documentTypeAdapter.setDropDownViewResource(R.layout.spinner_item);
        documentTypeSpinner.setAdapter(documentTypeAdapter);

        try {
            // Restores the previous choice. getPosition returns -1 when the saved name is not
            // among the loaded ones. A null saved value throws inside the try; the catch only logs
            // it, so the dialog still opens.
            if(!AppState.selectedDocumentType.equalsIgnoreCase("")) {
                int spinnerPosition = documentTypeAdapter.getPosition(AppState.selectedDocumentType);
                documentTypeSpinner.setSelection(spinnerPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        BrochureSpinnerListener spinnerVoucherListener = new BrochureSpinnerListener(this);
        documentTypeSpinner.setOnItemSelectedListener(spinnerVoucherListener);

        BrochuresSpinnerListener subScribeVoucherSpinnerListener = new BrochuresSpinnerListener(this);
        documentSubTypeSpinner.setOnItemSelectedListener(subScribeVoucherSpinnerListener);


        businessUnitNames.clear();
        businessUnitNames.add("Select Business Unit");


        for (int i = 0; i < AppState.businessUnits.length(); i++) {
            try {
                JSONObject object = AppState.businessUnits.getJSONObject(i);

                if (InputValidator.isValid(object.getString("name")))
                    businessUnitNames.add(object.getString("name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        businessUnitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, businessUnitNames);
        businessUnitAdapter.setDropDownViewResource(R.layout.spinner_item);
        businessUnitSpinner.setAdapter(businessUnitAdapter);

        try {
            // Same restoration for the business unit, with the same -1 and null cases.
            if(!AppState.selectedBusinessUnit.equalsIgnoreCase("")) {
                int spinnerPosition = businessUnitAdapter.getPosition(AppState.selectedBusinessUnit);
                businessUnitSpinner.setSelection(spinnerPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        BrochureSpinnerListener2 businessUnitSpinnerListener = new BrochureSpinnerListener2(this);
        businessUnitSpinner.setOnItemSelectedListener(businessUnitSpinnerListener);

        primaryCategoryNames.clear();
        primaryCategoryNames.add("Select Category");

        primaryCategoryAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, primaryCategoryNames);
        primaryCategoryAdapter.setDropDownViewResource(R.layout.spinner_item);
        primaryCategorySpinner.setAdapter(primaryCategoryAdapter);

        CategorySelectedListener spinnerCategoryListener = new CategorySelectedListener(this);
        primaryCategorySpinner.setOnItemSelectedListener(spinnerCategoryListener);

        subCategoryNames.clear();
        subCategoryNames.add("Select Sub Category");
        BrochureCategorySelectListener subCategorySpinnerListener = new BrochureCategorySelectListener(this);
        subCategorySpinner.setOnItemSelectedListener(subCategorySpinnerListener);

        subCategoryAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, subCategoryNames);
        subCategoryAdapter.setDropDownViewResource(R.layout.spinner_item);
        subCategorySpinner.setAdapter(subCategoryAdapter);

        businessCategoryNames.clear();
        businessCategoryNames.add("Select Business Category Unit");
        BrochuresSpinnerListener2 businessCategorySpinnerListener = new BrochuresSpinnerListener2(this);
        businessCategorySpinner.setOnItemSelectedListener(businessCategorySpinnerListener);

        businessCategoryAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, businessCategoryNames);
        businessCategoryAdapter.setDropDownViewResource(R.layout.spinner_item);
        businessCategorySpinner.setAdapter(businessCategoryAdapter);

        // Apply is handled by BrochuresSubmitClick and close by BrochuresResetClickListener, both
        // built with this screen.
        apply_filter_btn.setOnClickListener(new BrochuresSubmitClick(this));

        // Set before show so the window uses this animation style when it appears.
        filterDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;

        filterDialog.show();

    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, nothing else happens. Otherwise the
        // filter flag is cleared, so the next visit loads the unfiltered list, and MainActivity is
        // started before this screen finishes.
        if (Jzvd.backPress()) {
            return;
        } else {

            AppState.filterApplied = false;
            Intent downloadIntent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(downloadIntent);
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Releasing every player on pause stops playback as soon as this screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The receiver is registered in onCreate before the network check. This call therefore has
        // a matching registration even when onCreate left early for lack of network.
        unregisterReceiver(downloadCompleteReceiver);

        dismissDialogs();

        // Stopping the queue halts its dispatchers, so requests from this screen that are still
        // queued are not processed after it is gone.
        if (volleyQueue != null) {
            volleyQueue.stop();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();

        // Same dismissal as dismissDialogs, written inline. After a stop these fields stay null
        // until something assigns them again; showFilterDialog builds a new filterDialog on its
        // next call.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (filterDialog != null) {
            filterDialog.dismiss();
            filterDialog = null;
        }

        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        setContentView(R.layout.activity_brochures);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // reset the VM policy so file URIs can be handed to other apps
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        placeholderView = (ExpandablePlaceHolderView)findViewById(R.id.b_recycler_view);

        searchView = findViewById(R.id.actvSearchbrou);


        // Created here but shown only in the branch with network. FilterResourcesTask's error
        // path, onStop and onDestroy dismiss it directly.
        waitDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);

        filterButton = (ImageView)findViewById(R.id.ivFilter_btn);

        networkChecker = new NetworkChecker(this);
        sessionManager = new UserSession(this);
        logger = new CompositeDisposable();

        registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        cards = new ArrayList<>();

        // The search suggests the names of the documents loaded below.
        searchView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, fileNames));
        // Picking a suggestion goes to BrochureItemClickListener and typing goes to
        // SearchTextWatcher, both built with this screen.
        searchView.setOnItemClickListener(new BrochureItemClickListener(this));

        searchView.addTextChangedListener(new SearchTextWatcher(this));

        // Without a connection nothing is fetched: a centered toast is shown and the user is sent
        // back to MainActivity.
        if (!networkChecker.isNetworkAvailable()) {
            Toast toast = Toast.makeText(this, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
            Intent downloadIntent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(downloadIntent);
            finish();
        } else {

            waitDialog.setMessage("Please Wait....");
            waitDialog.setTitle("Dealer App");
            waitDialog.setCancelable(false);

            waitDialog.show();

            // The flag lives in AppState across visits and onBackPressed clears it. While it is
            // set, each new visit reloads with the saved filter selections.
            if (!AppState.filterApplied) {
                fetchMarketingResources();
            } else {
                fetchFilteredDocuments(AppState.selectedDocumentType, AppState.selectedDocumentSubType,
                        AppState.selectedBusinessUnit, AppState.selectedPrimaryCategory,
                        AppState.selectedSubCategory, AppState.selectedBusinessCategory);
            }
        }
        // Attached on both paths, including the one that has already called finish.
        filterButton.setOnClickListener(new BrochuresClearClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow takes the same path as the hardware back button.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Parses a filtered reply in the background. A reply with "message" only stores that text and
     * queues BrochuresFinishRunnable. Otherwise the document type and business unit arrays replace
     * AppState's, and each record in "new_launchs" fills the lists. Unlike MarketingResourcesTask,
     * it does not save the records locally.
     */
    class FilterResourcesTask extends AsyncTask<String, Void, String> {
        final Brochures activity = Brochures.this;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject jObject = new JSONObject(responseBody);

                if (jObject.has("message")) {
                    statusMessage = jObject.getString("message");

                    // doInBackground runs off the main thread, so every UI step is posted with
                    // runOnUiThread.
                    runOnUiThread(new BrochuresFinishRunnable(this));
                } else {
                    JSONArray new_launchs = jObject.getJSONArray("new_launchs");
                    // These arrays are what showFilterDialog reads to fill the document type and
                    // business unit spinners.
                    AppState.documentTypes = jObject.getJSONArray("document_type");
                    AppState.businessUnits = jObject.getJSONArray("business_unit");

                    Log.i("volley", "response regions Length: " + new_launchs.length());
                    Log.d("volley", "regions" + new_launchs.toString());

                    // An empty array leaves the earlier lists untouched, so whatever was loaded
                    // before stays; only the missing-record runnable is queued.
                    if (new_launchs.length() <= 0) {

                        runOnUiThread(new BrochuresRecordMissingRunnable(this));
                    } else {

                        // Cleared before refilling so a repeated load replaces rather than
                        // appends. docTypes gets a new list instead, so anything still holding the
                        // old one keeps the old values.
                        cards.clear();
                        fileNames.clear();
                        contentTypes.clear();
                        mediaPaths.clear();
                        createdDates.clear();
                        brochures.clear();
                        businessUnitList.clear();

                        docTypes = new ArrayList<String>();
                        resultCount = 0;
                        // The lists stay index-aligned: record i supplies element i of fileNames,
                        // contentTypes, mediaPaths, createdDates, docTypes, businessUnitList and
                        // brochures. Example: a reply with 3 records gives each list size 3, and
                        // fileNames.get(1) and mediaPaths.get(1) both come from the second record.
                        for (int i = 0; i < new_launchs.length(); i++) {
                            // getString throws when a key is missing. That jumps to the catch
                            // mid-loop and leaves the lists holding only the records before it.
                            final JSONObject json = new_launchs.getJSONObject(i);
                            docType = json.getString("doc_type");
                            fileName = json.getString("media_path_file_name");
                            contentType = json.getString("media_path_content_type");
                            mediaPath = json.getString("media_path");
                            createdAt = json.getString("created_at");
                            docTypes.add(docType);
                            businessUnitList.add(json.getString("business_unit"));

                            fileNames.add(fileName);
                            contentTypes.add(contentType);
                            mediaPaths.add(mediaPath);
                            createdDates.add(createdAt);

                            // Constructor order: file name, media path, content type, created
                            // date, business unit, doc type.
                            brochures.add(new Brochure(json.getString("media_path_file_name"), json.getString("media_path"), json.getString("media_path_content_type"),
                                    json.getString("created_at"), json.getString("business_unit"), json.getString("doc_type")
                            ));


                        }

                        runOnUiThread(new BrochuresRefreshRunnable(this));
                    }
                    // Queued whether the array was empty or not, after the list or missing-record
                    // runnable.
                    runOnUiThread(new BrochuresDismissTask2(this));
                }

            } catch (JSONException e) {
                e.printStackTrace();

                // A reply that is not the expected JSON sends the user back to MainActivity and
                // finishes this screen.
                Intent downloadIntent = new Intent(Brochures.this, MainActivity.class);
                startActivity(downloadIntent);
                finish();

                if (waitDialog != null) {
                    waitDialog.dismiss();
                    waitDialog = null;
                }

                runOnUiThread(new DismissBrochuresDialogRunnable(this));
            }

            // Queued on every path, including after the catch; onPostExecute then queues one more
            // step.
            runOnUiThread(new ClearBrochuresDialogRunnable(this));

            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute already runs on the main thread, where runOnUiThread executes the
            // runnable at once.
            runOnUiThread(new DismissBrochuresDialogRunnable2(this));
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

    /**
     * These lists are index-aligned with each other and with brochures, and both tasks rebuild
     * them. fileNames is also the list behind the search suggestions set up in onCreate.
     */
    int resultCount = 0;
    ArrayList<String> docTypes = new ArrayList<String>();
    ArrayList<String> fileNames = new ArrayList<>();
    ArrayList<String> contentTypes = new ArrayList<String>();
    ArrayList<String> mediaPaths = new ArrayList<String>();
    ArrayList<String> createdDates = new ArrayList<String>();

    ArrayList<String> businessUnitList = new ArrayList<String>();

    /**
     * Scratch fields overwritten on each loop pass, so after a load they hold the last record's
     * values; with 3 records, fileName is the third record's file name.
     */
    String docType = "", documentName = "", fileName = "", contentType = "", mediaPath = "", createdAt = "";

    /**
     * Same parsing as FilterResourcesTask, applied to the unfiltered reply, with its own
     * runnables. It also saves the rebuilt brochures through NewLaunchRepository before queuing
     * BrochureListBuilder.
     */
    class MarketingResourcesTask extends AsyncTask<String, Void, String> {
        final Brochures activity = Brochures.this, outer = Brochures.this;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject jObject = new JSONObject(responseBody);

                if (jObject.has("message")) {
                    statusMessage = jObject.getString("message");

                    // A "message" reply stores its text in statusMessage and queues
                    // BrochureToastTask, leaving the lists and AppState arrays unchanged.
                    runOnUiThread(new BrochureToastTask(this));
                } else {
                    JSONArray new_launchs = jObject.getJSONArray("new_launchs");
                    // As in FilterResourcesTask, these fill the filter dialog's document type and
                    // business unit spinners.
                    AppState.documentTypes = jObject.getJSONArray("document_type");
                    AppState.businessUnits = jObject.getJSONArray("business_unit");

                    Log.i("volley", "response regions Length: " + new_launchs.length());
                    Log.d("volley", "regions" + new_launchs.toString());

                    // As in the filtered task, an empty array keeps the previous lists and only
                    // queues RecordNotFoundRunnable2; nothing is saved.
                    if (new_launchs.length() <= 0) {

                        runOnUiThread(new RecordNotFoundRunnable2(this));
                    } else {

                        cards.clear();
                        fileNames.clear();
                        contentTypes.clear();
                        mediaPaths.clear();
                        createdDates.clear();
                        brochures.clear();
                        businessUnitList.clear();

                        docTypes = new ArrayList<String>();
                        resultCount = 0;
                        for (int i = 0; i < new_launchs.length(); i++) {
                            final JSONObject json = new_launchs.getJSONObject(i);
                            docType = json.getString("doc_type");
                            fileName = json.getString("media_path_file_name");
                            contentType = json.getString("media_path_content_type");
                            mediaPath = json.getString("media_path");
                            createdAt = json.getString("created_at");
                            docTypes.add(docType);
                            businessUnitList.add(json.getString("business_unit"));

                            fileNames.add(fileName);
                            contentTypes.add(contentType);
                            mediaPaths.add(mediaPath);
                            createdDates.add(createdAt);

                            brochures.add(new Brochure(json.getString("media_path_file_name"), json.getString("media_path"), json.getString("media_path_content_type"),
                                    json.getString("created_at"), json.getString("business_unit"), json.getString("doc_type")));


                        }
                        // Kept in new_launches for the offline gallery (Image_Gallery).
                        new NewLaunchRepository(NewLaunchDatabase.getInstance(Brochures.this)).saveNewLaunches(brochures);

                        // The save call is made on this worker thread; only the list building is
                        // posted to the UI thread.
                        runOnUiThread(new BrochureListBuilder(this));
                    }
                    runOnUiThread(new DismissBrochureDialogRunnable(this));
                }

            } catch (JSONException e) {
                e.printStackTrace();

                // Malformed replies return the user to MainActivity. Unlike the filtered task,
                // this path does not touch waitDialog directly.
                Intent downloadIntent = new Intent(Brochures.this, MainActivity.class);
                startActivity(downloadIntent);
                finish();


                runOnUiThread(new BrochuresDismissTask(this));
            }

            // Queued on every path, including after the catch.
            runOnUiThread(new BrochuresDismissRunnable(this));

            return "Executed";
        }

        @Override
        protected void onPostExecute(String result) {

            // Runs at once, as onPostExecute is already on the main thread.
            runOnUiThread(new BrochureDismissRunnable(this));
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }

}
