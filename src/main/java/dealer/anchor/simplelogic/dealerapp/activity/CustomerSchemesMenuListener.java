/*
 * Handles taps on the Customer_Schemes_New expandable button menu. Positions 1 and 2 set the
 * activity's exportMode and then call exportSchemes; position 3 opens Scheme_Details. Expanding
 * and collapsing do nothing.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;
import android.view.Gravity;

import com.fangxu.allangleexpandablebutton.ButtonEventListener;

class CustomerSchemesMenuListener implements ButtonEventListener {
    final Customer_Schemes_New owner;

    CustomerSchemesMenuListener(Customer_Schemes_New activity) {
        this.owner = activity;
    }

    @Override
    public void onExpand() {
    }

    @Override
    public void onButtonClicked(int position) {
        // Positions 1 and 2 export only when schemes exist. Position 3 always opens
        // Scheme_Details, even with an empty list. Every other case shows "Record not exist."
        // centred.
        if (this.owner.schemes.size() <= 0 || !(position == 1 || position == 2)) {
            Toast toast;
            // Position 3 reaches this test whether or not schemes is empty.
            if (position == 3) {
                Intent intent = new Intent(this.owner.getApplicationContext(), Scheme_Details.class);
                this.owner.startActivity(intent);
                // Returning here skips the "Record not exist." toast below.
                return;
            }
            // Reached for positions 1 or 2 when schemes is empty, and for any position other than
            // 1, 2 or 3; example: position 1 with zero schemes ends here.
            toast = Toast.makeText(this.owner, "Record not exist.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else if (position == 1) {
            // exportMode must be set before exportSchemes runs, because the export reads it;
            // example: three schemes and position 1 fail the first test and land here.
            this.owner.exportMode = "gmail";
            this.owner.exportSchemes();
        } else if (position == 2) {
            // Same order as the gmail branch, with "csv" as the mode.
            this.owner.exportMode = "csv";
            this.owner.exportSchemes();
        }
    }

    @Override
    public void onCollapse() {
    }
}
