/*
 * Runnable for CreateOrder's BusinessCategoryLoader that binds businessCategories to
 * businessCategorySpinner through a new ArrayAdapter. spinner_item is used for both the closed
 * view and the dropdown, and progressDialog is then dismissed.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

import dealer.anchor.simplelogic.dealerapp.R;

class CreateOrderAdapterRunnable implements Runnable{
    final CreateOrder.BusinessCategoryLoader owner;
    CreateOrderAdapterRunnable(CreateOrder.BusinessCategoryLoader paramBusinessCategoryLoader){
        this.owner=paramBusinessCategoryLoader;
    }

    public void run() {
        // Built on the application context rather than the activity.
        this.owner.createOrder.businessCategoryAdapter = new ArrayAdapter<>(this.owner.createOrder.getApplicationContext(), R.layout.spinner_item, this.owner.createOrder.businessCategories);
        this.owner.createOrder.businessCategoryAdapter.setDropDownViewResource(R.layout.spinner_item);
        this.owner.createOrder.businessCategorySpinner.setAdapter(this.owner.createOrder.businessCategoryAdapter);
       // Dismissed last, after the spinner has its adapter.
       this.owner.createOrder.progressDialog.dismiss();
           }
}
