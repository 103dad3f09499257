/*
 * Volley success handler for targets. It logs the body, stores it in the static
 * Target_Achiement_main.responseJson, then runs a new AchievementTask with the same string.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;

class TargetResponseListener2 implements Response.Listener<String> {
    final Target_Achiement_main target;

    TargetResponseListener2(Target_Achiement_main target) {
        this.target = target;
    }

    @Override
    public void onResponse(String responseString) {
        Log.i("volley", "response: " + responseString);
        Target_Achiement_main.responseJson=responseString;
        this.target.new AchievementTask().execute(responseString);
    }
}
