package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class ContactUsVolleyListener implements b.a.b.s.b_2<String> {
    final Contact_Us contactUs;

    ContactUsVolleyListener(Contact_Us contact_us) {
        this.contactUs = contact_us;
    }

    @Override
    public void a(String response) {
        Log.i("volley", "response: " + response);
        // The static field keeps the latest raw response body before the parse task runs.
        Contact_Us.responseBody = response;
        contactUs.new ContactParseTask().execute(response);
    }
}
