/*
 * Click handler that lowers the number in the given EditText by one, stopping at zero.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;
import android.widget.EditText;

class DecrementEditTextListener implements View.OnClickListener {
    final EditText counter;
    final OpenProductDialogClickListener owner;

    DecrementEditTextListener(OpenProductDialogClickListener owner, EditText counter) {
        this.owner = owner;
        this.counter = counter;
    }

    public void onClick(View view) {
        // An empty field stays empty rather than being turned into a number.
        if (!this.counter.getText().toString().equalsIgnoreCase("")) {
            // Only positive values are decremented, so 1 becomes 0 and 0 stays 0; text that is not
            // an integer makes parseInt throw NumberFormatException.
            if (Integer.parseInt(this.counter.getText().toString()) > 0) {
                this.counter.setText(String.valueOf(Integer.parseInt(this.counter.getText().toString()) - 1));
            }
        }
    }
}
