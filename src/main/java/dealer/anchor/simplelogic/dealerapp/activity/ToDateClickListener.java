/*
 * Opens a light "Select To Date" picker for either the outstanding details screen or the scheme
 * earning summary screen, depending on which constructor was used. That screen is the picker's
 * callback, and its static year, month and day give the starting date.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ToDateClickListener
  implements View.OnClickListener
{
  final OutstandingDetails details;
  final Scheme_EarningSummary summary;

  /**
   * Each constructor sets one target and leaves the other null.
   */
  ToDateClickListener(OutstandingDetails paramOutstandingDetails)
  {
    details = paramOutstandingDetails;
    summary = null;
  }

  ToDateClickListener(Scheme_EarningSummary summary)
  {
    this.details = null;
    this.summary = summary;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // The summary path is checked first and returns; otherwise the details screen is used.
    if (summary != null) {
      AppState.hideKeyboard(summary);
      // Marks the pick as the to date on the screen before the dialog is created; the details path
      // sets pickerTarget the same way.
      summary.dateType = "to_date";
      summary.datePickerDialog = DatePickerDialog.newInstance(summary, Scheme_EarningSummary.year, Scheme_EarningSummary.month, Scheme_EarningSummary.day);
      summary.datePickerDialog.setThemeDark(false);
      summary.datePickerDialog.showYearPickerFirst(false);
      // Years run from 2017 up to the screen's static year, and the picker opens on the day view
      // rather than the year list.
      summary.datePickerDialog.setYearRange(2017, Scheme_EarningSummary.year);
      summary.datePickerDialog.setAccentColor(Color.parseColor("#303F9F"));
      summary.datePickerDialog.setTitle("Select To Date");
      summary.datePickerDialog.show(summary.getFragmentManager(), "Dealer App");
      return;
    }
    AppState.hideKeyboard(details);
    details.pickerTarget = "to_date";
    details.datePickerDialog = DatePickerDialog.newInstance(details, OutstandingDetails.year, OutstandingDetails.month, OutstandingDetails.day);
    details.datePickerDialog.setThemeDark(false);
    details.datePickerDialog.showYearPickerFirst(false);
    details.datePickerDialog.setYearRange(2017, OutstandingDetails.year);
    details.datePickerDialog.setAccentColor(Color.parseColor("#303F9F"));
    details.datePickerDialog.setTitle("Select To Date");
    details.datePickerDialog.show(details.getFragmentManager(), "Dealer App");
  }
}
