package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class OutstandingResponseListener implements Response.Listener<String> {

    final OutstandingActivity activity;


    OutstandingResponseListener(OutstandingActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        Log.i("volley", "response: " + response);
        // The raw response is stored in a static field shared by all instances before parsing
        // starts.
        OutstandingActivity.serviceResponse = response;

        activity.new ParseOutstandingTask().execute(response);
    }
}
