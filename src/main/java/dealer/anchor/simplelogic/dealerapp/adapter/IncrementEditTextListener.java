/*
 * Click handler that raises the number in the given EditText by one, starting an empty field at 1
 * and never going past 9999.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;
import android.widget.EditText;

class IncrementEditTextListener implements View.OnClickListener {
    final EditText counter;
    final OpenProductDialogClickListener owner;

    IncrementEditTextListener(OpenProductDialogClickListener owner, EditText counter) {
        this.owner = owner;
        this.counter = counter;
    }

    public void onClick(View view) {
        if (this.counter.getText().toString().equalsIgnoreCase("")) {
            this.counter.setText(String.valueOf(1));
        } else if (Integer.parseInt(this.counter.getText().toString()) + 1 <= 9999) {
            this.counter.setText(String.valueOf(Integer.parseInt(this.counter.getText().toString()) + 1));
        }
    }
}
