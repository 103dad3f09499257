/*
 * Runs after an item edit succeeds. It re-enables the add-more button, dismisses the progress
 * dialog and shows selectedValue as a centred toast, then opens CreateOrder and finishes the
 * current activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class ItemEditSuccessRunnable implements Runnable {
    final PreviewOrderResponseListener itemEditWrapperRef;

    ItemEditSuccessRunnable(PreviewOrderResponseListener itemEditWrapper) {
        this.itemEditWrapperRef = itemEditWrapper;
    }

    @Override
    public void run() {
        itemEditWrapperRef.owner.itemEdit.outer.addMoreButton.setClickable(true);
        itemEditWrapperRef.owner.itemEdit.outer.addMoreButton.setEnabled(true);
        itemEditWrapperRef.owner.itemEdit.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(itemEditWrapperRef.owner.itemEdit.outer, itemEditWrapperRef.owner.itemEdit.outer.selectedValue, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // The intent is built from the application context but started from the activity with no
        // flags, so CreateOrder joins the current task before finish removes the edit screen.
        Intent history = new Intent(itemEditWrapperRef.owner.itemEdit.outer.getApplicationContext(), CreateOrder.class);
        itemEditWrapperRef.owner.itemEdit.outer.startActivity(history);
        itemEditWrapperRef.owner.itemEdit.outer.finish();
    }
}
