/*
 * Dialog button handler that sends the user back to LoginActivity and closes MainActivity along
 * with the activities beneath it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;
import android.content.Intent;

class LogoutDialogListener implements DialogInterface.OnClickListener {
    final MainActivity mainActivityRef;

    LogoutDialogListener(MainActivity mainActivity) {
        this.mainActivityRef = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent goTo = new Intent(mainActivityRef.getApplicationContext(), LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK starts the login screen in a fresh, emptied task.
        // finishAffinity then finishes the activities below MainActivity that share its affinity.
        goTo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainActivityRef.startActivity(goTo);
        mainActivityRef.finishAffinity();
        mainActivityRef.finish();
    }
}
