/*
 * Opens the "Need By Date" picker on CheckOut. It starts at the stored selected year, month and
 * day, with CheckOut itself as the callback that receives the chosen date.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class CheckOutDateClickListener implements View.OnClickListener {
    final CheckOut activity;

    CheckOutDateClickListener(CheckOut activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Records CheckOut as the current activity before the picker opens.
        AppState.setCurrentActivity(this.activity);

        this.activity.dateDialog = DatePickerDialog.newInstance(this.activity, CheckOut.selectedYear, CheckOut.selectedMonth, CheckOut.selectedDay);
        this.activity.dateDialog.setThemeDark(false);
        this.activity.dateDialog.showYearPickerFirst(false);
        this.activity.dateDialog.setAccentColor(Color.parseColor("#303F9F"));
        this.activity.dateDialog.setTitle("Need By Date");
        // Today is the earliest selectable day, so past dates cannot be picked.
        this.activity.dateDialog.setMinDate(Calendar.getInstance());
        this.activity.dateDialog.show(this.activity.getFragmentManager(), "Dealer App");
    }
}
