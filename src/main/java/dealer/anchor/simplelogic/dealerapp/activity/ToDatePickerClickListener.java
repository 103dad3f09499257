/*
 * Opens the material date picker for the invoices' end date: it hides the keyboard, records
 * dateType "to_date" on the activity, which is also passed as the picker's listener, then builds,
 * styles and shows the dialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ToDatePickerClickListener implements View.OnClickListener {
    final Invoices invoicesActivity;

    ToDatePickerClickListener(Invoices invoices) {
        this.invoicesActivity = invoices;
    }

    @Override
    public void onClick(View view) {
        AppState.hideKeyboard(this.invoicesActivity);
        this.invoicesActivity.dateType = "to_date";
        // The picker opens at the static Invoices year, month and day, which are shared by every
        // Invoices instance.
        this.invoicesActivity.datePickerDialog = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(
                this.invoicesActivity, Invoices.year, Invoices.month, Invoices.day);
        this.invoicesActivity.datePickerDialog.setThemeDark(false);
        // The upper bound is Invoices.year, so no year after it can be picked.
        this.invoicesActivity.datePickerDialog.setYearRange(2017, Invoices.year);
        this.invoicesActivity.datePickerDialog.showYearPickerFirst(false);
        this.invoicesActivity.datePickerDialog.setAccentColor(Color.parseColor("#303F9F"));
        this.invoicesActivity.datePickerDialog.setTitle("Select To Date");
        this.invoicesActivity.datePickerDialog.show(this.invoicesActivity.getFragmentManager(), "Dealer App");
    }
}
