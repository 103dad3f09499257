/*
 * Opens the to-date picker on the favourite-order screen after hiding the keyboard. It sets
 * pickerTarget to "to_date", which separates it from the from-date picker that shares the same
 * dialog field and callback activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

class FavouriteToDateClickListener implements View.OnClickListener {
    private final Favourite_Order order;

    FavouriteToDateClickListener(Favourite_Order order) {
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        AppState.hideKeyboard(order);
        order.pickerTarget = "to_date";
        order.datePickerDialog = DatePickerDialog.newInstance(order, Favourite_Order.year,
                Favourite_Order.month, Favourite_Order.dayOfMonth);

        // The year range starts at 2017 and ends at Favourite_Order.year, the same value that
        // seeds the picker's initial date.
        order.datePickerDialog.setYearRange(2017, Favourite_Order.year);
        order.datePickerDialog.setThemeDark(false);
        order.datePickerDialog.showYearPickerFirst(false);
        order.datePickerDialog.setAccentColor(Color.parseColor("#303F9F"));
        order.datePickerDialog.setTitle("Select To Date");
        // The dialog is shown through the platform fragment manager under the tag "Dealer App".
        order.datePickerDialog.show(order.getFragmentManager(), "Dealer App");
    }
}
