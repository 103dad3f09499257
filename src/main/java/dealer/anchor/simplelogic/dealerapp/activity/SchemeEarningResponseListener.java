/*
 * Volley success listener for Scheme_EarningSummary that logs the response, keeps it in the static
 * responseJson and starts a new SummaryTask with it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class SchemeEarningResponseListener implements Response.Listener<String>  {
    final Scheme_EarningSummary summary;
    SchemeEarningResponseListener(Scheme_EarningSummary paramScheme_EarningSummary){
        this.summary=paramScheme_EarningSummary;
    }
    @Override
    public void onResponse(String paramString)
    {
        Log.i("volley", "response: " + paramString);
        // Stored before the task starts, so the static field already holds this response when the
        // task runs.
        Scheme_EarningSummary.responseJson = paramString;
        summary.new SummaryTask().execute(new String[] { paramString });
    }
}
