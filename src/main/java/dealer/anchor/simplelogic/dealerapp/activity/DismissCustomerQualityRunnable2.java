package dealer.anchor.simplelogic.dealerapp.activity;

class DismissCustomerQualityRunnable2 implements Runnable {

    final Customer_Product_Quality.CustomerQualityCallback task;

    DismissCustomerQualityRunnable2(Customer_Product_Quality.CustomerQualityCallback task) {

        this.task = task;
    }

    public void run() {

        // This only dismisses the outer activity's progress dialog; nothing else changes.
        task.outer.progressDialog.dismiss();
    }
}
