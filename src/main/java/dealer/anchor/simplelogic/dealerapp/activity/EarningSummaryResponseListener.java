package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class EarningSummaryResponseListener implements Response.Listener<String> {
    final Scheme_EarningSummary summaryActivity;

    EarningSummaryResponseListener(Scheme_EarningSummary summaryActivity2) {
        this.summaryActivity = summaryActivity2;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        // Stored in a static field as well as passed to SchemeEarningSummaryRefresher, so the raw reply stays
        // readable after the task runs.
        Scheme_EarningSummary.responseText = response;
        this.summaryActivity.new SchemeEarningSummaryRefresher().execute(new String[]{response});
    }
}
