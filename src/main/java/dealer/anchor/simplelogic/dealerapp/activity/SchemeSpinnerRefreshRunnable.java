/*
 * Rebuilds the four filter spinners on Scheme_Details for a SchemeDetailsErrorTask. It hides the
 * list shimmer and refreshes the scheme adapter. Then, for business unit, category, sub-category
 * and product in turn, it builds a new ArrayAdapter over the activity's list and attaches it. It
 * reselects the remembered value when that value is in the list.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

class SchemeSpinnerRefreshRunnable implements Runnable {

    final Scheme_Details.SchemeDetailsErrorTask outerRef;

    SchemeSpinnerRefreshRunnable(Scheme_Details.SchemeDetailsErrorTask outerRef) {
        this.outerRef = outerRef;
    }

    @Override
    public void run() {
        outerRef.outer.recyclerView.hideShimmerAdapter();
        outerRef.outer.schemeAdapter.notifyDataSetChanged();

        // Attaching a new adapter resets the spinner to its first entry, so the saved choice has
        // to be applied again after setAdapter.
        outerRef.outer.businessUnitAdapter = new ArrayAdapter<>(outerRef.outer, android.R.layout.simple_spinner_item, outerRef.outer.businessUnits);
        outerRef.outer.businessUnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        outerRef.outer.businessUnitSpinner.setAdapter(outerRef.outer.businessUnitAdapter);
        // getPosition returns -1 when the value is not in the list. For example, a
        // selectedBusinessUnit that is missing from businessUnits gives -1, the check fails, and
        // the spinner stays on its first entry.
        int spinnerPosition = outerRef.outer.businessUnitAdapter.getPosition(outerRef.outer.selectedBusinessUnit);
        if (spinnerPosition > -1) {
            outerRef.outer.businessUnitSpinner.setSelection(spinnerPosition);
        }

        // Same pattern for categories; each spinner is matched only against its own list and its
        // own selected field.
        outerRef.outer.categoryAdapter = new ArrayAdapter<>(outerRef.outer, android.R.layout.simple_spinner_item, outerRef.outer.categories);
        outerRef.outer.categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        outerRef.outer.categorySpinner.setAdapter(outerRef.outer.categoryAdapter);
        int spinnerPosition2 = outerRef.outer.categoryAdapter.getPosition(outerRef.outer.selectedCategory);
        if (spinnerPosition2 > -1) {
            outerRef.outer.categorySpinner.setSelection(spinnerPosition2);
        }


        outerRef.outer.subCategoryAdapter = new ArrayAdapter<>(outerRef.outer, android.R.layout.simple_spinner_item, outerRef.outer.subCategories);
        outerRef.outer.subCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        outerRef.outer.subCategorySpinner.setAdapter(outerRef.outer.subCategoryAdapter);
        int spinnerPosition3 = outerRef.outer.subCategoryAdapter.getPosition(outerRef.outer.selectedSubCategory);
        if (spinnerPosition3 > -1) {
            outerRef.outer.subCategorySpinner.setSelection(spinnerPosition3);
        }

        // Products come last and are matched against selectedProduct.
        outerRef.outer.productAdapter = new ArrayAdapter<>(outerRef.outer, android.R.layout.simple_spinner_item, outerRef.outer.products);
        outerRef.outer.productAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        outerRef.outer.productSpinner.setAdapter(outerRef.outer.productAdapter);
        int spinnerPosition4 = outerRef.outer.productAdapter.getPosition(outerRef.outer.selectedProduct);
        if (spinnerPosition4 > -1) {
            outerRef.outer.productSpinner.setSelection(spinnerPosition4);
        }


    }
}
