/*
 * Volley success callback that logs the raw reply and keeps it in the static
 * CreateOrder.responseJson, which all CreateOrder instances share. It then hands the same string
 * to a new SubCategoryLoader task.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;
import com.android.volley.Response;

class CreateOrderResponseListener3 implements Response.Listener<String> {
    final CreateOrder outer;

    CreateOrderResponseListener3(CreateOrder outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(String str) {
        Log.i("volley", "response: " + str);
        CreateOrder.responseJson = str;
        outer.new SubCategoryLoader().execute(str);
    }
}
