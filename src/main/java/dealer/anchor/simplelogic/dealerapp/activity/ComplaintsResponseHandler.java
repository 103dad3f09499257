/*
 * Volley success callback for the complaints request: it logs the raw text, stores it in the
 * static ComplaintsActivity.responseJson and passes it to a new ComplaintsLoadCallback task.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;

class ComplaintsResponseHandler implements Response.Listener<String> {
    final ComplaintsActivity activity;

    ComplaintsResponseHandler(ComplaintsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        Log.i("volley", "response: " + response);

        ComplaintsActivity.responseJson = response;
        (activity.new ComplaintsLoadCallback()).execute(response);
    }
}
