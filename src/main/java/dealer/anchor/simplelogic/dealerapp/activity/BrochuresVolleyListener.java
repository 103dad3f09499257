/*
 * Takes the brochure category response text from Volley, stores it in the static
 * Brochures_Category_View.responseJson, and passes the same text to a new CategoryFetchTask on the
 * view.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;

class BrochuresVolleyListener implements Response.Listener<String> {
    final Brochures_Category_View view;

    BrochuresVolleyListener(Brochures_Category_View brochuresCategoryView) {
      this.view=brochuresCategoryView;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        Brochures_Category_View.responseJson = response;
        view.new CategoryFetchTask().execute(response);
    }
}
