/*
 * Touch listener that makes the right-hand compound drawable of the item description field act as
 * a button. Lifting a finger over it hides any open soft keyboard and shows the field's drop-down
 * list.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

    class ComplaintsDropdownTouchListener implements View.OnTouchListener {
        final ComplaintsActivity outer;

        ComplaintsDropdownTouchListener( ComplaintsActivity outer) {
            this.outer = outer;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Index 2 of getCompoundDrawables() is the right drawable, since the array is ordered
            // left, top, right, bottom.
            final int DRAWABLE_RIGHT = 2;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Hit test on the x of the lift. With a field 400 px wide and a 48 px drawable,
                // any x from 352 upward counts.
                if (event.getX() >= (outer.itemDescriptionField.getWidth() - outer.itemDescriptionField.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                    // checking if any soft key is already opened then hide it first and then open list.
                    View view = outer.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) outer.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                    outer.itemDescriptionField.showDropDown();
                    // Returning true consumes the event. Other events and other touch positions
                    // return false, so normal text editing still works.
                    return true;
                }
            }

            return false;
        }
    }
