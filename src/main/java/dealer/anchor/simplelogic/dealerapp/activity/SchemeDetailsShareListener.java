/*
 * Handles the expandable share button on the scheme details screen. Button 1 exports by gmail and
 * button 2 as a CSV file, each by setting exportType before calling startExport.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

import com.fangxu.allangleexpandablebutton.ButtonEventListener;

class SchemeDetailsShareListener implements ButtonEventListener {
    private final Scheme_Details details;

    SchemeDetailsShareListener(Scheme_Details details) {
        this.details = details;
    }

    @Override
    public void onButtonClicked(int i) {
        /**
         *i = 1 for gmail
         *i = 2 for csv file
         */
        if (details.items.size() > 0) {
            // Indexes other than 1 and 2 fall through the switch with no effect.
            switch (i) {
                case 1:
                    details.exportType = "gmail";
                    details.startExport();
                    break;

                case 2:
                    details.exportType = "csv";
                    details.startExport();
                    break;
            }
        } else {

            // Shown when items is empty, whichever button was pressed.
            Toast toast = Toast.makeText(details, "Record not exist.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

        }
    }

    @Override
    public void onExpand() {

    }

    @Override
    public void onCollapse() {

    }
}
