/*
 * Asks for confirmation before cancelling on the order preview screen. The dialog opens on
 * ACTION_DOWN. ACTION_UP is also consumed, so the view never treats the touch as a click, and
 * every other action is passed back to the view. The Yes and No buttons get
 * PleaseWaitClickListener and CancelNoClickListener, each built around this listener.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

class CancelTouchListener implements View.OnTouchListener {
    final PreviewOrderSwipeActivity activity, owner;

    CancelTouchListener(PreviewOrderSwipeActivity activity) {
        this.activity = this.owner = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            AlertDialog builder1 = new AlertDialog.Builder(activity).create();
            builder1.setTitle("Warning");
            builder1.setMessage(" Are you sure you want to cancel?");
            builder1.setButton(AlertDialog.BUTTON_POSITIVE, "Yes",
                    new PleaseWaitClickListener(this));
            builder1.setButton(AlertDialog.BUTTON_NEGATIVE, "No",
                    new CancelNoClickListener(this));
            builder1.show();
            return true;
        }
        return false;
    }
}
