/*
 * Runs a remote product search for the typed query. Android's Filter calls performFiltering on a
 * worker thread, which requests searchUrl with the encoded query appended, parses the products
 * array from the JSON reply and refills the shared AppState.products list with one AppSettings per
 * variant. When items arrive they go into FilterResults and a SetupCatalogueListRunnable is posted
 * to the UI thread; an empty array, a null query or a failure posts one of the
 * ShowContentStateRunnable classes instead. publishResults then reports a change to the adapter
 * when the count is positive and invalidates it otherwise.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Spinner;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.model.AppSettings;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Every runnable it posts is constructed with this filter.
 */
class ProductSearchFilter extends Filter {
    /**
     * Adapter whose context, searchUrl, view fields and suggestions this filter reads and writes;
     * its context must be an Activity, or the casts below throw ClassCastException before any
     * request is made.
     */
    final SearchAdapter owner;

    ProductSearchFilter(SearchAdapter owner) {
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected FilterResults performFiltering(CharSequence sequence) {
        FilterResults filterResults = new FilterResults();
        // The views are fetched again and stored on the adapter on every pass, before the null
        // check, so even a null query refreshes them.
        this.owner.recyclerView = (RecyclerView) ((Activity) this.owner.context).findViewById(R.id.spinner_recycleview);
        this.owner.firstSpinner = (Spinner) ((Activity) this.owner.context).findViewById(R.id.spnBusinessDiv);
        this.owner.secondSpinner = (Spinner) ((Activity) this.owner.context).findViewById(R.id.spnCategory);
        this.owner.thirdSpinner = (Spinner) ((Activity) this.owner.context).findViewById(R.id.spnProduct);
        this.owner.searchButton = (Button) ((Activity) this.owner.context).findViewById(R.id.list_ok);
        if (sequence != null) {
            InputStream inputStream = null;
            HttpURLConnection httpURLConnection = null;
            try {
                Log.d("SearchS", "SearchS " + sequence.toString());
                // The query text is URL-encoded and appended to searchUrl.
                httpURLConnection = (HttpURLConnection) new URL(this.owner.searchUrl + URLEncoder.encode(sequence.toString(), "UTF-8")).openConnection();
                // getInputStream opens the connection and throws IOException for an error status,
                // which sends control to the Exception handler below.
                inputStream = httpURLConnection.getInputStream();
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                StringBuilder stringBuilder = new StringBuilder();
                // Reads until readLine returns null at end of stream, joining lines without their
                // line breaks, which JSON parsing does not need.
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    stringBuilder.append(readLine);
                }
                // The reply must be an object holding a products array; otherwise the
                // JSONException is caught below and ShowContentStateRunnable2 is posted.
                JSONArray jSONArray = new JSONObject(new JSONTokener(stringBuilder.toString())).getJSONArray("products");
                Log.i("volley", "response serch Result Length: " + jSONArray.length());
                Log.d("volley", "serch Result" + jSONArray.toString());
                ArrayList arrayList = new ArrayList();
                // AppState.products is cleared only when items arrive, so an empty array leaves
                // the previous list in place while the count stays zero.
                if (jSONArray.length() > 0) {
                    AppState.products.clear();
                    // For {"products":[{"product_variant":"A"},{"product_variant":"B"}]} this
                    // builds two disabled entries labelled A and B, giving count 2 and suggestions
                    // [A, B]. An item without product_variant throws mid-loop, leaving the list
                    // partly filled and the count at zero.
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        AppSettings appSettings = new AppSettings();
                        appSettings.setMessage("");
                        appSettings.setKey("");
                        appSettings.setUrl("");
                        appSettings.setLabel(jSONObject.getString("product_variant"));
                        appSettings.setToken("");
                        appSettings.setEnabled(false);
                        AppState.products.add(appSettings);
                        arrayList.add(jSONObject.getString("product_variant"));
                    }
                    // values refers to the shared list itself, so later changes to
                    // AppState.products show through it.
                    filterResults.values = AppState.products;
                    filterResults.count = AppState.products.size();
                    ((Activity) this.owner.context).runOnUiThread(new SetupCatalogueListRunnable(this));
                    this.owner.suggestions = arrayList;
                } else {
                    ((Activity) this.owner.context).runOnUiThread(new ShowContentStateRunnable(this));
                }
                // Cleanup is repeated in each branch instead of a finally block; a failed close
                // posts ShowContentStateRunnable3 but still lets disconnect run.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception exception) {
                        ((Activity) this.owner.context).runOnUiThread(new ShowContentStateRunnable3(this));
                        exception.printStackTrace();
                    }
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            } catch (Exception exception2) {
                ((Activity) this.owner.context).runOnUiThread(new ShowContentStateRunnable2(this));
                exception2.printStackTrace();
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception exception3) {
                        ((Activity) this.owner.context).runOnUiThread(new ShowContentStateRunnable3(this));
                        exception3.printStackTrace();
                    }
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            } catch (Throwable th) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception exception4) {
                        ((Activity) this.owner.context).runOnUiThread(new ShowContentStateRunnable3(this));
                        exception4.printStackTrace();
                    }
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                // Only unchecked throwables reach here; release resources and pass them on
                throw th;
            }
        } else {
            ((Activity) this.owner.context).runOnUiThread(new ShowContentStateRunnable4(this));
        }
        // Filter hands this result to publishResults on the UI thread.
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // A null result or a zero count, from a null query, an empty array or a caught failure,
        // invalidates the adapter instead of reporting a change.
        if (filterResults != null && filterResults.count > 0) {
            this.owner.notifyDataSetChanged();
        } else {
            this.owner.notifyDataSetInvalidated();
        }
    }
}
