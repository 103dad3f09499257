/*
 * Binds primaryCategories into the CreateOrder primary category spinner, using the app's
 * spinner_item layout for both the closed view and the drop-down. It then dismisses the progress
 * dialog shown while the categories were loading.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

import dealer.anchor.simplelogic.dealerapp.R;

class CreateOrderSpinnerRunnable implements Runnable {
    final CreateOrder.PrimaryCategoryLoader owner;

    CreateOrderSpinnerRunnable(CreateOrder.PrimaryCategoryLoader owner) {
        this.owner = owner;
    }

    public void run() {
        owner.outer.primaryCategoryAdapter = new ArrayAdapter<String>(owner.outer, R.layout.spinner_item, owner.outer.primaryCategories);

        owner.outer.primaryCategoryAdapter.setDropDownViewResource(R.layout.spinner_item);

        owner.outer.primaryCategorySpinner.setAdapter(owner.outer.primaryCategoryAdapter);
        // The dialog is dismissed only after the adapter is set, so the spinner already has its
        // items when the dialog goes away.
        owner.outer.progressDialog.dismiss();
    }
}
