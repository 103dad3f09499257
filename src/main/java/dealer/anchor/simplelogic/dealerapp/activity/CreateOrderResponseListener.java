package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class CreateOrderResponseListener implements b.a.b.s.b_2<String> {
    final CreateOrder order;

    CreateOrderResponseListener(CreateOrder order) {
        this.order = order;
    }

    @Override
    public void a(String response) {
        Log.i("volley", "response: " + response);
        // Stores the raw response in the static field before handing it to a new CreateOrderTask.
        CreateOrder.responseJson = response;
        order.new CreateOrderTask().execute(response);
    }
}
