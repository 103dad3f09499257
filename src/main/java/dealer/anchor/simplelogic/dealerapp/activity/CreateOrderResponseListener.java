/*
 * Stores each successful reply in the static CreateOrder.responseJson and passes the same text to
 * a new PrimaryCategoryLoader task executed on the owning CreateOrder instance.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;
import com.android.volley.Response;

class CreateOrderResponseListener implements Response.Listener<String> {
    final CreateOrder order;

    CreateOrderResponseListener(CreateOrder order) {
        this.order = order;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        CreateOrder.responseJson = response;
        order.new PrimaryCategoryLoader().execute(response);
    }
}
