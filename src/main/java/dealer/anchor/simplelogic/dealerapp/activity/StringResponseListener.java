/*
 * Volley string callback for the target list. It logs the body, stores it in the static
 * Target_List.lastResponse, and passes it to execute() on a new TargetsLoadTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;

    class StringResponseListener implements Response.Listener<String> {
        final Target_List outer;

        StringResponseListener(Target_List outer) {
            this.outer = outer;
        }

        @Override
        public void onResponse(String response) {
            Log.i("volley", "response: " + response);

            Target_List.lastResponse = response;

            outer.new TargetsLoadTask().execute(response);
        }
    }
