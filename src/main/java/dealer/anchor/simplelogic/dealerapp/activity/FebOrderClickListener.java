package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class FebOrderClickListener implements View.OnClickListener {
    final OrderList orderList;

    FebOrderClickListener(OrderList list) {
        this.orderList = list;
    }

    @Override
    public void onClick(View view) {
        // Clears the shared selection and filters first. Afterwards EditOrderClickListener reports
        // "Please Select Order" until an order is chosen again.
        AppState.orderStatus = "";
        AppState.orderNumber = "";
        AppState.dateFrom = "";
        AppState.dateTo = "";
        AppState.brand = "";
        AppState.status = "";
        AppState.category = "";
        Intent intent = new Intent(orderList.getApplicationContext(), Favourite_Order.class);
        orderList.startActivity(intent);
    }
}
