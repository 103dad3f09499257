/*
 * Builds the four filter spinners of the scheme filter activity from its item lists, with one
 * ArrayAdapter each that uses spinner_item for both the closed and the drop-down views. For each
 * spinner, a non-empty saved value in AppState reselects the matching entry. That saved value is
 * then reset to an empty string, whether it was used or not. The loading dialog is dismissed only
 * after all four spinners are set up.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.ArrayAdapter;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class SpinnerSetupTask implements Runnable {
    private final Scheme_Filter_Activity.FilterHomeTask task;

    SpinnerSetupTask(Scheme_Filter_Activity.FilterHomeTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Each run builds a new adapter, so the spinner shows the current firstFilterItems list.
        task.outer.firstFilterAdapter = new ArrayAdapter<>(task.outer,
                R.layout.spinner_item,
                task.outer.firstFilterItems);

        task.outer.firstFilterAdapter
                .setDropDownViewResource(R.layout.spinner_item);

        task.outer.firstFilterSpinner
                .setAdapter(task.outer.firstFilterAdapter);

        // An empty saved value means there is nothing to restore; it must not be null, since
        // equalsIgnoreCase is called on it.
        if (!AppState.savedFirstFilter
                .equalsIgnoreCase("")) {
            // The match is exact, unlike the case-insensitive empty test above: getPosition
            // returns -1 when the value is not in the list, and setSelection receives that -1
            // unchanged.
            int spinnerPosition = task.outer.firstFilterAdapter
                    .getPosition(AppState.savedFirstFilter);

            task.outer.firstFilterSpinner
                    .setSelection(spinnerPosition);

        }

        // Clearing after use makes a saved value apply once; the next setup keeps the spinner's
        // default unless a new value is saved.
        AppState.savedFirstFilter = "";
        // The second, third and fourth spinners repeat the same build, restore and reset steps,
        // each with its own list and saved value.
        task.outer.secondFilterAdapter = new ArrayAdapter<>(task.outer, R.layout.spinner_item, task.outer.secondFilterItems);

        task.outer.secondFilterAdapter
                .setDropDownViewResource(R.layout.spinner_item);

        task.outer.secondFilterSpinner
                .setAdapter(task.outer.secondFilterAdapter);

        if (!AppState.savedSecondFilter
                .equalsIgnoreCase("")) {
            int spinnerPosition = task.outer.secondFilterAdapter
                    .getPosition(AppState.savedSecondFilter);

            task.outer.secondFilterSpinner
                    .setSelection(spinnerPosition);

        }

        AppState.savedSecondFilter = "";
        task.outer.thirdFilterAdapter = new ArrayAdapter<>(task.outer,
                R.layout.spinner_item,
                task.outer.thirdFilterItems);

        task.outer.thirdFilterAdapter
                .setDropDownViewResource(R.layout.spinner_item);

        task.outer.thirdFilterSpinner
                .setAdapter(task.outer.thirdFilterAdapter);

        if (!AppState.savedThirdFilter
                .equalsIgnoreCase("")) {
            int spinnerPosition = task.outer.thirdFilterAdapter
                    .getPosition(AppState.savedThirdFilter);

            task.outer.thirdFilterSpinner
                    .setSelection(spinnerPosition);

        }

        AppState.savedThirdFilter = "";
        task.outer.fourthFilterAdapter = new ArrayAdapter<>(task.outer,
                R.layout.spinner_item,
                task.outer.fourthFilterItems);

        task.outer.fourthFilterAdapter
                .setDropDownViewResource(R.layout.spinner_item);

        task.outer.fourthFilterSpinner
                .setAdapter(task.outer.fourthFilterAdapter);

        if (!AppState.savedFourthFilter
                .equalsIgnoreCase("")) {
            int spinnerPosition = task.outer.fourthFilterAdapter
                    .getPosition(AppState.savedFourthFilter);

            task.outer.fourthFilterSpinner
                    .setSelection(spinnerPosition);

        }

        AppState.savedFourthFilter = "";
        // Dismissing last keeps the wait dialog up until every adapter and selection is in place.
        task.outer.loadingDialog.dismiss();
    }
}
