package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import b.a.b.s.b_2;

class SchemeResponseListener implements b_2<String> {
    private final Customer_Schemes_New schemes;

    SchemeResponseListener(Customer_Schemes_New schemes) {
        this.schemes = schemes;
    }

    @Override
    public void a(String response) {
        Log.i("volley", "response: " + response);
        // The raw response goes into a static field shared by every Customer_Schemes_New instance,
        // and is then parsed by SchemeParseTask.
        Customer_Schemes_New.schemeResponse=response;
        schemes.new SchemeParseTask()
                .execute(response);

    }
}
