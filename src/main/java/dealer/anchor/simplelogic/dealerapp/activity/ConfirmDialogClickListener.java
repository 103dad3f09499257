/*
 * Applies the target filter dialog. On confirm it copies into AppState the category spinner, the
 * activity's year, month and quarter spinners, and its period field, turning each placeholder
 * label or empty text into an empty string. AppState.targetListSelected, toggled by
 * ProductToggleClickListener, decides what follows. In list mode the dialog closes and Target_List
 * opens. Otherwise the dialog closes and, if the network is up, a progress dialog is shown and the
 * activity's loadDealerTargets is called with the five values. Every spinner must have a selected
 * item, since getSelectedItem() is dereferenced without a check.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class ConfirmDialogClickListener implements View.OnClickListener {
    /**
     * Listener that opened the dialog; its targetActivity owns the year, month and quarter
     * spinners, the period field and the progress dialog.
     */
    final FilterDialogClickListener host;
    final Spinner categorySpinner;
    final Dialog dialog;

    ConfirmDialogClickListener(FilterDialogClickListener host, Spinner categorySpinner, Dialog dialog) {
        this.host = host;
        this.categorySpinner = categorySpinner;
        this.dialog = dialog;
    }

    /**
     * Placeholder checks ignore case, so a month spinner showing "Monthly" stores "" in
     * AppState.targetMonth, while any other label is stored exactly as shown.
     */
    @Override
    public void onClick(View v) {
        if (AppState.targetListSelected) {
            if (!categorySpinner.getSelectedItem().toString().equalsIgnoreCase("Select Product Category"))
                AppState.targetCategory = categorySpinner.getSelectedItem().toString();
            else
                AppState.targetCategory = "";

            if (!host.targetActivity.yearSpinner.getSelectedItem().toString().equalsIgnoreCase("Yearly"))
                AppState.targetYear = host.targetActivity.yearSpinner.getSelectedItem().toString();
            else
                AppState.targetYear = "";

            if (!host.targetActivity.monthSpinner.getSelectedItem().toString().equalsIgnoreCase("Monthly"))
                AppState.targetMonth = host.targetActivity.monthSpinner.getSelectedItem().toString();
            else
                AppState.targetMonth = "";

            if (!host.targetActivity.quarterSpinner.getSelectedItem().toString().equalsIgnoreCase("Quarterly"))
                AppState.targetQuarter = host.targetActivity.quarterSpinner.getSelectedItem().toString();
            else
                AppState.targetQuarter = "";

            if (!host.targetActivity.periodInput.getText().toString().equalsIgnoreCase(""))
                AppState.targetQuarterPeriod = host.targetActivity.periodInput.getText().toString();
            else
                AppState.targetQuarterPeriod = "";

            dialog.dismiss();
            // Target_List gets no extras; the filter reaches it only through the AppState fields
            // written above.
            Intent intent = new Intent(host.targetActivity, Target_List.class);
            host.targetActivity.startActivity(intent);
        } else {
            dialog.dismiss();
            if (!categorySpinner.getSelectedItem().toString().equalsIgnoreCase("Select Product Category"))
                AppState.targetCategory = categorySpinner.getSelectedItem().toString();
            else
                AppState.targetCategory = "";

            if (!host.targetActivity.yearSpinner.getSelectedItem().toString().equalsIgnoreCase("Yearly"))
                AppState.targetYear = host.targetActivity.yearSpinner.getSelectedItem().toString();
            else
                AppState.targetYear = "";

            if (!host.targetActivity.monthSpinner.getSelectedItem().toString().equalsIgnoreCase("Monthly"))
                AppState.targetMonth = host.targetActivity.monthSpinner.getSelectedItem().toString();
            else
                AppState.targetMonth = "";

            if (!host.targetActivity.quarterSpinner.getSelectedItem().toString().equalsIgnoreCase("Quarterly"))
                AppState.targetQuarter = host.targetActivity.quarterSpinner.getSelectedItem().toString();
            else
                AppState.targetQuarter = "";

            if (!host.targetActivity.periodInput.getText().toString().equalsIgnoreCase(""))
                AppState.targetQuarterPeriod = host.targetActivity.periodInput.getText().toString();
            else
                AppState.targetQuarterPeriod = "";
            // A new NetworkChecker is built on each confirm and kept on the activity; when offline
            // only a toast appears, though AppState still holds the new filter.
            host.targetActivity.networkChecker = new NetworkChecker(host.targetActivity.getApplicationContext());
            if (host.targetActivity.networkChecker.isConnected()) {
                // The progress dialog is left showing here; this listener never dismisses it.
                host.targetActivity.progressDialog = new ProgressDialog(host.targetActivity, 5);
                host.targetActivity.progressDialog.setMessage("Please Wait....");
                host.targetActivity.progressDialog.setTitle("Dealer App");
                host.targetActivity.progressDialog.setCancelable(false);
                host.targetActivity.progressDialog.show();
                // The arguments are read back from AppState, so the assignments above must run
                // first.
                host.targetActivity.loadDealerTargets(AppState.targetYear, AppState.targetMonth, AppState.targetQuarter, AppState.targetQuarterPeriod, AppState.targetCategory);
            } else {
                Toast toast = Toast.makeText(host.targetActivity, "You don't have internet connection.", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }
}
