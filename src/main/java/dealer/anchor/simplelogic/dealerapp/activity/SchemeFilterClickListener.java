/*
 * Applies the scheme filter screen's choices. It first checks through AppState flags that a view
 * and a type were picked and shows a centered long toast if not, changing nothing. It then copies
 * every spinner and date field of Scheme_Filter_Activity into static AppState fields and opens
 * either the earning summary or the customer scheme list. No extras are put on the intent, so the
 * choices reach the next screen only through AppState, and the copying must finish before
 * startActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class SchemeFilterClickListener implements View.OnClickListener {
    /**
     * Screen whose spinners and date boxes are read on each click; they must be initialised before
     * the first click.
     */
    final Scheme_Filter_Activity activity;

    SchemeFilterClickListener(Scheme_Filter_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String message;
        // Checks run in order, so with nothing selected only the view message appears; both view
        // flags empty means no view was chosen.
        if(AppState.secondSchemeFilter.equalsIgnoreCase("") && AppState.firstSchemeFilter.equalsIgnoreCase("")) {
            message = "Please Select View .";
            Toast toast = Toast.makeText(this.activity, message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else if(AppState.schemeFilterOn.equalsIgnoreCase("") && AppState.schemeFilterOff.equalsIgnoreCase("")) {
            message = "Please Select Type.";
            Toast toast = Toast.makeText(this.activity, message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            Intent intent;
            // Only "true" in any case leads to the earning summary; any other non-empty value,
            // such as firstSchemeFilter alone being set, opens Customer_Schemes_New.
            if(AppState.secondSchemeFilter.equalsIgnoreCase("true")) {
                // A spinner still showing its prompt text stores "" and any other choice stores
                // its text, so leaving Brand on "Brand" stores "" and picking X stores X; the
                // match ignores case, so an entry "brand" would also store "".
                if(!this.activity.productCategorySpinner.getSelectedItem().toString().equalsIgnoreCase("Product Category")) {
                    AppState.selectedProductCategory = this.activity.productCategorySpinner.getSelectedItem().toString();
                } else {
                    AppState.selectedProductCategory = "";
                }

                if(!this.activity.businessUnitSpinner.getSelectedItem().toString().equalsIgnoreCase("Business Unit")) {
                    AppState.selectedBusinessUnit = this.activity.businessUnitSpinner.getSelectedItem().toString();
                } else {
                    AppState.selectedBusinessUnit = "";
                }

                if(!this.activity.categorySpinner.getSelectedItem().toString().equalsIgnoreCase("Category")) {
                    AppState.selectedCategory = this.activity.categorySpinner.getSelectedItem().toString();
                } else {
                    AppState.selectedCategory = "";
                }

                if(!this.activity.brandSpinner.getSelectedItem().toString().equalsIgnoreCase("Brand")) {
                    AppState.selectedBrand = this.activity.brandSpinner.getSelectedItem().toString();
                } else {
                    AppState.selectedBrand = "";
                }

                if(!this.activity.yearlySpinner.getSelectedItem().toString().equalsIgnoreCase("Yearly")) {
                    AppState.selectedYear = this.activity.yearlySpinner.getSelectedItem().toString();
                } else {
                    AppState.selectedYear = "";
                }

                if(!this.activity.monthlySpinner.getSelectedItem().toString().equalsIgnoreCase("Monthly")) {
                    AppState.selectedMonth = this.activity.monthlySpinner.getSelectedItem().toString();
                } else {
                    AppState.selectedMonth = "";
                }

                if(!this.activity.quarterlySpinner.getSelectedItem().toString().equalsIgnoreCase("Quarterly")) {
                    AppState.selectedQuarter = this.activity.quarterlySpinner.getSelectedItem().toString();
                } else {
                    AppState.selectedQuarter = "";
                }

                if(!this.activity.halfYearlySpinner.getSelectedItem().toString().equalsIgnoreCase("Half Yearly")) {
                    AppState.selectedHalfYear = this.activity.halfYearlySpinner.getSelectedItem().toString();
                } else {
                    AppState.selectedHalfYear = "";
                }

                // Date text is copied as typed, with no format check; an empty box stores "".
                if(!this.activity.fromDateInput.getText().toString().equalsIgnoreCase("")) {
                    AppState.selectedFromDate = this.activity.fromDateInput.getText().toString();
                } else {
                    AppState.selectedFromDate = "";
                }

                if(!this.activity.toDateInput.getText().toString().equalsIgnoreCase("")) {
                    AppState.selectedToDate = this.activity.toDateInput.getText().toString();
                } else {
                    AppState.selectedToDate = "";
                }

                // Destination when the second scheme view is chosen.
                intent = new Intent(this.activity, Scheme_EarningSummary.class);
            } else {
                // Repeats the copying of the branch above field for field; a change to one filter
                // field must be made in both branches or the two screens will see different
                // AppState.
                if(!this.activity.productCategorySpinner.getSelectedItem().toString().equalsIgnoreCase("Product Category")) {
                    AppState.selectedProductCategory = this.activity.productCategorySpinner.getSelectedItem().toString();
                } else {
                    AppState.selectedProductCategory = "";
                }

                if(!this.activity.businessUnitSpinner.getSelectedItem().toString().equalsIgnoreCase("Business Unit")) {
                    AppState.selectedBusinessUnit = this.activity.businessUnitSpinner.getSelectedItem().toString();
                } else {
                    AppState.selectedBusinessUnit = "";
                }

                if(!this.activity.categorySpinner.getSelectedItem().toString().equalsIgnoreCase("Category")) {
                    AppState.selectedCategory = this.activity.categorySpinner.getSelectedItem().toString();
                } else {
                    AppState.selectedCategory = "";
                }

                if(!this.activity.brandSpinner.getSelectedItem().toString().equalsIgnoreCase("Brand")) {
                    AppState.selectedBrand = this.activity.brandSpinner.getSelectedItem().toString();
                } else {
                    AppState.selectedBrand = "";
                }

                if(!this.activity.yearlySpinner.getSelectedItem().toString().equalsIgnoreCase("Yearly")) {
                    AppState.selectedYear = this.activity.yearlySpinner.getSelectedItem().toString();
                } else {
                    AppState.selectedYear = "";
                }

                if(!this.activity.monthlySpinner.getSelectedItem().toString().equalsIgnoreCase("Monthly")) {
                    AppState.selectedMonth = this.activity.monthlySpinner.getSelectedItem().toString();
                } else {
                    AppState.selectedMonth = "";
                }

                if(!this.activity.quarterlySpinner.getSelectedItem().toString().equalsIgnoreCase("Quarterly")) {
                    AppState.selectedQuarter = this.activity.quarterlySpinner.getSelectedItem().toString();
                } else {
                    AppState.selectedQuarter = "";
                }

                if(!this.activity.halfYearlySpinner.getSelectedItem().toString().equalsIgnoreCase("Half Yearly")) {
                    AppState.selectedHalfYear = this.activity.halfYearlySpinner.getSelectedItem().toString();
                } else {
                    AppState.selectedHalfYear = "";
                }

                if(!this.activity.fromDateInput.getText().toString().equalsIgnoreCase("")) {
                    AppState.selectedFromDate = this.activity.fromDateInput.getText().toString();
                } else {
                    AppState.selectedFromDate = "";
                }

                if(!this.activity.toDateInput.getText().toString().equalsIgnoreCase("")) {
                    AppState.selectedToDate = this.activity.toDateInput.getText().toString();
                } else {
                    AppState.selectedToDate = "";
                }

                intent = new Intent(this.activity, Customer_Schemes_New.class);
            }

            // This screen is not finished, so back returns to the filter screen.
            this.activity.startActivity(intent);
        }
    }
}
