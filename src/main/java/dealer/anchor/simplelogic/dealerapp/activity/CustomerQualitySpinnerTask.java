/*
 * Runnable that builds an adapter over the activity's brand options, stores it on the activity and
 * attaches it to the brand spinner.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

class CustomerQualitySpinnerTask implements Runnable {
   final Customer_Product_Quality.FormOptionsTask outer;

   CustomerQualitySpinnerTask(Customer_Product_Quality.FormOptionsTask task) {
      this.outer = task;
   }

   @Override
   public void run() {
      Customer_Product_Quality quality = this.outer.activity;
      ArrayAdapter adapter = new ArrayAdapter(quality, android.R.layout.simple_spinner_item, quality.brandOptions);
      quality.brandAdapter = adapter;
      // Open dropdown rows use the platform dropdown layout, while the closed spinner uses the
      // simple item layout.
      this.outer.activity.brandAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      Customer_Product_Quality quality1 = this.outer.activity;
      quality1.brandSpinner.setAdapter(quality1.brandAdapter);
   }
}
