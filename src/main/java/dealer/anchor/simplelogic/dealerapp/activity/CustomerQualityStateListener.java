/*
 * State spinner listener for Customer_Product_Quality. Choosing the placeholder resets the city
 * and area spinners to single placeholder entries and shows a prompt. Choosing a real state, when
 * online, shows a blocking progress dialog and asks the activity to load that state's cities;
 * otherwise it reports that there is no connection. The dialog is created here and stored on the
 * activity, so code that runs after loadCities can reach it through quality.progressDialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

class CustomerQualityStateListener implements AdapterView.OnItemSelectedListener {
    final Customer_Product_Quality quality;
    CustomerQualityStateListener(Customer_Product_Quality quality)
    {
        this.quality=quality;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // cityCount gates this listener. The first two calls only raise it to 1 and 2, and
        // selections are handled from the third call onwards.
        quality.cityCount++;
        if (quality.cityCount>2) {
            if (parent.getItemAtPosition(position).toString().equalsIgnoreCase("Selects State")) {

                quality.cityOptions.clear();
                quality.cityOptions.add("Select City");

                // New adapters are built over the reset option lists and set on the spinners, so
                // each spinner shows only its placeholder.
                quality.cityAdapter = new ArrayAdapter<String>(quality, android.R.layout.simple_spinner_item, quality.cityOptions);
                quality.cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                quality.citySpinner.setAdapter(quality.cityAdapter);


                quality.areaOptions.clear();
                quality.areaOptions.add("Select Area");

                quality.areaAdapter = new ArrayAdapter<String>(quality, android.R.layout.simple_spinner_item, quality.areaOptions);
                quality.areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                quality.areaSpinner.setAdapter(quality.areaAdapter);
                Toast toast = Toast.makeText(quality, "Selects State", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                if (quality.networkChecker.isConnected()) {
                    // A new dialog replaces any earlier one, and setCancelable(false) stops the
                    // user from dismissing it while the cities load.
                    quality.progressDialog = new ProgressDialog(quality);

                    quality.progressDialog.setMessage("Please wait....");
                    quality.progressDialog.setTitle("Dealer App");

                    quality.progressDialog.setCancelable(false);
                    quality.progressDialog.show();

                    // The city list is cut back to its placeholder before loadCities runs. Unlike
                    // the placeholder branch, this branch leaves the area list as it is.
                    quality.cityOptions.clear();
                    quality.cityOptions.add("Select City");

                    // The selected state name is trimmed before it is passed on.
                    quality.loadCities(parent.getItemAtPosition(position).toString().trim());
                } else {
                    Toast toast = Toast.makeText(quality, "You don't have internet connection.", Toast.LENGTH_LONG);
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
