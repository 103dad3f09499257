/*
 * Opens a light date picker for the "from" date on the scheme details screen, with that screen as
 * the date callback.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class FromDateClickListener
  implements View.OnClickListener
{
  final Scheme_Details details;

  FromDateClickListener(Scheme_Details paramScheme_Details)
  {
    details = paramScheme_Details;
  }
  
  @Override
  public void onClick(View paramView)
  {
    AppState.hideKeyboard(details);
    // Marks the pick as the from date on the screen before the dialog is created.
    details.pickerTarget = "from_date";
    // Opens on the static current year, month and day, which are shared by every Scheme_Details instance.
    details.datePickerDialog = DatePickerDialog.newInstance(details, Scheme_Details.currentYear, Scheme_Details.currentMonth, Scheme_Details.currentDay);
    details.datePickerDialog.setThemeDark(false);
    // Years offered run from 2017 up to currentYear, so with currentYear N the list holds N - 2016
    // years.
    details.datePickerDialog.setYearRange(2017, Scheme_Details.currentYear);
    details.datePickerDialog.showYearPickerFirst(false);
    details.datePickerDialog.setAccentColor(Color.parseColor("#303F9F"));
    details.datePickerDialog.setTitle("Select From Date");
    // Shown through the activity's framework fragment manager under the tag "Dealer App".
    details.datePickerDialog.show(details.getFragmentManager(), "Dealer App");
  }
}
