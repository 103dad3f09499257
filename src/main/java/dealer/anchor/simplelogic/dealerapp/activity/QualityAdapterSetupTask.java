/*
 * Runnable that binds the city options to the city spinner. It builds a fresh ArrayAdapter over
 * the activity's cityOptions, sets the standard dropdown row layout, attaches the adapter and
 * closes the progress dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

    class QualityAdapterSetupTask implements Runnable {
        final Customer_Product_Quality.CityListTask outer;

        QualityAdapterSetupTask(Customer_Product_Quality.CityListTask outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            // Each run creates a new adapter, which replaces whatever adapter the spinner had
            // before.
            outer.activity.cityAdapter = new ArrayAdapter<>(outer.activity, android.R.layout.simple_spinner_item,
                    outer.activity.cityOptions);


            outer.activity.cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


            outer.activity.citySpinner.setAdapter(outer.activity.cityAdapter);

            outer.activity.progressDialog.dismiss();
        }
    }
