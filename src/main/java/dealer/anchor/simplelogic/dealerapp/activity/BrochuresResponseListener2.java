package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class BrochuresResponseListener2 implements b.a.b.s.b_2<String> {
    private final Brochures brochures;

    BrochuresResponseListener2(Brochures brochures) {
        this.brochures = brochures;
    }

    @Override
    public void a(String response) {
        Log.i("volley", "response: " + response);
        // The raw response is kept in a static field and also handed to the parse task.
        Brochures.responseBody = response;
        brochures.new ParseBrochuresTask().execute(response);
    }
}
