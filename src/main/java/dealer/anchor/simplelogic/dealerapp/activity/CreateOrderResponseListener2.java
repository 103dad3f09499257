package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class CreateOrderResponseListener2 implements Response.Listener<String> {
    final CreateOrder order;

    CreateOrderResponseListener2(CreateOrder order) {
        this.order = order;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        // The raw body is kept in the static CreateOrder.responseJson. A new BusinessCategoryLoader is
        // made each time because an AsyncTask can execute only once.
        CreateOrder.responseJson = response;
        this.order.new BusinessCategoryLoader().execute(new String[]{response});
    }
}
