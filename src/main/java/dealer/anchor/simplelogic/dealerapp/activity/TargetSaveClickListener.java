/*
 * Save-button handler for the target filter dialog. It copies the category, year, month, quarter
 * and period choices from the target list screen into AppState, turning placeholder entries into
 * empty strings, then closes the dialog. When AppState.targetListOpen is set it reloads targets on
 * the current screen, or restarts Target_Achiement_main when offline. Otherwise it only opens
 * Target_Achiement_main. The AppState values stay set after the click.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

class TargetSaveClickListener implements View.OnClickListener{
    /**
     * holder gives access to targetList, the screen whose spinners and period text are read and
     * whose list is refreshed.
     */
    final TargetDialogClickListener holder;
    final Dialog dialog;
    TargetSaveClickListener(TargetDialogClickListener holder,Dialog dialog){
        this.holder = holder;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // targetListOpen chooses between refreshing the list on this screen and starting
        // Target_Achiement_main; both branches fill AppState the same way.
        if(AppState.targetListOpen) {

            // Each spinner's placeholder, compared ignoring case, means "no filter" and becomes
            // ""; for example "Yearly" in yearSpinner sets selectedYear to "", while any other
            // entry is stored exactly as shown.
            if (!holder.targetList.categorySpinner.getSelectedItem().toString().equalsIgnoreCase("Select Product Category")) {
                AppState.selectedCategory = holder.targetList.categorySpinner.getSelectedItem().toString();
            }
            else{
                AppState.selectedCategory = "";
            }
            if (!holder.targetList.yearSpinner.getSelectedItem().toString().equalsIgnoreCase("Yearly")) {
                AppState.selectedYear = holder.targetList.yearSpinner.getSelectedItem().toString();
            }
            else{
                AppState.selectedYear = "";
            }
            if (!holder.targetList.monthSpinner.getSelectedItem().toString().equalsIgnoreCase("Monthly")) {
                AppState.selectedMonth = holder.targetList.monthSpinner.getSelectedItem().toString();
            }
            else{
                AppState.selectedMonth = "";
            }
            if (!holder.targetList.quarterSpinner.getSelectedItem().toString().equalsIgnoreCase("Quarterly")) {
                AppState.selectedQuarter = holder.targetList.quarterSpinner.getSelectedItem().toString();
            }
            else{
                AppState.selectedQuarter = "";
            }
            // Only an empty period text maps to ""; any other text, spaces included, is stored as
            // typed.
            if (!holder.targetList.periodText.getText().toString().equalsIgnoreCase("")) {
                AppState.selectedPeriod = holder.targetList.periodText.getText().toString();
            }
            else {
                AppState.selectedPeriod = "";
            }

            // The dialog closes before the shimmer placeholder is shown, so the loading state
            // appears on the list itself.
            dialog.dismiss();
            holder.targetList.shimmerRecyclerView.showShimmerAdapter();
            // A new NetworkChecker built on the application context replaces the screen's existing
            // one before the connection test.
            holder.targetList.networkChecker = new NetworkChecker(holder.targetList.getApplicationContext());
            if (holder.targetList.networkChecker.isConnected()) {
                // The five filters are passed from AppState in the order year, month, quarter,
                // period, category.
                holder.targetList.fetchTargets(AppState.selectedYear, AppState.selectedMonth, AppState.selectedQuarter, AppState.selectedPeriod, AppState.selectedCategory);
            } else {
                // When offline the user is told, Target_Achiement_main is started and this screen
                // is finished.
                Toast toast = Toast.makeText(holder.targetList, "You don't have internet connection.", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                Intent intent = new Intent(holder.targetList.getApplicationContext(), Target_Achiement_main.class);
                holder.targetList.startActivity(intent);
                holder.targetList.finish();
            }
        }
        else{
            // Same placeholder mapping as in the branch above; here the values are only stored for
            // the screen started below.
            if (!holder.targetList.categorySpinner.getSelectedItem().toString().equalsIgnoreCase("Select Product Category")) {
                AppState.selectedCategory = holder.targetList.categorySpinner.getSelectedItem().toString();
            }
            else{
                AppState.selectedCategory = "";
            }
            if (!holder.targetList.yearSpinner.getSelectedItem().toString().equalsIgnoreCase("Yearly")) {
                AppState.selectedYear = holder.targetList.yearSpinner.getSelectedItem().toString();
            }
            else{
                AppState.selectedYear = "";
            }
            if (!holder.targetList.monthSpinner.getSelectedItem().toString().equalsIgnoreCase("Monthly")) {
                AppState.selectedMonth = holder.targetList.monthSpinner.getSelectedItem().toString();
            }
            else{
                AppState.selectedMonth = "";
            }
            if (!holder.targetList.quarterSpinner.getSelectedItem().toString().equalsIgnoreCase("Quarterly")) {
                AppState.selectedQuarter = holder.targetList.quarterSpinner.getSelectedItem().toString();
            }
            else{
                AppState.selectedQuarter = "";
            }
            if (!holder.targetList.periodText.getText().toString().equalsIgnoreCase("")) {
                AppState.selectedPeriod = holder.targetList.periodText.getText().toString();
            }
            else {
                AppState.selectedPeriod = "";
            }

            dialog.dismiss();
            // Unlike the offline case above, this branch leaves the current screen running.
            Intent intent = new Intent(holder.targetList, Target_Achiement_main.class);
            holder.targetList.startActivity(intent);
        }
    }
}
