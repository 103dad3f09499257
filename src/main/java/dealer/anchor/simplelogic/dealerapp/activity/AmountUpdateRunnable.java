/*
 * Copies three fields of the loaded order JSON into View_Order's text views, passing each through
 * InputValidator.formatValue; only the amount gets the "Amount : " prefix.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import org.json.JSONException;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class AmountUpdateRunnable implements Runnable {
    final View_Order.OrderLoadTask orderTask;

    AmountUpdateRunnable(View_Order.OrderLoadTask orderViewTask) {
       this.orderTask = orderViewTask;
    }

    @Override
    public void run() {
        // All three reads share one try: if a key is missing, getString throws there and the views
        // after it keep their old text.
        try {
            this.orderTask.viewOrder.orderAmountText.setText("Amount : " + InputValidator.formatValue(this.orderTask.viewOrder.currentOrder.getString("total_order_amount")));
            this.orderTask.viewOrder.needByText.setText(InputValidator.formatValue(this.orderTask.viewOrder.currentOrder.getString("details1")));
            this.orderTask.viewOrder.checkNoText.setText(InputValidator.formatValue(this.orderTask.viewOrder.currentOrder.getString("details2")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
