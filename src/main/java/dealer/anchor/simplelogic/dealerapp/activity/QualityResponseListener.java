package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class QualityResponseListener implements b.a.b.s.b_2<String> {
    final Customer_Product_Quality outer;

    QualityResponseListener(Customer_Product_Quality outer) {
        this.outer = outer;
    }

    @Override
    public void a(String str) {
        Log.i("volley", "response: " + str);
        // The raw body is stored statically and also handed to the parse task.
        Customer_Product_Quality.responseJson = str;
        outer.new ParseResponseTask().execute(str);
    }
}
