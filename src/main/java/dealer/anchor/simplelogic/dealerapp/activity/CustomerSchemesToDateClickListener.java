package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class CustomerSchemesToDateClickListener implements View.OnClickListener {
    final Customer_Schemes_New owner;

    CustomerSchemesToDateClickListener(Customer_Schemes_New paramView_Orders) {
        this.owner = paramView_Orders;
    }

    /**
     * The keyboard is hidden first so it does not sit over the picker.
     */
    public void onClick(View paramView) {
        AppState.hideKeyboard(this.owner);
        // dateType is set before the picker opens, so it already reads "to_date" when a date is
        // picked.
        this.owner.dateType = "to_date";
        // Each click builds a fresh picker from the static year, month and day and replaces the
        // stored one.
        this.owner.toDatePicker = com.wdullaer.materialdatetimepicker.date.d_2.b(this.owner, Customer_Schemes_New.year, Customer_Schemes_New.month, Customer_Schemes_New.day);
        this.owner.toDatePicker.a(false);
        this.owner.toDatePicker.a(2017, Customer_Schemes_New.year);
        this.owner.toDatePicker.b(false);
        this.owner.toDatePicker.b(Color.parseColor("#303F9F"));
        this.owner.toDatePicker.a("Select To Date");
        this.owner.toDatePicker.show(this.owner.getFragmentManager(), "Dealer App");
    }
}
