/*
 * Shows the from-date picker for outstanding details. It hides the keyboard, records "from_date"
 * in pickerTarget and builds a light-themed dialog seeded from the class's static year, month and
 * day.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class OutstandingFromDateClickListener implements View.OnClickListener {
    private final OutstandingDetails details;

    OutstandingFromDateClickListener(OutstandingDetails details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        AppState.hideKeyboard(details);
        details.pickerTarget = "from_date";
        // The details activity itself is passed to newInstance as the date-set callback.
        details.datePickerDialog = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance(details, OutstandingDetails.year,
                OutstandingDetails.month, OutstandingDetails.day);
        details.datePickerDialog.setThemeDark(false);
        // Selectable years span 2017 through the static year field.
        details.datePickerDialog.setYearRange(2017, OutstandingDetails.year);
        details.datePickerDialog.showYearPickerFirst(false);
        details.datePickerDialog.setAccentColor(Color.parseColor("#303F9F"));
        details.datePickerDialog.setTitle("Select From Date");
        details.datePickerDialog.show(details.getFragmentManager(), "Dealer App");
    }
}
