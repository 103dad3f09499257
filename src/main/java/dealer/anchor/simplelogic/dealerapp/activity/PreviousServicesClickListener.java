/*
 * Click listener tied to Previous_Customer_Services. Its onClick body is empty, so any click it
 * receives does nothing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class PreviousServicesClickListener implements View.OnClickListener {
    final Previous_Customer_Services holder;

    PreviousServicesClickListener(Previous_Customer_Services previous_Customer_Services) {
        this.holder = previous_Customer_Services;
    }

    public void onClick(View view) {

    }
}
