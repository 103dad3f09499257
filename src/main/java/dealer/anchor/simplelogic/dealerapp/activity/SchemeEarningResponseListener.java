package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

/**
 * Stores the raw response in the static field, then parses the same string in a new SummaryTask.
 */
class SchemeEarningResponseListener implements b.a.b.s.b_2<String>  {
    final Scheme_EarningSummary summary;
    SchemeEarningResponseListener(Scheme_EarningSummary paramScheme_EarningSummary){
        this.summary=paramScheme_EarningSummary;
    }
    public void a(String paramString)
    {
        Log.i("volley", "response: " + paramString);
        Scheme_EarningSummary.responseJson = paramString;
        summary.new SummaryTask().execute(new String[] { paramString });
    }
}
