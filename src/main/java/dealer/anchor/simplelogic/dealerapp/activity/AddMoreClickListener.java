package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * "Add more" button of OnlineCatalogue: asks before the entered quantities are dropped; "Yes"
 * clears the pending lists and returns to CreateOrder, "No" keeps the catalogue open.
 */
class AddMoreClickListener implements View.OnClickListener {
    final OnlineCatalogue activity;

    AddMoreClickListener(OnlineCatalogue activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle("Warning");
        alertDialog.setMessage("Are you sure you want to discard the entered quantity?");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new ClearOrderDialogListener(this));
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new CancelDialogClick(this));
        alertDialog.show();
    }
}
