/*
 * On a successful profile request, stores the raw response in the static User_Profile.responseJson
 * and passes it to a new FetchProfileTask on the same screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class UserProfileResponseListener implements Response.Listener<String> {
    final User_Profile profile;

    UserProfileResponseListener(User_Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onResponse(final String response) {
        // display response
        Log.i("volley", "response: " + response);
        User_Profile.responseJson = response;

        // profile.new is needed because FetchProfileTask is an inner class bound to this
        // User_Profile instance, and a new task is created for each response.
        profile.new FetchProfileTask().execute(response);
    }
}
