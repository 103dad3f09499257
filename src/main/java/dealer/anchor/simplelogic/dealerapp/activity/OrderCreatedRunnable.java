/*
 * Runs once an order has been created. It uses the activity reached through
 * holder.owner.itemEdit.outer to dismiss the progress dialog, re-enable addMoreButton and toast
 * selectedValue in the screen centre, and then opens CreateOrder.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Dismisses the progress dialog, shows the result message and returns to the create order
 * screen.
 */
class OrderCreatedRunnable implements Runnable {
	final PreviewOrderResponseListener holder;


	OrderCreatedRunnable(PreviewOrderResponseListener holder) {
		this.holder = holder;
	}

	@Override
	public void run() {
		holder.owner.itemEdit.outer.progressDialog.dismiss();
		holder.owner.itemEdit.outer.addMoreButton.setClickable(true);
		holder.owner.itemEdit.outer.addMoreButton.setEnabled(true);
		Toast t = Toast.makeText(holder.owner.itemEdit.outer, holder.owner.itemEdit.outer.selectedValue, Toast.LENGTH_LONG);
		t.setGravity(Gravity.CENTER, 0, 0);
		t.show();
		// The new screen starts before finish closes this one, so Back from CreateOrder does not
		// return here.
		Intent inten = new Intent(holder.owner.itemEdit.outer.getApplicationContext(), CreateOrder.class);
		holder.owner.itemEdit.outer.startActivity(inten);
		holder.owner.itemEdit.outer.finish();
	}
}
