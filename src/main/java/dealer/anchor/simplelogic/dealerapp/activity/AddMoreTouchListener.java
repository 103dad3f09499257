/*
 * Touch handler for the add-more control of Item_Edit_Activity. It tints the view dark red while
 * pressed and grey on release. On the press itself it checks the quantity field, and only when
 * that check passes does it start the activity's LoadTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.view.Gravity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class AddMoreTouchListener implements View.OnTouchListener {

    final Item_Edit_Activity activity;

    AddMoreTouchListener(Item_Edit_Activity editActivity) {
        this.activity = editActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Release only restores the normal colour, because all checking happens on ACTION_DOWN,
        // before the finger lifts.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.setBackgroundColor(Color.parseColor("#414042"));
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setBackgroundColor(Color.parseColor("#910505"));
            if (this.activity.quantity.getText().toString().length() == 0) {
                Toast toast = Toast.makeText(this.activity, "Please enter Quantity", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else if (Integer.parseInt(this.activity.quantity.getText().toString().trim()) % Integer.parseInt(AppState.itemMq) != 0) {
                // Reached when the trimmed quantity is not a whole multiple of AppState.itemMq.
                // For example, 15 with a minimum of 10 leaves 5, so the toast shows and the field
                // is cleared for a new entry.
                Toast toast = Toast.makeText(this.activity, "Entered Value Not A Multiple Of Item Minimum Order Qty.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                this.activity.quantity.setText("");
            } else {
                (this.activity.new LoadTask()).execute(new String[0]);
                return true;
            }

            return true;
        } else {
            // Other actions, such as moves, are not consumed, so the view may still handle them.
            return false;
        }
    }
}
