/*
 * Sends the user from Item_Edit_Activity back to PreviewOrderSwipeActivity as soon as the touched
 * view is pressed down, and finishes the edit screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

class EditBackTouchListener implements View.OnTouchListener {
    final Item_Edit_Activity owner;

    EditBackTouchListener(Item_Edit_Activity owner) {
        this.owner = owner;
    }

    public boolean onTouch(View v, MotionEvent event) {

        // Consuming the lift as well as the press keeps the view's own click handling from
        // running; every other action returns false.
        if (event.getAction() == MotionEvent.ACTION_UP) {

            return true;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Intent myintent;
            myintent = new Intent(owner, PreviewOrderSwipeActivity.class);
            myintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            owner.startActivity(myintent);
            owner.finish();
            return true;
        }
        return false;
    }

}
