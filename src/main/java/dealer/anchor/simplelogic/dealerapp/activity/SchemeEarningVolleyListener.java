package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class SchemeEarningVolleyListener implements b.a.b.s.b_2<String> {
    final Scheme_EarningSummary summary;

    SchemeEarningVolleyListener(Scheme_EarningSummary scheme_earningSummary) {
this.summary=scheme_earningSummary;
    }

    @Override
    public void a(String response) {
        Log.i("volley", "response: " + response);
        // The static field keeps the latest raw response before the parse task runs.
        Scheme_EarningSummary.responseJson = response;
        summary.new SchemeEarningParseTask().execute(response);
    }
}
