package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class ComplaintsResponseHandler implements b.a.b.s.b_2<String> {
    final ComplaintsActivity activity;

    ComplaintsResponseHandler(ComplaintsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String response) {

        Log.i("volley", "response: " + response);

        // The raw response is stored in a static field before ComplaintsTask is started with the
        // same text.
        ComplaintsActivity.responseJson = response;
        (activity.new ComplaintsTask()).execute(response);
    }
}
