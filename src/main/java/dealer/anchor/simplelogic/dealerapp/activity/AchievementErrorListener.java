/*
 * Handles a failed Volley request from the achievement screen: it leaves at once by starting
 * MainActivity and finishing the target activity, then chooses a long toast text from the error's
 * type and shows it with the application context.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import android.content.Intent;
import android.widget.Toast;

class AchievementErrorListener implements Response.ErrorListener {
    final Target_Achiement_main targetActivity;

    AchievementErrorListener(Target_Achiement_main targetActivity) {
        this.targetActivity = targetActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast toast;
        // Navigation comes before the text is chosen, so every error, whatever its type, returns
        // the user to MainActivity.
        Intent intent = new Intent(targetActivity, MainActivity.class);
        targetActivity.startActivity(intent);
        targetActivity.finish();
        // TimeoutError and NoConnectionError get the plain "Network Error" text. Other types are matched below.
        if (!(error instanceof TimeoutError) && !(error instanceof NoConnectionError)) {
            // In Volley NoConnectionError is a subclass of NetworkError, so the exclusion above is
            // what keeps it on the plain text rather than the NetworkError branch; the first
            // matching branch below wins.
            if (error instanceof AuthFailureError) {
                toast = Toast.makeText(targetActivity.getApplicationContext(),
                        "Server AuthFailureError " +
                                " Error", Toast.LENGTH_LONG);
            } else if (error instanceof ServerError) {
                toast = Toast.makeText(targetActivity.getApplicationContext(),
                        "Server  " +
                                " Error", Toast.LENGTH_LONG);
            } else if(error instanceof NetworkError){
                toast = Toast.makeText(targetActivity.getApplicationContext(),
                        "Network  " +
                                " Error", Toast.LENGTH_LONG);
            } else  if(error instanceof ParseError) {
                toast = Toast.makeText(targetActivity.getApplicationContext(),
                        "ParseError  " +
                                " Error", Toast.LENGTH_LONG);
            } else {
                // Any other VolleyError shows its own getMessage() text as it stands.
                toast = Toast.makeText(targetActivity.getApplicationContext(),
                        error.getMessage(), Toast.LENGTH_LONG);
            }
        } else {
            toast = Toast.makeText(targetActivity.getApplicationContext(),
                    "Network Error", Toast.LENGTH_LONG);
        }
        // The toast uses the application context rather than the activity, so it is not tied to
        // the screen that was just finished.
        toast.show();
    }
}
