/*
 * Handles submit on the secondary trade sales screen. It copies both checkboxes into the
 * activity's string flags, scans AppState.tradeSalesValues for any real entry, and validates year,
 * month and values in that order. Only when all three pass does it show a non-cancelable
 * confirmation dialog: Yes goes to SecondaryTradeDialogClickListener and No to
 * DialogCancelListener5, both given this listener.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class SalesSubmitListener implements View.OnClickListener{
    /**
     * Package-visible so the confirmation button listeners built with this can reach the activity.
     */
    final Secondary_Trade_Sales activity;

    SalesSubmitListener(Secondary_Trade_Sales activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            // Flags are stored as the strings "true" or "false" and are written before validation,
            // so they change even if the submit is then rejected.
            activity.channelMargin = "false";
            activity.exclusiveDso = "false";
            if (activity.channelCheck.isChecked())
                activity.channelMargin = "true";
            if (activity.exclusiveCheck.isChecked())
                activity.exclusiveDso = "true";
        String valueCheck = "";

        //valueCheck becomes "yes" once any entry holds a value other than "%"
        if (!AppState.tradeSalesValues.isEmpty()) {
            try {
                // For example, {a:"%", b:"12"} passes when hasValue accepts "12", while {a:"%"}
                // leaves valueCheck empty and leads to the "Please Enter Value" toast.
                for (String id : AppState.tradeSalesValues.keySet()) {
                    String key = id.toString();
                    String value = AppState.tradeSalesValues.get(id);
                    if (InputValidator.hasValue(AppState.tradeSalesValues.get(id))) {
                        if (!AppState.tradeSalesValues.get(id).equalsIgnoreCase("%"))
                            valueCheck = "yes";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
            //code that displays the toast when required field is not filled
            if (activity.yearSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Year")) {
                Toast toast = Toast.makeText(activity, "Please Select Year.", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else if (activity.monthSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Month")) {
                Toast toast = Toast.makeText(activity, "Please Select Month.", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else if (valueCheck.equalsIgnoreCase("")) {
                Toast toast = Toast.makeText(activity, "Please Enter Value", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 105, 50);
                toast.show();
            } else {
                AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                alertDialog.setTitle("Confirmation");
                alertDialog.setMessage(" Are you sure you want to continue?");
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new SecondaryTradeDialogClickListener(this));
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DialogCancelListener5(this));
                alertDialog.setCancelable(false);
                alertDialog.show();
            }
    }
}
