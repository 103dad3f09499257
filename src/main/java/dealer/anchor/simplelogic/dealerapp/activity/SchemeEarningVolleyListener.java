/*
 * Stores the scheme earning summary response text in the static Scheme_EarningSummary.responseJson
 * and passes it to a new EarningSummaryTask on the summary screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class SchemeEarningVolleyListener implements Response.Listener<String> {
    final Scheme_EarningSummary summary;

    SchemeEarningVolleyListener(Scheme_EarningSummary scheme_earningSummary) {
this.summary=scheme_earningSummary;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        Scheme_EarningSummary.responseJson = response;
        summary.new EarningSummaryTask().execute(response);
    }
}
