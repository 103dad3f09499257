package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class SchemeFilterResponseListener implements b.a.b.s.b_2<String> {
    final Scheme_Filter_Activity activity;

    SchemeFilterResponseListener(Scheme_Filter_Activity scheme_Filter_Activity) {
        this.activity = scheme_Filter_Activity;
    }

    public void a(String response) {
        Log.i("volley", "response: " + response);

        // Stored in a static field before parsing, so the raw response outlives this listener and
        // activity.
        Scheme_Filter_Activity.lastResponse = response;

        this.activity.new SchemeFilterTask().execute(response);
    }
}
