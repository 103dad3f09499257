/*
 * Opens the date picker for the scheme's To Date field. The picker starts on the stored current
 * day and is limited to years from 2017 to the current year.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class SchemeToDateClickListener implements View.OnClickListener {
    final Scheme_Details scheme;

    SchemeToDateClickListener(Scheme_Details scheme) {
        this.scheme = scheme;
    }

    @Override
    public void onClick(View v) {
        AppState.hideKeyboard(scheme);
        // Scheme_Details is passed to newInstance as the listener, so its shared date callback
        // reads pickerTarget to learn which field the chosen date belongs to.
        scheme.pickerTarget = "to_date";
        scheme.datePickerDialog = DatePickerDialog.newInstance(scheme, Scheme_Details.currentYear, Scheme_Details.currentMonth, Scheme_Details.currentDay);
        scheme.datePickerDialog.setThemeDark(false);
        scheme.datePickerDialog.setYearRange(2017, Scheme_Details.currentYear);
        scheme.datePickerDialog.showYearPickerFirst(false);
        scheme.datePickerDialog.setAccentColor(Color.parseColor("#303F9F"));
        scheme.datePickerDialog.setTitle("Select To Date");
        scheme.datePickerDialog.show(scheme.getFragmentManager(), "Dealer App");
    }
}
