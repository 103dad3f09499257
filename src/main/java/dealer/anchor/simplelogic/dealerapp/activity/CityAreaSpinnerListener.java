/*
 * Reacts to selections in a spinner whose placeholder is "Selects City" by rebuilding the area
 * spinner on the Customer_Product_Quality screen. A selection counter stored on the screen is
 * bumped on every event, and only events after the second one act. Picking the placeholder resets
 * the area spinner to a single "Select Area" entry. Any other choice needs a connection from the
 * screen's network checker. With one, it shows a blocking progress dialog, resets the list and
 * asks the screen to load areas for the trimmed label; without one, it shows a toast.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

class CityAreaSpinnerListener implements AdapterView.OnItemSelectedListener {

    final Customer_Product_Quality screen;

    CityAreaSpinnerListener(Customer_Product_Quality quality) {
        screen = quality;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The counter lives on the screen, so it persists across callbacks: the first and second
        // events only increment it, and the third and later ones act.
        this.screen.stateCount = screen.stateCount + 1;

        // only react from the third selection event on
        if (this.screen.stateCount > 2) {

            if (parent.getItemAtPosition(position).toString().equalsIgnoreCase("Selects City")) {

                this.screen.areaOptions.clear();
                this.screen.areaOptions.add("Select Area");
                // A fresh adapter over the one-entry list is installed, so the area spinner shows
                // only the placeholder.
                this.screen.areaAdapter = new ArrayAdapter<String>(this.screen, android.R.layout.simple_spinner_item, this.screen.areaOptions);

                // Drop down layout style - list view with radio button
                this.screen.areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                this.screen.areaSpinner.setAdapter(this.screen.areaAdapter);

                Toast toast1 = Toast.makeText(this.screen, "Selects City", Toast.LENGTH_LONG);
                toast1.setGravity(Gravity.CENTER, 0, 0);
                toast1.show();
            } else {

                if (this.screen.networkChecker.isConnected()) {


                    // Not cancellable, and nothing in this listener dismisses it.
                    this.screen.progressDialog = new ProgressDialog(this.screen);
                    this.screen.progressDialog.setMessage("Please wait....");
                    this.screen.progressDialog.setTitle("Dealer App");
                    this.screen.progressDialog.setCancelable(false);
                    this.screen.progressDialog.show();

                    // Starting from just the placeholder means areas from an earlier city are not
                    // carried into the new load.
                    this.screen.areaOptions.clear();
                    this.screen.areaOptions.add("Select Area");

                    // Trimming drops leading and trailing spaces from the selected label before it
                    // is passed to the area load.
                    this.screen.loadAreas(parent.getItemAtPosition(position).toString().trim());
                } else {
                    Toast toast2;

                    toast2 = Toast.makeText(this.screen, "You don't have internet connection.", Toast.LENGTH_LONG);


                    toast2.setGravity(Gravity.CENTER, 0, 0);
                    toast2.show();
                }
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }
}
