/*
 * Runnable that reports the result for Previous_Customer_Services. It shows responseMessage in a
 * centered toast, dismisses the progress dialog, opens MainActivity and finishes the services
 * screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

class PreviousServicesFinishRunnable implements Runnable {
    final Previous_Customer_Services.PreviousServicesCallback owner;


    PreviousServicesFinishRunnable(Previous_Customer_Services.PreviousServicesCallback previousServicesCallback) {
        this.owner = previousServicesCallback;
    }

    @Override
    public void run() {
        Toast toast = Toast.makeText(this.owner.previousCustomerServices, this.owner.previousCustomerServices.responseMessage, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        this.owner.previousCustomerServices.progressDialog.dismiss();
        this.owner.previousCustomerServices.startActivity(new Intent(this.owner.previousCustomerServices, MainActivity.class));
        // Finishing removes this screen from the back stack after MainActivity has been started.
        this.owner.previousCustomerServices.finish();
    }
}
