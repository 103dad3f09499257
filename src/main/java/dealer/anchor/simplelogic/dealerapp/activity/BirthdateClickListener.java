/*
 * Opens a date picker for the birth date, starting from User_Profile's static year, month and day.
 * dateType is set to "Birthdate" before the dialog is shown. The profile is passed as the picker's
 * callback, so when a date is chosen its handler can use dateType to tell which field the date
 * belongs to.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import android.graphics.Color;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class BirthdateClickListener implements View.OnClickListener {
    final User_Profile profile;

    BirthdateClickListener(User_Profile profile) {
        this.profile=profile;
    }

    @Override
    public void onClick(View v) {
        AppState.hideKeyboard(profile);
        profile.dateType = "Birthdate";
        profile.datePicker = DatePickerDialog.newInstance(profile, User_Profile.year, User_Profile.month, User_Profile.day);
        profile.datePicker.setThemeDark(false);
        profile.datePicker.showYearPickerFirst(false);
        profile.datePicker.setAccentColor(Color.parseColor("#303F9F"));
        profile.datePicker.setTitle("Select Birth Date");
        profile.datePicker.show(profile.getFragmentManager(), "Dealer App");

    }
}
