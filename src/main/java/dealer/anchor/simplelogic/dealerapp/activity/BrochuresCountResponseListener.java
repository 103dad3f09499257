package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

/**
 * Keeps the raw response in the static field before passing it to DownloadCountTask.
 */
class BrochuresCountResponseListener implements Response.Listener<String> {
    BrochuresCountResponseListener(Brochures paramBrochures) {
        this.brochures = paramBrochures;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        Brochures.responseBody = response;
        this.brochures.new DownloadCountTask().execute(response);
    }

    final Brochures brochures;
}
