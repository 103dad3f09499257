/*
 * Receives the body of a successful delete request, stores it on the adapter, and starts a
 * DeleteProductTask to parse it.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.adapter;

import android.util.Log;

import com.android.volley.Response;

class DeleteResponseListener
        implements Response.Listener<String>
{
    final ProductListAdapter adapter;

    DeleteResponseListener(ProductListAdapter paramProductListAdapter)
    {
        this.adapter = paramProductListAdapter;
    }

    public void onResponse(String paramString)
    {
        Log.i("volley", "response: " + paramString);
        // This must be set before execute, because the task parses responseBody rather than its
        // argument.
        adapter.responseBody = paramString;
        adapter.new DeleteProductTask().execute(new String[] { paramString });
    }
}
