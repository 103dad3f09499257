/*
 * Opens the from-date picker on the favourite-order screen after hiding the keyboard. It sets
 * "from_date" in pickerTarget, the field that tells this picker apart from the to-date one, which
 * sets "to_date".
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

class FavouriteFromDateClickListener implements View.OnClickListener {
    private final Favourite_Order order;

    FavouriteFromDateClickListener(Favourite_Order order) {
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        AppState.hideKeyboard(order);
        order.pickerTarget = "from_date";
        // The activity is passed as the date-set callback, and the dialog opens on the static
        // year, month and day fields.
        order.datePickerDialog = DatePickerDialog.newInstance(order, Favourite_Order.year,
                Favourite_Order.month, Favourite_Order.dayOfMonth);
        order.datePickerDialog.setThemeDark(false);
        // Selectable years run from 2017 up to the same static year that seeds the picker.
        order.datePickerDialog.setYearRange(2017, Favourite_Order.year);
        order.datePickerDialog.showYearPickerFirst(false);
        order.datePickerDialog.setAccentColor(Color.parseColor("#303F9F"));
        order.datePickerDialog.setTitle("Select From Date");
        order.datePickerDialog.show(order.getFragmentManager(), "Dealer App");
    }
}
