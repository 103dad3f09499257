/*
 * Opens OrderList when a new NetworkChecker reports a connection, and otherwise shows a centred
 * long toast. The checker is built from the application context on each click and stored on
 * MainActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class OpenOrderListClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenOrderListClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.networkChecker = new NetworkChecker(activity.getApplicationContext());
        if (activity.networkChecker.isConnected() == true) {
            Intent i = new Intent(view.getContext(), OrderList.class);

            activity.startActivity(i);
        } else {
            Toast toast = Toast.makeText(activity, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
