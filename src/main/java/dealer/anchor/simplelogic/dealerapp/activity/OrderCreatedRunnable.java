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
		// Reaches the activity through the listener chain. The add-more button is re-enabled so it
		// works again if finishing is delayed.
		holder.owner.outer.activity.progressDialog.dismiss();
		holder.owner.outer.activity.addMoreButton.setClickable(true);
		holder.owner.outer.activity.addMoreButton.setEnabled(true);
		Toast t = Toast.makeText(holder.owner.outer.activity, holder.owner.outer.activity.selectedValue, Toast.LENGTH_LONG);
		t.setGravity(Gravity.CENTER, 0, 0);
		t.show();
		Intent inten = new Intent(holder.owner.outer.activity.getApplicationContext(), CreateOrder.class);
		holder.owner.outer.activity.startActivity(inten);
		// Finishing after starting CreateOrder keeps this screen off the back stack.
		holder.owner.outer.activity.finish();
	}
}
