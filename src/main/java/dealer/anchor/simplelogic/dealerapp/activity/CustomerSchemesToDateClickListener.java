/*
 * Click handler on Customer_Schemes_New that hides the keyboard, sets dateType to to_date and
 * shows a material DatePickerDialog with the activity as its callback. The dialog opens on the
 * static currentYear, currentMonth and currentDay.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class CustomerSchemesToDateClickListener implements View.OnClickListener {
    final Customer_Schemes_New owner;

    CustomerSchemesToDateClickListener(Customer_Schemes_New paramView_Orders) {
        this.owner = paramView_Orders;
    }

    public void onClick(View paramView) {
        AppState.hideKeyboard(this.owner);
        // Set before the dialog opens, so the value is in place when the activity's date callback
        // runs.
        this.owner.dateType = "to_date";
        this.owner.datePickerDialog = DatePickerDialog.newInstance(this.owner, Customer_Schemes_New.currentYear, Customer_Schemes_New.currentMonth, Customer_Schemes_New.currentDay);
        this.owner.datePickerDialog.setThemeDark(false);
        // Selectable years run from 2017 up to currentYear, so no later year can be picked.
        this.owner.datePickerDialog.setYearRange(2017, Customer_Schemes_New.currentYear);
        this.owner.datePickerDialog.showYearPickerFirst(false);
        this.owner.datePickerDialog.setAccentColor(Color.parseColor("#303F9F"));
        this.owner.datePickerDialog.setTitle("Select To Date");
        this.owner.datePickerDialog.show(this.owner.getFragmentManager(), "Dealer App");
    }
}
