package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

    class StringResponseListener implements b.a.b.s.b_2<String> {
        final Target_List outer;

        StringResponseListener(Target_List outer) {
            this.outer = outer;
        }

        @Override
        public void a(String response) {
            Log.i("volley", "response: " + response);

            // Stored before the task runs, so the raw response stays available.
            Target_List.lastResponse = response;

            // Each response gets a new task because an AsyncTask instance can execute only once.
            outer.new TargetFetchTask().execute(response);
        }
    }
