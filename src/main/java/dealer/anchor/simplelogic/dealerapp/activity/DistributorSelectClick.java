/*
 * Click handler for the distributor picker dialog. It checks the spinner's current choice and, for
 * a real distributor, replaces the picker with a Yes/No confirmation. The Yes button gets a
 * SelectedYearClickListener built from this object, so that handler can reach the spinner and
 * listener; No goes to DistributorCancelListener.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

class DistributorSelectClick implements View.OnClickListener {
    final DistributorTouchListener listener;
    final Spinner spinner;
    final Dialog dialog;

    DistributorSelectClick(DistributorTouchListener listener,Spinner spinner,Dialog dialog) {
        this.listener = listener;
        this.spinner=spinner;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        // The placeholder entry "Select distributor", compared ignoring case, counts as no choice;
        // the spinner must have a selected item or this line throws.
        if(this.spinner.getSelectedItem().toString().equalsIgnoreCase("Select distributor")){
            Toast toast = Toast.makeText(this.listener.activity, "Please Select distributor", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }else{
            // The picker is closed before the confirmation appears, so pressing No does not bring
            // it back.
            this.dialog.dismiss();

            AlertDialog alertDialog = new AlertDialog.Builder(this.listener.activity).create();
            alertDialog.setTitle("Dealer App");
            alertDialog.setMessage(" Are you sure you want to Continue?");
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new SelectedYearClickListener(this));
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new DistributorCancelListener(this));
            alertDialog.show();
        }

    }
}
