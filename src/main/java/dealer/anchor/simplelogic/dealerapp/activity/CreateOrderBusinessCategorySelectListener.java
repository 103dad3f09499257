/*
 * Reacts to the business category spinner on CreateOrder. Picking the placeholder resets the brand
 * spinner and warns the user. Picking a real category while online shows a blocking progress
 * dialog and asks CreateOrder to load the brands for it, together with the
 * primaryCategorySpinner's current item.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.R;

class CreateOrderBusinessCategorySelectListener implements AdapterView.OnItemSelectedListener {
    final CreateOrder createOrder;

    CreateOrderBusinessCategorySelectListener(CreateOrder createOrder){
        this.createOrder = createOrder;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // counterV counts every call, including the skipped ones. The first two calls are
        // therefore ignored, and from the third on (counterV 3, 4, ...) each selection is handled.
        createOrder.counterV++;
        // The first selections come from the spinner setup, not from the user.
        if (createOrder.counterV > 2) {

            if (parent.getItemAtPosition(pos).toString().equalsIgnoreCase("Select Business Category")) {
                // Placeholder chosen: the brand list is rebuilt with only its own placeholder and
                // a new adapter is set, so no brand from an earlier category stays selectable.
                createOrder.subCategories.clear();
                createOrder.subCategories.add("Select Brand");
                createOrder.subCategoryAdapter = new ArrayAdapter<String>(createOrder, R.layout.spinner_item, createOrder.subCategories);
                createOrder.subCategoryAdapter.setDropDownViewResource(R.layout.spinner_item);
                createOrder.subCategorySpinner.setAdapter(createOrder.subCategoryAdapter);
                Toast msg = Toast.makeText(createOrder, "Please Select Business Category", Toast.LENGTH_LONG);
                msg.setGravity(Gravity.CENTER, 0, 0);
                msg.show();
            } else {
                if (createOrder.connectionChecker.isConnected()) {
                    // The dialog is not cancelable and nothing here dismisses it, so the
                    // completion of loadSubCategories has to close it.
                    createOrder.progressDialog = new ProgressDialog(createOrder);
                    createOrder.progressDialog.setMessage("Please wait....");
                    createOrder.progressDialog.setTitle("Dealer App");
                    createOrder.progressDialog.setCancelable(false);
                    createOrder.progressDialog.show();
                    createOrder.loadSubCategories(parent.getItemAtPosition(pos).toString().trim(), createOrder.primaryCategorySpinner.getSelectedItem().toString());
                } else {
                    Toast toast = Toast.makeText(createOrder, "You don't have internet connection.", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
