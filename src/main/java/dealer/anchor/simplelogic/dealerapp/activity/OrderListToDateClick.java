package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class OrderListToDateClick implements View.OnClickListener {
    final OrderList orderList;

    OrderListToDateClick(OrderList orderList) {
        this.orderList = orderList;
    }

    @Override
    public void onClick(View v) {
        AppState.setCurrentActivity(this.orderList);
        // Set before the picker is shown, so the value is already in place whenever a date comes
        // back.
        this.orderList.pickerTarget = "to_date";

        this.orderList.datePicker = com.wdullaer.materialdatetimepicker.date.d_2.b(this.orderList, OrderList.year, OrderList.month, OrderList.day);
        this.orderList.datePicker.a(false);
        this.orderList.datePicker.b(false);
        this.orderList.datePicker.a(2017, OrderList.year);
        this.orderList.datePicker.b(Color.parseColor("#303F9F"));
        this.orderList.datePicker.a("Select To Date");
        // Uses the platform fragment manager, not the support one.
        this.orderList.datePicker.show(this.orderList.getFragmentManager(), "Dealer App");
    }
}
