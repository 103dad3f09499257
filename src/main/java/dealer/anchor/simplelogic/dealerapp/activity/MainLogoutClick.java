/*
 * Dialog button handler for logging out: it opens LoginActivity in a fresh task and finishes
 * MainActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;
import android.content.Intent;

class MainLogoutClick implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    MainLogoutClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent i=new Intent(
                activity
                        .getApplicationContext(),
                LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the existing back stack, so Back from the
        // login screen does not return to earlier activities.
        i.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(i);
        activity.finish();
    }
}
