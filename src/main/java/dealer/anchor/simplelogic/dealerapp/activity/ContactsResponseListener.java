/*
 * Logs each Contact Us reply, keeps it in the static Contact_Us.responseBody, and starts a new
 * ContactsFetchTask on the owning screen to parse it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;

class ContactsResponseListener implements Response.Listener<String> {
    final Contact_Us contactUs;

    ContactsResponseListener(Contact_Us contact_us) {
        this.contactUs = contact_us;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        Contact_Us.responseBody = response;
        contactUs.new ContactsFetchTask().execute(response);
    }
}
