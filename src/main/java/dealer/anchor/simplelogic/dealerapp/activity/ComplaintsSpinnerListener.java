/*
 * Reacts to picks on a category spinner of ComplaintsActivity by resetting and reloading its
 * sub-category spinner. It shares the activity's options list, adapter, progress dialog and
 * network checker, writing to them directly. A placeholder pick leaves only one placeholder entry
 * and shows a toast. A real pick, when online, shows a progress dialog and asks the activity to
 * load sub-categories for the picked text.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;
import android.view.Gravity;

class ComplaintsSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    final ComplaintsActivity activity;

    ComplaintsSpinnerListener(ComplaintsActivity complaintsactivity) {
        activity = complaintsactivity;
    }

    @Override
    public void onItemSelected(AdapterView adapterview, View view, int i, long l) {
        ComplaintsActivity complaintsactivity = activity;
        // Counts every selection event, and nothing below runs until the count passes 2. The first
        // two events are ignored and the third, with count 3, is handled.
        complaintsactivity.selectionCount = complaintsactivity.selectionCount + 1;
        if (complaintsactivity.selectionCount > 2) {
            Toast toast;
            // The two placeholder labels match case-insensitively; either one resets the
            // sub-category list instead of loading it.
            if (adapterview.getItemAtPosition(i).toString().equalsIgnoreCase("Selects Product Category")
                    || adapterview.getItemAtPosition(i).toString().equalsIgnoreCase("Selects Business Unit")) {
                // A marketing tool category gets a brand placeholder, and any other category gets
                // a sub-category placeholder. The same rule is repeated in the online branch
                // below.
                if (activity.complaintCategory.getCategory().toLowerCase().equalsIgnoreCase("marketing tool")) {
                    activity.options.clear();
                    activity.options.add("Selects Brand");
                } else {
                    activity.options.clear();
                    activity.options.add("Selects Sub Category");
                }
                // A new adapter over the one-entry options list replaces the spinner's adapter, so
                // the old sub-categories disappear at once.
                activity.adapter = new ArrayAdapter<>(activity, 0x1090008, activity.options);
                activity.adapter.setDropDownViewResource(0x1090009);
                activity.subCategorySpinner.setAdapter(activity.adapter);
                toast = Toast.makeText(activity, "Selects Product Category", Toast.LENGTH_LONG);
            } else {
                // Offline, nothing is loaded and the connection toast is shown instead.
                if (activity.networkChecker.isConnected()) {
                    activity.progressDialog = new ProgressDialog(activity);
                    activity.progressDialog.setMessage("Please wait....");
                    activity.progressDialog.setTitle("Dealer App");
                    activity.progressDialog.setCancelable(false);
                    activity.progressDialog.show();
                    if (activity.complaintCategory.getCategory().toLowerCase().equalsIgnoreCase("marketing tool")) {
                        activity.options.clear();
                        activity.options.add("Selects Brand");
                    } else {
                        activity.options.clear();
                        activity.options.add("Selects Sub Category");
                    }
                    // Item text is trimmed before being passed. The return skips the shared toast
                    // code below, so a successful load shows no toast.
                    activity.loadSubCategories(adapterview.getItemAtPosition(i).toString().trim());
                    return;
                }
                toast = Toast.makeText(activity, "You don't have internet connection.", Toast.LENGTH_LONG);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView adapterview) {
    }
}
