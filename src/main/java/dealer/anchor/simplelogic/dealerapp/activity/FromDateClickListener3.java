/*
 * Click handler that opens a light material date picker for the from date of
 * Scheme_EarningSummary. The picker starts at the summary's static year, month and day, and the
 * summary itself receives the chosen date.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class FromDateClickListener3 implements View.OnClickListener {
  final Scheme_EarningSummary summary;

  FromDateClickListener3(Scheme_EarningSummary summary) {
    this.summary = summary;
  }
  
  @Override
  public void onClick(View view) {
    AppState.register(this.summary);
    // dateType tells the shared date callback which field is being set.
    this.summary.dateType = "from_date";
    // The summary is passed as the picker's callback, so its onDateSet receives the picked date.
    this.summary.datePickerDialog = DatePickerDialog.newInstance(this.summary, Scheme_EarningSummary.year, Scheme_EarningSummary.month, Scheme_EarningSummary.day);
    this.summary.datePickerDialog.setThemeDark(false);
    // Years run from 2017 up to Scheme_EarningSummary.year, so no year past that value can be
    // chosen.
    this.summary.datePickerDialog.setYearRange(2017, Scheme_EarningSummary.year);
    this.summary.datePickerDialog.showYearPickerFirst(false);
    this.summary.datePickerDialog.setAccentColor(Color.parseColor("#303F9F"));
    this.summary.datePickerDialog.setTitle("Select From Date");
    // The dialog is shown through the summary's fragment manager under the tag "Dealer App".
    this.summary.datePickerDialog.show(this.summary.getFragmentManager(), "Dealer App");
  }
}
