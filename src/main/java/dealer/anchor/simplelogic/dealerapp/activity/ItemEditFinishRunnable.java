/*
 * Finishing step for a PreviewOrderResponseListener, reached through owner.owner.itemEdit.outer:
 * it re-enables the add-more button, empties the shared order lists in AppState, closes the
 * progress dialog, shows selectedValue as a centred toast, then opens CreateOrder and finishes the
 * current screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ItemEditFinishRunnable implements Runnable {

    final PreviewOrderResponseListener owner;

    ItemEditFinishRunnable(PreviewOrderResponseListener aOwner) {
        owner = aOwner;
    }

    @Override
    public void run() {
        owner.owner.itemEdit.outer.addMoreButton.setClickable(true);
        owner.owner.itemEdit.outer.addMoreButton.setEnabled(true);
        // Cleared before CreateOrder is started, so the product, quantity and price lists are
        // empty when it opens.
        AppState.orderProductIds.clear();
        AppState.orderQuantities.clear();
        AppState.orderPrices.clear();
        owner.owner.itemEdit.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(owner.owner.itemEdit.outer, owner.owner.itemEdit.outer.selectedValue, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent i = new Intent(owner.owner.itemEdit.outer.getApplicationContext(), CreateOrder.class);
        owner.owner.itemEdit.outer.startActivity(i);
        owner.owner.itemEdit.outer.finish();
    }

}
