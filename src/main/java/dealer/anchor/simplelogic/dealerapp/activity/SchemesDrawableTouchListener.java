package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SchemesDrawableTouchListener implements View.OnTouchListener {
    final Customer_Schemes holder;

    SchemesDrawableTouchListener(Customer_Schemes customer_Schemes) {
        this.holder = customer_Schemes;
    }

    /**
     * Only ACTION_UP is handled. It returns true to consume a tap on the drawable and false so
     * other touches reach the field.
     */
    public boolean onTouch(View v, MotionEvent event) {

        // The field must have a right drawable (index 2), or getBounds fails. Example: width
        // 1000 and drawable width 60, so taps at x 940 or more within the field count.
        if(event.getAction() == MotionEvent.ACTION_UP) {
            // a tap on the right-hand drawable hides the keyboard and opens the suggestions
            if(event.getX() >= (holder.searchField.getWidth() - holder.searchField.getCompoundDrawables()[2].getBounds().width())) {
                View view = holder.getCurrentFocus();
                // If nothing has focus, the keyboard step is skipped and the dropdown still opens.
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager)holder.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                holder.searchField.showDropDown();

                return true;
            }
        }
        return false;
    }
}
