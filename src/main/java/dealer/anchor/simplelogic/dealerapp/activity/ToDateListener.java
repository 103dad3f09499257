/*
 * Click handler that opens a material date picker for OrderList's "to" date. It registers
 * OrderList as the current activity in AppState and marks pickerTarget as "to_date". It then shows
 * a light dialog with OrderList as its callback, starting at OrderList's static year, month and
 * day.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

class ToDateListener implements View.OnClickListener {
    final OrderList orderList;

    ToDateListener(OrderList orderList) {
        this.orderList = orderList;
    }

    @Override
    public void onClick(View v) {
        AppState.setCurrentActivity(this.orderList);
        this.orderList.pickerTarget = "to_date";

        this.orderList.datePicker = DatePickerDialog.newInstance(this.orderList, OrderList.year, OrderList.month, OrderList.day);
        this.orderList.datePicker.setThemeDark(false);
        this.orderList.datePicker.showYearPickerFirst(false);
        // Only years from 2017 up to OrderList.year can be picked.
        this.orderList.datePicker.setYearRange(2017, OrderList.year);
        this.orderList.datePicker.setAccentColor(Color.parseColor("#303F9F"));
        this.orderList.datePicker.setTitle("Select To Date");
        this.orderList.datePicker.show(this.orderList.getFragmentManager(), "Dealer App");
    }
}
