package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ToDateClickListener implements View.OnClickListener {
    final Scheme_EarningSummary summary;

    ToDateClickListener(Scheme_EarningSummary scheme_earningSummary) {
        this.summary=scheme_earningSummary;
    }

    @Override
    public void onClick(View v) {
        AppState.hideKeyboard(summary);
        // Set before the picker opens, so this pick can be told apart as the to date.
        summary.dateType = "to_date";
        // The picker starts at the static year, month and day held on Scheme_EarningSummary.
        summary.datePicker = com.wdullaer.materialdatetimepicker.date.d_2.b(summary, Scheme_EarningSummary.year, Scheme_EarningSummary.month, Scheme_EarningSummary.day);
        summary.datePicker.a(false);
        summary.datePicker.b(false);
        summary.datePicker.a(2017, Scheme_EarningSummary.year);
        summary.datePicker.b(Color.parseColor("#303F9F"));
        summary.datePicker.a("Select To Date");
        summary.datePicker.show(summary.getFragmentManager(), "Dealer App");
    }
}
