package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class CreateOrderResponseListener3 implements b.a.b.s.b_2<String> {
    final CreateOrder outer;

    CreateOrderResponseListener3(CreateOrder outer) {
        this.outer = outer;
    }

    @Override
    public void a(String str) {
        Log.i("volley", "response: " + str);
        // Kept in a static field, so the body outlives this activity instance.
        CreateOrder.responseJson = str;
        outer.new ParseResponseTask().execute(str);
    }
}
