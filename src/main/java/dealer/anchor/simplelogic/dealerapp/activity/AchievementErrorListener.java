package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

/**
 * Error callback for the achievement screen. Every error sends the user back to MainActivity and
 * shows exactly one toast.
 */
class AchievementErrorListener implements b.a.b.s.a_2 {
    final Target_Achiement_main targetActivity;

    AchievementErrorListener(Target_Achiement_main targetActivity) {
        this.targetActivity = targetActivity;
    }

    @Override
    public void a(b.a.b.x error) {
        Toast toast;
        // Navigation happens before the toast. The toast uses the application context, so it still
        // shows after this activity finishes.
        Intent intent = new Intent(targetActivity, MainActivity.class);
        targetActivity.startActivity(intent);
        targetActivity.finish();
        // Errors of type w or n get the plain "Network Error" text. Other types are matched below.
        if (!(error instanceof b.a.b.w) && !(error instanceof b.a.b.n)) {
            if (error instanceof b.a.b.a_2) {
                toast = Toast.makeText(targetActivity.getApplicationContext(),
                        "Server AuthFailureError " +
                                " Error", Toast.LENGTH_LONG);
            } else if (error instanceof b.a.b.v) {
                toast = Toast.makeText(targetActivity.getApplicationContext(),
                        "Server  " +
                                " Error", Toast.LENGTH_LONG);
            } else if(error instanceof b.a.b.l){
                toast = Toast.makeText(targetActivity.getApplicationContext(),
                        "Network  " +
                                " Error", Toast.LENGTH_LONG);
            } else  if(error instanceof b.a.b.o) {
                toast = Toast.makeText(targetActivity.getApplicationContext(),
                        "ParseError  " +
                                " Error", Toast.LENGTH_LONG);
            } else {
                // Unmatched error types fall back to the error's own message.
                toast = Toast.makeText(targetActivity.getApplicationContext(),
                        error.getMessage(), Toast.LENGTH_LONG);
            }
        } else {
            toast = Toast.makeText(targetActivity.getApplicationContext(),
                    "Network Error", Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
