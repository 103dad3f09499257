/*
 * Finishing step for CustomerSchemesPostTask: it closes the progress dialog, shows the outer
 * activity's responseMessage as a centred long toast, then opens MainActivity and finishes the
 * schemes screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

class CustomerSchemesFinishRunnable2 implements Runnable {
    final Customer_Schemes.CustomerSchemesPostTask schemesTask;

    CustomerSchemesFinishRunnable2(Customer_Schemes.CustomerSchemesPostTask schemesTask) {
        this.schemesTask = schemesTask;
    }

    @Override
    public void run() {
        this.schemesTask.outer.progressDialog.dismiss();
        // The toast uses the application context, so it stays visible after finish closes this
        // activity.
        Toast msg = Toast.makeText(this.schemesTask.outer.getApplicationContext(), this.schemesTask.outer.responseMessage, Toast.LENGTH_LONG);
        msg.setGravity(Gravity.CENTER, 0, 0);
        msg.show();
        Intent intent = new Intent(this.schemesTask.outer, MainActivity.class);
        this.schemesTask.outer.startActivity(intent);
        this.schemesTask.outer.finish();
    }
}
