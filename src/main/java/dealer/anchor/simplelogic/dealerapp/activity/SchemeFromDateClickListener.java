/*
 * Opens a date picker for the "from" date of the scheme filter, starting at the static year, month
 * and day held by Scheme_Filter_Activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class SchemeFromDateClickListener implements View.OnClickListener {
    final Scheme_Filter_Activity filterActivity;

    SchemeFromDateClickListener(Scheme_Filter_Activity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public void onClick(View view) {
        AppState.hideSoftKeyboard(this.filterActivity);
        // Set before the dialog is built, so the activity, passed as the dialog's callback,
        // already holds "from_date" in dateType when a date is chosen.
        this.filterActivity.dateType = "from_date";
        this.filterActivity.datePickerDialog = DatePickerDialog.newInstance(this.filterActivity,
                Scheme_Filter_Activity.year, Scheme_Filter_Activity.month, Scheme_Filter_Activity.day);
        this.filterActivity.datePickerDialog.setThemeDark(false);
        // Years after Scheme_Filter_Activity.year cannot be picked.
        this.filterActivity.datePickerDialog.setYearRange(2017, Scheme_Filter_Activity.year);
        this.filterActivity.datePickerDialog.showYearPickerFirst(false);
        this.filterActivity.datePickerDialog.setAccentColor(Color.parseColor("#303F9F"));
        this.filterActivity.datePickerDialog.setTitle("Select From Date");
        Scheme_Filter_Activity scheme_filter_activity = this.filterActivity;
        // Shown through the activity's fragment manager under the tag "Dealer App".
        scheme_filter_activity.datePickerDialog.show(scheme_filter_activity.getFragmentManager(), "Dealer App");
    }
}
