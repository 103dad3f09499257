/*
 * Fetches marketing brochures from the service and shows the image entries as a swipeable card
 * stack. onCreate shows a blocking progress dialog and binds the card stack to a DownloadAdapter.
 * If the device is online, it then sends either the unfiltered or the filtered request, as
 * AppState.hasFilters decides; if offline, it returns to MainActivity. The two AsyncTask inner
 * classes parse the shared responseJson on a background thread and post their UI work back through
 * runOnUiThread. The activity itself receives the card stack's swipe events.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import io.reactivex.disposables.CompositeDisposable;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import com.wenchao.cardstack.CardStack;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.DownloadAdapter;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.model.AdsItem;
import dealer.anchor.simplelogic.dealerapp.model.Brochure;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;
import dealer.anchor.simplelogic.dealerapp.network.SharedRequestQueue;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Brochures_Category_View extends AppCompatActivity implements CardStack.CardEventListener {

    /**
     * Static, so one text is shared by every instance and kept across restarts of the activity.
     * Both fetch tasks parse whatever it holds when they run.
     */
    static String responseJson = "";
    ProgressDialog progressDialog;
    DownloadAdapter adapter;
    List<Brochure> brochures;
    CardStack cardStack;
    List<AdsItem> launches;
    List<Object> items;
    int currentIndex;
    /**
     * Written from the fetch tasks' background threads. It holds the server's message text, or
     * "data" when CategoryUserFetchTask finds no message key.
     */
    String message;
    CompositeDisposable volleyHelper;
    NetworkChecker connectionChecker;

    public Brochures_Category_View() {
        super();
        message = "";
        launches = new ArrayList<AdsItem>();
        items = new ArrayList<Object>();
        brochures = new ArrayList<Brochure>();
        currentIndex = 0;
    }

    /**
     * Nulls the field after dismissing, so a later call, such as the one in onDestroy, does
     * nothing.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    // Restarts the activity once the last card has been swiped away
    @Override
    public void discarded(int i, int direction) {
        // Turns the callback's card number into a list index, so i must be from 1 to the list
        // size. For example, with 5 brochures the card i = 5 reads index 4, and since 5 == 4 + 1
        // it counts as the last card.
        int index = i - 1;
        Brochure data = brochures.get(index);
        data.toString();
        // Directions 1 and 0 measure against brochures; any other direction measures against
        // launches. All three branches restart in the same way.
        if (direction == 1) {
            boolean isLast = brochures.size() == (index + 1);
            if (isLast) {
                // Calling finish and then startActivity with this activity's own intent creates a
                // fresh instance, whose onCreate fetches again using the current AppState values.
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }

        } else if (direction == 0) {
            boolean isLast = brochures.size() == (index + 1);
            if (isLast) {
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }

        } else {

            boolean isLast = launches.size() == (index + 1);
            if (isLast) {
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }

        }
    }

    @Override
    public boolean swipeEnd(int i, float v) {
        return true;
    }

    @Override
    public boolean swipeContinue(int i, float v, float v1) {
        return true;
    }

    @Override
    public void topCardTapped() {
    }

    @Override
    public boolean swipeStart(int i, float v) {
        return true;
    }



    /**
     * Builds the filter query and sends it on the shared Volley queue; the reply goes to the two
     * listener objects created here. Every argument must be non-null, because URLEncoder.encode
     * throws NullPointerException on null.
     */
    public void loadFilteredMarketingResources(String docType, String docSubType, String businessUnit, String primaryCategory, String subCategory, String businessCategory) {

        String domain = getResources().getString(R.string.service_domain);
        Log.i("volley", "domain: " + domain);

        String service_url = "";


        try {
            // Each value is form-encoded, so spaces and ampersands cannot break the query: a value
            // like Paints & Coatings becomes Paints+%26+Coatings. Every Java platform must support
            // UTF-8, so the catch is not expected to run.
            service_url = domain + "new_launches/filter_marketing_resource?document_type=" + URLEncoder.encode(docType, "UTF-8") + "&document_sub_type=" + URLEncoder.encode(docSubType, "UTF-8") + "&primary_category=" + URLEncoder.encode(primaryCategory, "UTF-8") + "&sub_category=" + URLEncoder.encode(subCategory, "UTF-8") + "&business_unit=" + URLEncoder.encode(businessUnit, "UTF-8") + "&business_category=" + URLEncoder.encode(businessCategory, "UTF-8") + "&type=apply_filter";
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        Log.i("volley", "service_url: " + service_url);

        Request<String> strRequest = new StringRequest(service_url,
                new BrochuresVolleyListener(this), new BrochuresErrorListener4(this));

        RequestQueue queue = SharedRequestQueue.get(getApplicationContext());

        // Sets a 300000 ms timeout with one retry; Volley adds the timeout times the 1.0
        // multiplier, so the retry waits 600000 ms.
        strRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        // The response is not cached, and the next line empties the whole shared queue cache,
        // dropping cached entries for every request on that queue, not just this URL.
        strRequest.setShouldCache(false);
        queue.getCache().clear();

        queue.add(strRequest);


    }

    /**
     * Same request setup as the filtered variant, but against the fixed marketing_resources path
     * with no query string and with different response and error listeners.
     */
    public void loadMarketingResources() {

        String domain = getResources().getString(R.string.service_domain);

        Log.i("volley", "domain: " + domain);

        String service_url = domain + "new_launches/marketing_resources";
        Log.i("volley", "service_url: " + service_url);

        Request<String> strRequest = new StringRequest(service_url,
                new BrochureResponseListener(this), new BrochureCategoryErrorListener(this));


        RequestQueue queue = SharedRequestQueue.get(getApplicationContext());

        strRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 1.0f));
        strRequest.setShouldCache(false);
        queue.getCache().clear();

        queue.add(strRequest);


    }

    @Override
    public void onBackPressed() {
        // Does not call super, so this activity is not finished here and stays beneath the
        // Brochures screen it opens.
        Intent i = new Intent(getApplicationContext(), Brochures.class);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        setContentView(R.layout.activity_brochures__category__view);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        connectionChecker = new NetworkChecker(this);

        volleyHelper = new CompositeDisposable();
        // Shown before any request is sent and not cancelable, so the user cannot close it by
        // hand; onDestroy clears it through dismissProgressDialog.
        progressDialog = new ProgressDialog(this, 5);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setTitle("Dealer App");
        progressDialog.setCancelable(false);
        progressDialog.show();


        cardStack = (CardStack) findViewById(R.id.container);
        cardStack.setContentResource(R.layout.brochures_adapter_layout);
        cardStack.setStackMargin(18);
        // Registering this activity as the listener is what routes swipe-away events to discarded.
        cardStack.setListener(this);


        // The adapter wraps the same brochures list that the fetch tasks' refresh runnables
        // append to, so they only need to refresh it afterwards.
        adapter = new DownloadAdapter(getApplicationContext(), 0, brochures);


        cardStack.setAdapter(adapter);


        if (connectionChecker.isConnected()) {

            // hasFilters picks the endpoint, and the six filter values are read from AppState at
            // this moment.
            if (!AppState.hasFilters) {
                loadMarketingResources();
            } else {
                loadFilteredMarketingResources(AppState.documentType, AppState.documentSubType, AppState.businessUnit, AppState.primaryCategory, AppState.subCategory, AppState.businessCategory);

            }
        } else {

            // With no connection, no request is made: the user is sent to MainActivity and this
            // screen finishes.
            Toast toast = Toast.makeText(this, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            Intent i = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(i);
            finish();

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int i = menuItem.getItemId();

        // The toolbar up arrow takes the same path as the back button, leading to Brochures.
        if (i == android.R.id.home) {
            onBackPressed();

            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    class CategoryFetchTask extends AsyncTask<String, Void, String> {
        /**
         * All three names refer to the same enclosing activity instance.
         */
        final Brochures_Category_View activity = Brochures_Category_View.this, outer = activity, parent = activity;
        @Override
        protected void onPostExecute(String s) {
            runOnUiThread(new BrochuresCategoryDismissRunnable(this));
        }

        @Override
        protected String doInBackground(String[] param) {

            String s = "Executed";
            try {

                // Malformed text, or a key missing for getString or getJSONArray, throws
                // JSONException and jumps to the catch below.
                JSONObject mainObject = new JSONObject(responseJson);
                // A top-level message key means there is no list: the text is stored in message
                // and a toast runnable is posted instead.
                if (mainObject.has("message")) {
                    message = mainObject.getString("message");

                    runOnUiThread(new ShowBrochureToastRunnable(this));


                } else {
                    JSONArray array = mainObject.getJSONArray("new_launchs");
                    Log.i("volley", "response regions Length: " + array.length());
                    Log.d("volley", "regions" + array.toString());

                    // An empty new_launchs array posts the not-found runnable and builds no rows.
                    if (array.length() <= 0) {

                        runOnUiThread(new RecordNotFoundRunnable4(this));
                    } else {


                        // Gathered here and added to brochures on the UI thread, where the adapter
                        // reads it.
                        List<Brochure> rows = new ArrayList<>();
                        for (int c = 0; c < array.length(); c++) {
                            JSONObject jsonObject = array.getJSONObject(c);

                            String file_content_type = jsonObject.getString("media_path_content_type");
                            // The check is case-sensitive and keeps only entries whose content
                            // type starts with image: image/jpeg is kept, application/pdf is
                            // skipped.
                            boolean startsWith = file_content_type.startsWith("image");

                            if (startsWith) {

                                // If any entry lacks one of these six keys, the exception is
                                // thrown before rows is posted, so one bad entry drops the whole
                                // batch.
                                rows.add(new Brochure(jsonObject.getString("media_path_file_name"), jsonObject.getString("media_path"), jsonObject.getString("media_path_content_type"), jsonObject.getString("created_at"), jsonObject.getString("business_unit"), jsonObject.getString("doc_type")));

                            }
                        }

                        runOnUiThread(new RefreshAdapterRunnable(this, rows));
                    }

                    runOnUiThread(new BrochuresCategoryDismissTask(this));

                }


            } catch (JSONException localJSONException) {


                localJSONException.printStackTrace();
                // On a parse failure the task opens Brochures and finishes this activity.
                Intent intent = new Intent(Brochures_Category_View.this, Brochures.class);
                startActivity(intent);
                finish();
                runOnUiThread(new DismissCategoryDialog(this));


            }

            // Runs on every path that leaves the try or catch normally. Runnables posted from a
            // background thread queue in order, so this one runs after those posted above.
            runOnUiThread(new DismissCategoryProgress(this));

            // The result is always Executed, and onPostExecute does not read it.
            return s;

        }

        @Override
        protected void onProgressUpdate(Void[] values) {
        }

        @Override
        protected void onPreExecute() {
        }
    }

    class CategoryUserFetchTask extends AsyncTask<String, Void, String> {
        final Brochures_Category_View activity = Brochures_Category_View.this, outer = activity, parent = activity;
        @Override
        protected void onPostExecute(String s) {

            runOnUiThread(new DismissDialogRunnable(this));
        }

        /**
         * Follows CategoryFetchTask but checks two account messages first, and on a parse failure
         * goes to MainActivity instead of Brochures.
         */
        @Override
        protected String doInBackground(String[] param) {

            String s = "Executed";
            try {

                JSONObject object = new JSONObject(responseJson);


                if (object.has("message")) {
                    message = object.getString("message");

                } else {
                    // With no message key, message becomes data, which matches neither account
                    // text below, so the list is parsed.
                    message = "data";
                }

                // Compared case-insensitively. Any other text, for example Session expired, falls
                // through to getJSONArray, which throws when new_launchs is absent and lands in
                // the catch.
                if (message.equalsIgnoreCase("User doesn't exist")) {
                    runOnUiThread(new BrochureCategoryExitTask(this));

                } else if (message.equalsIgnoreCase("User not registered")) {
                    runOnUiThread(new BrochureCategoryToastTask(this));

                } else {


                    JSONArray array = object.getJSONArray("new_launchs");
                    Log.i("volley", "response regions Length: " + array.length());
                    Log.d("volley", "regions" + array.toString());

                    if (array.length() <= 0) {

                        runOnUiThread(new RecordNotFoundRedirect(this));
                    } else {


                        // Gathered here and added to brochures on the UI thread, where the adapter
                        // reads it.
                        List<Brochure> rows = new ArrayList<>();
                        for (int c = 0; c < array.length(); c++) {
                            JSONObject jsonObject = array.getJSONObject(c);

                            String file_content_type = jsonObject.getString("media_path_content_type");
                            boolean startsWith = file_content_type.startsWith("image");

                            if (startsWith) {

                                // The last two Brochure fields are empty strings here, whereas
                                // CategoryFetchTask reads business_unit and doc_type from the
                                // entry.
                                rows.add(new Brochure(jsonObject.getString("media_path_file_name"), jsonObject.getString("media_path"), jsonObject.getString("media_path_content_type"), jsonObject.getString("created_at"), "", ""));

                            }
                        }

                        runOnUiThread(new CategoryViewRefreshRunnable(this, rows));
                    }

                    runOnUiThread(new CategoryViewDismissRunnable(this));

                }


            } catch (JSONException localJSONException) {


                localJSONException.printStackTrace();
                Intent intent = new Intent(Brochures_Category_View.this, MainActivity.class);
                startActivity(intent);
                finish();
                progressDialog.dismiss();
                runOnUiThread(new BrochuresCategoryDismissRunnable2(this));


            }

            runOnUiThread(new DismissDialogRunnable5(this));

            return s;

        }

        @Override
        protected void onProgressUpdate(Void[] values) {
        }

        @Override
        protected void onPreExecute() {
        }
    }
}
