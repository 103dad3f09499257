/*
 * Click handler on Invoices that hides the keyboard, sets dateType to from_date and opens a
 * material DatePickerDialog kept in fromDatePicker. The dialog starts at Invoices' static year,
 * month and day, with the activity as its callback.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class InvoicesFromDateClickListener implements View.OnClickListener {
    final Invoices owner;

    InvoicesFromDateClickListener(Invoices paramInvoices) {
        this.owner = paramInvoices;
    }

    public void onClick(View paramView) {
        AppState.hideKeyboard(this.owner);
        this.owner.dateType = "from_date";
        this.owner.fromDatePicker = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(this.owner, Invoices.year, Invoices.month, Invoices.day);
        this.owner.fromDatePicker.setThemeDark(false);
        this.owner.fromDatePicker.showYearPickerFirst(false);
        // Selectable years are 2017 through Invoices.year.
        this.owner.fromDatePicker.setYearRange(2017, Invoices.year);
        this.owner.fromDatePicker.setAccentColor(Color.parseColor("#303F9F"));
        this.owner.fromDatePicker.setTitle("Select From Date");
        this.owner.fromDatePicker.show(this.owner.getFragmentManager(), "Dealer App");
    }
}
