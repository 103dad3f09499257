/*
 * Opens a light-themed date picker for OrderList's from date, with OrderList itself passed as the
 * listener that receives the chosen date. It hides the keyboard and sets pickerTarget to
 * "from_date" before showing the picker.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class FromDateListener2 implements View.OnClickListener {
    final OrderList orderList;

    FromDateListener2(OrderList orderList) {
        this.orderList = orderList;
    }

    @Override
    public void onClick(View v) {
        AppState.hideKeyboard(this.orderList);
        this.orderList.pickerTarget = "from_date";
        // The picker opens on the static OrderList.year, month and day, and its year choices run
        // from 2017 up to that year.
        this.orderList.datePicker = DatePickerDialog.newInstance(this.orderList, OrderList.year, OrderList.month, OrderList.day);
        this.orderList.datePicker.setThemeDark(false);
        // Opens on the calendar view rather than on the year list.
        this.orderList.datePicker.showYearPickerFirst(false);
        this.orderList.datePicker.setYearRange(2017, OrderList.year);
        this.orderList.datePicker.setAccentColor(Color.parseColor("#303F9F"));
        this.orderList.datePicker.setTitle("Select From Date");
        this.orderList.datePicker.show(this.orderList.getFragmentManager(), "Dealer App");
    }
}
