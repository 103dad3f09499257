/*
 * Volley success listener that logs the response string and hands it to a new PreviewOrderTask on
 * PreviewOrderSwipeActivity for processing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class PreviewOrderResponseListener3 implements Response.Listener<String> {
    final PreviewOrderSwipeActivity activity;
    PreviewOrderResponseListener3(PreviewOrderSwipeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(String str) {
        Log.i("volley", "response: " + str);
        activity.new PreviewOrderTask().execute(str);
    }
}
