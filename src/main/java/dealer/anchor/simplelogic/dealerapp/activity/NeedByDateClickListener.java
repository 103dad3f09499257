package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.d_2;

import java.util.Calendar;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class NeedByDateClickListener implements View.OnClickListener {
    final CheckOut activity;

    NeedByDateClickListener(CheckOut activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        AppState.setCurrentActivity(this.activity);

        // The picker starts from CheckOut's static year, month and day, so it opens on whatever
        // those fields hold when tapped.
        this.activity.dateDialog = d_2.b(this.activity, CheckOut.selectedYear, CheckOut.selectedMonth, CheckOut.selectedDay);
        this.activity.dateDialog.a(false);
        this.activity.dateDialog.b(false);
        this.activity.dateDialog.b(Color.parseColor("#303F9F"));
        this.activity.dateDialog.a("Need By Date");
        this.activity.dateDialog.a(Calendar.getInstance());
        // Needs a live fragment manager, so it only works while the activity is shown.
        this.activity.dateDialog.show(this.activity.getFragmentManager(), "Dealer App");
    }
}
