package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.d_2;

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
    details.datePickerDialog = d_2.b(details, OutstandingDetails.year, OutstandingDetails.month, OutstandingDetails.day);
    details.datePickerDialog.a(false);
    details.datePickerDialog.b(false);
    details.datePickerDialog.a(2017, OutstandingDetails.year);
    details.datePickerDialog.b(Color.parseColor("#303F9F"));
    details.datePickerDialog.a("Select To Date");
    details.datePickerDialog.show(details.getFragmentManager(), "Dealer App");
  }
}
