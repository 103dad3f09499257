package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class EarningSummaryResponseListener implements b.a.b.s.b_2<String> {
    final Scheme_EarningSummary summaryActivity;

    EarningSummaryResponseListener(Scheme_EarningSummary summaryActivity2) {
        this.summaryActivity = summaryActivity2;
    }

    @Override
    public void a(String response) {
        Log.i("volley", "response: " + response);
        // Stored in a static field as well as passed to SummaryTask, so the raw reply stays
        // readable after the task runs.
        Scheme_EarningSummary.responseText = response;
        this.summaryActivity.new SummaryTask().execute(new String[]{response});
    }
}
