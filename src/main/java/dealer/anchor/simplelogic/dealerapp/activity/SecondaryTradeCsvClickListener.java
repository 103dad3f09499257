/*
 * CSV export click on the secondary trade sales screen. When records exist it asks for storage
 * permission; when the list is empty it toasts that no record exists.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

class SecondaryTradeCsvClickListener implements View.OnClickListener {
    private final Secondary_Trade_Sales_Home home;

    SecondaryTradeCsvClickListener(Secondary_Trade_Sales_Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        if (home.salesList.size() > 0) {
            // The export kind "csv" is stored in dealerName before the permission request.
            home.dealerName = "csv";
            home.requestStoragePermissions();
        } else {
            Toast toast = Toast.makeText(home, "Record not exist.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
