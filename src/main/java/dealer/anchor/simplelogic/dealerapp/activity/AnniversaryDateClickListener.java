/*
 * Opens the anniversary date picker for a User_Profile screen on click. It records the profile as
 * the current activity and sets dateType before showing the picker, because the profile itself
 * receives the picked date. The picker is light, opens on the day view rather than the year list,
 * and starts at User_Profile's static year, month and day.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import android.graphics.Color;
import android.view.View;


import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class AnniversaryDateClickListener implements View.OnClickListener {
    final User_Profile profile;

    AnniversaryDateClickListener(User_Profile user_Profile) {
        this.profile = user_Profile;
    }

    public void onClick(View view) {
        AppState.setCurrentActivity(this.profile);

        this.profile.dateType = "Aniversarydate";
        this.profile.datePicker = DatePickerDialog.newInstance(this.profile, User_Profile.year, User_Profile.month, User_Profile.day);
        this.profile.datePicker.setThemeDark(false);
        this.profile.datePicker.showYearPickerFirst(false);
        this.profile.datePicker.setAccentColor(Color.parseColor("#303F9F"));
        this.profile.datePicker.setTitle("Select Aniversary Date");
        this.profile.datePicker.show(this.profile.getFragmentManager(), "Dealer App");
    }
}
