/*
 * Builds an ArrayAdapter over CreateOrder's subCategories list, using spinner_item for both the
 * closed and the dropdown views, stores it on the activity, attaches it to subCategorySpinner and
 * only then dismisses the progress dialog. It touches views, so it must run on the UI thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

import dealer.anchor.simplelogic.dealerapp.R;

class BindSpinnerRunnable implements Runnable {
    final CreateOrder.SubCategoryLoader outer;

    BindSpinnerRunnable(CreateOrder.SubCategoryLoader subCategoryLoader) {
        outer = subCategoryLoader;
    }

    @Override
    public void run() {
      outer.createOrder.subCategoryAdapter = new ArrayAdapter<>(outer.createOrder.getApplicationContext(), R.layout.spinner_item, outer.createOrder.subCategories);
      outer.createOrder.subCategoryAdapter.setDropDownViewResource(R.layout.spinner_item);
      CreateOrder order = outer.createOrder;
      order.subCategorySpinner.setAdapter(order.subCategoryAdapter);
      outer.createOrder.progressDialog.dismiss();
    }
}
