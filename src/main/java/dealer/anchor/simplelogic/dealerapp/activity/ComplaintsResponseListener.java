package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class ComplaintsResponseListener implements b.a.b.s.b_2<String> {

    final ComplaintsActivity complaintsActivity;

    ComplaintsResponseListener(ComplaintsActivity complaintsActivity) {
        this.complaintsActivity = complaintsActivity;
    }

    /*
    Response of ComplaintFetch
     */

    @Override
    public void a(String response) {
        Log.i("volley", "response: " + response);
        // Raw text is stored in the static responseJson, shared by all instances, before a new
        // ComplaintsFetchTask receives it.
        ComplaintsActivity.responseJson = response;
        complaintsActivity.new ComplaintsFetchTask().execute(response);

    }
}
