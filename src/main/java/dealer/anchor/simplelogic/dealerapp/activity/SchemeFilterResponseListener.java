/*
 * Logs each successful response and keeps the raw text in the static
 * Scheme_Filter_Activity.lastResponse. It then starts a new FilterHomeTask on the activity with
 * that same text.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;

class SchemeFilterResponseListener implements Response.Listener<String> {
    final Scheme_Filter_Activity activity;

    SchemeFilterResponseListener(Scheme_Filter_Activity scheme_Filter_Activity) {
        this.activity = scheme_Filter_Activity;
    }

    public void onResponse(String response) {
        Log.i("volley", "response: " + response);

        Scheme_Filter_Activity.lastResponse = response;

        this.activity.new FilterHomeTask().execute(response);
    }
}
