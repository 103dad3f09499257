/*
 * Opens the from-date picker on the customer schemes screen: hides the keyboard, marks dateType as
 * "from_date", then builds and shows a light DatePickerDialog whose date-set callback is the
 * activity itself.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class CustomerSchemesDateClickListener implements View.OnClickListener {
    private final Customer_Schemes_New customer_Schemes_new;

    CustomerSchemesDateClickListener(Customer_Schemes_New customer_Schemes_new) {
        this.customer_Schemes_new = customer_Schemes_new;
    }

    @Override
    public void onClick(View v) {
        AppState.hideKeyboard(customer_Schemes_new);
        // dateType is set before the picker opens so the activity's shared date callback can tell
        // which date was picked.
        customer_Schemes_new.dateType = "from_date";
        //Initializing the dateTimePicker
        customer_Schemes_new.datePickerDialog = DatePickerDialog.newInstance(customer_Schemes_new, Customer_Schemes_New.currentYear,
                Customer_Schemes_New.currentMonth, Customer_Schemes_New.currentDay);
        customer_Schemes_new.datePickerDialog.setThemeDark(false);
        // Selectable years end at currentYear, and the picker opens on the activity's static
        // currentYear, currentMonth and currentDay.
        customer_Schemes_new.datePickerDialog.setYearRange(2017, Customer_Schemes_New.currentYear);
        customer_Schemes_new.datePickerDialog.showYearPickerFirst(false);
        customer_Schemes_new.datePickerDialog.setAccentColor(Color.parseColor("#303F9F"));
        customer_Schemes_new.datePickerDialog.setTitle("Select From Date");
        customer_Schemes_new.datePickerDialog.show(customer_Schemes_new.getFragmentManager(), "Dealer App");
    }
}
