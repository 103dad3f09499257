/*
 * Click handler that opens the "to" date picker on Scheme_Filter_Activity. The activity itself is
 * passed as the picker's callback.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class SchemeFilterDatePickerListener implements View.OnClickListener
{
    final Scheme_Filter_Activity schemeFilter;
    SchemeFilterDatePickerListener(Scheme_Filter_Activity schemeFilter)
    {
        this.schemeFilter=schemeFilter;
    }
    @Override
    public void onClick(View v) {
        AppState.hideKeyboard(schemeFilter);
        // dateType is set before the dialog opens, so it already reads "to_date" when the activity
        // receives the chosen date.
        schemeFilter.dateType="to_date";
        // The picker opens on the activity's static current year, month and day.
        schemeFilter.datePickerDialog =DatePickerDialog.newInstance(
                schemeFilter, Scheme_Filter_Activity.currentYear, Scheme_Filter_Activity.currentMonth,
                Scheme_Filter_Activity.currentDay);
        schemeFilter.datePickerDialog.setThemeDark(false);
        schemeFilter.datePickerDialog.showYearPickerFirst(false);
        // Years run from 2017 up to the current year, so no later year can be picked.
        schemeFilter.datePickerDialog.setYearRange(2017,Scheme_Filter_Activity.currentYear);
        schemeFilter.datePickerDialog.setAccentColor(Color.parseColor("#303F9F"));
        schemeFilter.datePickerDialog.setTitle("Select To Date");
        schemeFilter.datePickerDialog.show(schemeFilter.getFragmentManager(), "Dealer App");
    }
}
