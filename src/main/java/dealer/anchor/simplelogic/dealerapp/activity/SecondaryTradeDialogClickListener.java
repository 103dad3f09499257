/*
 * Dialog button handler that copies the year and month chosen in the activity's spinners into its
 * fields, then starts a CreateSalesTask with no arguments.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.DialogInterface;

class SecondaryTradeDialogClickListener implements DialogInterface.OnClickListener {
    final SalesSubmitListener holder;

    SecondaryTradeDialogClickListener(SalesSubmitListener salessubmitlistener) {
        holder = salessubmitlistener;
    }

    /**
     * Neither the dialog nor the button index is used, so every button this listener is attached
     * to does the same thing.
     */
    public void onClick(DialogInterface dialog, int which) {
        // Both spinners must have a selected item, since a null selection throws here. The values
        // are copied before the task starts so the task reads the chosen period.
        holder.activity.year = holder.activity.yearSpinner.getSelectedItem().toString();
        holder.activity.month = holder.activity.monthSpinner.getSelectedItem().toString();
        holder.activity.new CreateSalesTask().execute(new String[0]);
    }
}
