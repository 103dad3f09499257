package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ToDateClickListener
  implements View.OnClickListener
{
  final OutstandingDetails details;

  ToDateClickListener(OutstandingDetails paramOutstandingDetails)
  {
    details = paramOutstandingDetails;
  }
  
  @Override
  public void onClick(View paramView)
  {
    AppState.hideKeyboard(details);
    // Set before the dialog opens, so this pick is marked as the to-date one.
    details.pickerTarget = "to_date";
    // Opens on the static year, month and day, which are shared by every OutstandingDetails
    // instance.
    details.datePickerDialog = DatePickerDialog.newInstance(details, OutstandingDetails.year, OutstandingDetails.month, OutstandingDetails.day);
    details.datePickerDialog.setThemeDark(false);
    details.datePickerDialog.showYearPickerFirst(false);
    details.datePickerDialog.setYearRange(2017, OutstandingDetails.year);
    details.datePickerDialog.setAccentColor(Color.parseColor("#303F9F"));
    details.datePickerDialog.setTitle("Select To Date");
    details.datePickerDialog.show(details.getFragmentManager(), "Dealer App");
  }
}
