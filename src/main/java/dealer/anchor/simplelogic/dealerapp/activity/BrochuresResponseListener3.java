package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class BrochuresResponseListener3 implements Response.Listener<String> {
    final Brochures holder;

    BrochuresResponseListener3(Brochures brochures) {
        this.holder = brochures;
    }

    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        // The raw response goes into the static Brochures.responseBody and is also the only
        // argument to FilterResourcesTask.
        Brochures.responseBody = response;
        holder.new FilterResourcesTask().execute(new String[]{response});
    }
}
