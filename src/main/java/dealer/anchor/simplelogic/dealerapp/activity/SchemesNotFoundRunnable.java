/*
 * Dismisses the Customer_Schemes progress dialog, shows a centred long "Schemes Not Found." toast,
 * then opens MainActivity and finishes the schemes screen; it touches views, so run it on the UI
 * thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

class SchemesNotFoundRunnable implements Runnable {
    final Customer_Schemes.CustomerSchemesPostTask schemesTask;

    SchemesNotFoundRunnable(Customer_Schemes.CustomerSchemesPostTask schemesTask) {
        this.schemesTask = schemesTask;
    }

    @Override
    public void run() {
        schemesTask.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(schemesTask.outer, "Schemes Not Found.", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(schemesTask.outer, MainActivity.class);
        schemesTask.outer.startActivity(intent);
        schemesTask.outer.finish();
    }
}
