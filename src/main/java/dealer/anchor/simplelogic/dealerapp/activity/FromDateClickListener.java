package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.d_2;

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
    // Set before the dialog opens, so this pick is marked as the from-date one.
    details.pickerTarget = "from_date";
    // Opens on the static year, month and day, which are shared by every Scheme_Details instance.
    details.datePickerDialog = d_2.b(details, Scheme_Details.year, Scheme_Details.month, Scheme_Details.day);
    details.datePickerDialog.a(false);
    details.datePickerDialog.a(2017, Scheme_Details.year);
    details.datePickerDialog.b(false);
    details.datePickerDialog.b(Color.parseColor("#303F9F"));
    details.datePickerDialog.a("Select From Date");
    details.datePickerDialog.show(details.getFragmentManager(), "Dealer App");
  }
}
