/*
 * Reacts to the product group spinner on CreateOrder, which sits above the business category and
 * brand spinners. Choosing the placeholder resets both lower spinners to their placeholders and
 * warns the user. Choosing a real group while online shows a blocking progress dialog and asks
 * CreateOrder to load that group's business categories.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.R;

class CreateOrderProductGroupSelectListener implements AdapterView.OnItemSelectedListener {
    final CreateOrder createOrder;

    CreateOrderProductGroupSelectListener(CreateOrder createOrder) {
        this.createOrder = createOrder;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // This is the same guard as in the business category listener, but with counterU: calls
        // one and two only raise the counter, and call three and later are acted on.
        createOrder.counterU++;
        // The first selections come from the spinner setup, not from the user.
        if (createOrder.counterU > 2) {

            if (parent.getItemAtPosition(pos).toString().equalsIgnoreCase("Select Product Group")) {
                // Both lower lists are reset, because a business category or brand picked earlier
                // may not belong to a group that is no longer chosen.
                createOrder.businessCategories.clear();
                createOrder.businessCategories.add("Select Business Category");
                createOrder.businessCategoryAdapter = new ArrayAdapter<String>(createOrder, R.layout.spinner_item, createOrder.businessCategories);
                createOrder.businessCategoryAdapter.setDropDownViewResource(R.layout.spinner_item);
                createOrder.businessCategorySpinner.setAdapter(createOrder.businessCategoryAdapter);

                // The brand spinner is reset here as well, since the business category reset above
                // installs a new adapter without touching the brand list.
                createOrder.subCategories.clear();
                createOrder.subCategories.add("Select Brand");
                createOrder.subCategoryAdapter = new ArrayAdapter<String>(createOrder, R.layout.spinner_item, createOrder.subCategories);
                createOrder.subCategoryAdapter.setDropDownViewResource(R.layout.spinner_item);
                createOrder.subCategorySpinner.setAdapter(createOrder.subCategoryAdapter);
                Toast msg = Toast.makeText(createOrder, "Please Select Product Group", Toast.LENGTH_LONG);
                msg.setGravity(Gravity.CENTER, 0, 0);
                msg.show();
            } else {
                if (createOrder.connectionChecker.isConnected()) {
                    createOrder.progressDialog = new ProgressDialog(createOrder);
                    createOrder.progressDialog.setMessage("Please wait....");
                    createOrder.progressDialog.setTitle("Dealer App");
                    createOrder.progressDialog.setCancelable(false);
                    createOrder.progressDialog.show();
                    // The chosen text is trimmed before the load. The progress dialog shown above
                    // cannot be cancelled, so the load's completion must dismiss it.
                    createOrder.loadBusinessCategories(parent.getItemAtPosition(pos).toString().trim());
                } else {
                    // When offline, the lower lists keep their current contents and only a toast
                    // is shown.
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
