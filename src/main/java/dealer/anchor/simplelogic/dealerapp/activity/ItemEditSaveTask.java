package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

/**
 * Runnable that re-enables the add-more button, closes the progress dialog and shows selectedValue
 * as a long centred toast on the activity reached through holder.owner.task.outer.
 */
class ItemEditSaveTask implements Runnable {
    private final PreviewOrderResponseListener holder;

    ItemEditSaveTask(PreviewOrderResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Both clickable and enabled are restored, so the button takes taps again.
        holder.owner.task.outer.addMoreButton.setClickable(true);
        holder.owner.task.outer.addMoreButton.setEnabled(true);
        holder.owner.task.outer.progressDialog.dismiss();
        Toast toast = Toast
                .makeText(holder.owner.task.outer,
                        holder.owner.task.outer.selectedValue,
                        Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER,
                0, 0);
        toast.show();
    }
}
