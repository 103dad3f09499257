/*
 * Swaps the shimmer placeholders for real scheme rows and rebuilds the four filter spinners for
 * state, city, area and segment. It touches views, so it must run on the UI thread. Each spinner
 * gets a new ArrayAdapter over its name list and is then set back to the value chosen before, if
 * that value is still in the list.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

class CustomerSchemesSpinnerRunnable implements Runnable {
    final Customer_Schemes_New.CustomerSchemesFetchTask holder;

    CustomerSchemesSpinnerRunnable(Customer_Schemes_New.CustomerSchemesFetchTask customerSchemesNewRefresher) {
        this.holder = customerSchemesNewRefresher;
    }

    public void run() {
        this.holder.outer.recyclerView.hideShimmerAdapter();
        // Tells the schemes adapter that its backing data changed, so the rows redraw.
        this.holder.outer.schemesAdapter.notifyDataSetChanged();
        Customer_Schemes_New customerSchemesNew = this.holder.outer;
        // The new adapter is stored in the activity's field, so stateAdapter stays the one the
        // spinner uses.
        customerSchemesNew.stateAdapter = new ArrayAdapter(customerSchemesNew, android.R.layout.simple_spinner_item, customerSchemesNew.stateNames);
        this.holder.outer.stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.holder.outer.stateSpinner.setAdapter(this.holder.outer.stateAdapter);
        // getPosition compares with equals and returns -1 when the value is absent. For example,
        // with the names [A, B], selectedState B gives 1, while C gives -1 and the spinner keeps
        // the adapter's default selection.
        int spinnerPosition = this.holder.outer.stateAdapter.getPosition(this.holder.outer.selectedState);
        if (spinnerPosition > -1) {
            this.holder.outer.stateSpinner.setSelection(spinnerPosition);
        }
        Customer_Schemes_New customerSchemesNew2 = this.holder.outer;
        // Same rebuild-and-reselect steps as for state, applied to cityNames and selectedCity.
        customerSchemesNew2.cityAdapter = new ArrayAdapter(customerSchemesNew2, android.R.layout.simple_spinner_item, customerSchemesNew2.cityNames);
        this.holder.outer.cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.holder.outer.citySpinner.setAdapter(this.holder.outer.cityAdapter);
        int spinnerPosition2 = this.holder.outer.cityAdapter.getPosition(this.holder.outer.selectedCity);
        if (spinnerPosition2 > -1) {
            this.holder.outer.citySpinner.setSelection(spinnerPosition2);
        }
        Customer_Schemes_New customerSchemesNew3 = this.holder.outer;
        // Same steps for the area list and selectedArea.
        customerSchemesNew3.areaAdapter = new ArrayAdapter(customerSchemesNew3, android.R.layout.simple_spinner_item, customerSchemesNew3.areaNames);
        this.holder.outer.areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.holder.outer.areaSpinner.setAdapter(this.holder.outer.areaAdapter);
        int spinnerPosition3 = this.holder.outer.areaAdapter.getPosition(this.holder.outer.selectedArea);
        if (spinnerPosition3 > -1) {
            this.holder.outer.areaSpinner.setSelection(spinnerPosition3);
        }
        Customer_Schemes_New customerSchemesNew4 = this.holder.outer;
        // Same steps for the segment list and selectedSegment.
        customerSchemesNew4.segmentAdapter = new ArrayAdapter(customerSchemesNew4, android.R.layout.simple_spinner_item, customerSchemesNew4.segmentNames);
        this.holder.outer.segmentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.holder.outer.segmentSpinner.setAdapter(this.holder.outer.segmentAdapter);
        int spinnerPosition4 = this.holder.outer.segmentAdapter.getPosition(this.holder.outer.selectedSegment);
        if (spinnerPosition4 > -1) {
            this.holder.outer.segmentSpinner.setSelection(spinnerPosition4);
        }
    }
}
