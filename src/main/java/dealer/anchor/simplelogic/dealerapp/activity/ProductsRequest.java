package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * GET request for the product lists of OnlineCatalogue and PreviewOrderSwipeActivity; the reply
 * body is handed to the listener as a String.
 */
class ProductsRequest extends StringRequest {

    ProductsRequest(Context context, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
