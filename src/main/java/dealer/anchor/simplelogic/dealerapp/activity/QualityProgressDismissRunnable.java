/*
 * Dismisses the Customer_Product_Quality progress dialog, reached through the CityListTask's outer
 * reference. It does the same as QualityDismissRunnable.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class QualityProgressDismissRunnable implements Runnable {
    final Customer_Product_Quality.CityListTask host;

    QualityProgressDismissRunnable(Customer_Product_Quality.CityListTask host) {
        this.host = host;
    }

    public void run() {
        this.host.outer.progressDialog.dismiss();
    }
}
