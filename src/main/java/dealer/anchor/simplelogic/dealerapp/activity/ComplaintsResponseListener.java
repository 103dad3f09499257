package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;

class ComplaintsResponseListener implements Response.Listener<String> {

    final ComplaintsActivity complaintsActivity;

    ComplaintsResponseListener(ComplaintsActivity complaintsActivity) {
        this.complaintsActivity = complaintsActivity;
    }

    /*
    Response of ComplaintFetch
     */

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        // Raw text is stored in the static responseJson, shared by all instances, before a new
        // ComplaintLoadTask receives it.
        ComplaintsActivity.responseJson = response;
        complaintsActivity.new ComplaintLoadTask().execute(response);

    }
}
