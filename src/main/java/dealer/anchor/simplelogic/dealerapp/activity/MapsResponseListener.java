/*
 * Volley success listener that logs the response, keeps it in the static MapsActivity.responseJson
 * and parses it on a new MapsActivityTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class MapsResponseListener implements Response.Listener<String>{
    final MapsActivity activity;
    MapsResponseListener(MapsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(String s) {
        Log.i("volley", "response: " + s);
        MapsActivity.responseJson = s;
        activity.new MapsActivityTask().execute(s);
    }
}
