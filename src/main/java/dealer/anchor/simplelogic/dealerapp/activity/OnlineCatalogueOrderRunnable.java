/*
 * Resets the screen reached through response.owner.task.outer, empties the shared cart collections
 * in AppState and moves on to CreateOrder. The screen's save button is re-enabled, its sync dialog
 * is closed and its list is hidden.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class OnlineCatalogueOrderRunnable implements Runnable {
    final DealerLoginResponse response;

    OnlineCatalogueOrderRunnable(DealerLoginResponse response) {
        this.response = response;
    }

    @Override
    public void run() {
        response.owner.task.outer.saveButton.setClickable(true);
        response.owner.task.outer.saveButton.setEnabled(true);
        // All three cart collections are cleared before CreateOrder starts, so that screen begins
        // with an empty shared cart.
        AppState.cartItems.clear();
        AppState.cartQuantities.clear();
        AppState.cartPrices.clear();
        response.owner.task.outer.syncDialog.dismiss();
        response.owner.task.outer.recyclerView.setVisibility(View.INVISIBLE);
        // The toast text is the screen's selectedFilter value.
        Toast toast = Toast.makeText(response.owner.task.outer, response.owner.task.outer.selectedFilter, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
        Intent intent = new Intent(response.owner.task.outer.getApplicationContext(), CreateOrder.class);
        response.owner.task.outer.startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing back from CreateOrder
        // does not return here.
        response.owner.task.outer.finish();

    }
}
