/*
 * Builds and shows the full-screen target filter dialog of Target_List. Each click creates a new
 * dialog, rebinds its views into Target_List fields and refills the year, month and quarter lists.
 * It then restores the last choices kept in AppState. Target_List is the item-selected listener
 * for every spinner. The dialog's buttons get save and toggle listeners that receive this object.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Listener class for Target Filter button
 */
class TargetDialogClickListener implements View.OnClickListener {

    final Target_List targetList;

    TargetDialogClickListener(Target_List targetList) {
        this.targetList = targetList;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog = new Dialog(targetList,
                android.R.style.Theme_Light_NoTitleBar);
        // Views are looked up on the dialog, where they live. The Target_List fields are
        // overwritten on every click, so afterwards they point at the dialog just built.
        dialog.setContentView(R.layout.port_dialog_layout);
        String products[] = {"Select Product Category",  "Wiring Device",  "Lighting", "PVC Pipes", "IAQ", "Switch Gear"};
        targetList.categorySpinner = (Spinner) dialog.findViewById(R.id.product_category_spinner);

        // The category spinner lists targetList.categoryNames. Its adapter stays local, and only
        // the restore step below uses it.
        ArrayAdapter productAdapter = new ArrayAdapter(
                targetList,
                android.R.layout.simple_spinner_item,
                targetList.categoryNames);
        productAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        targetList.categorySpinner.setAdapter(productAdapter);

        targetList.quarterButton = (Button) dialog.findViewById(R.id.btn_grid);
        targetList.yearButton = (Button) dialog.findViewById(R.id.btn_graph);
        targetList.monthButton = (Button) dialog.findViewById(R.id.btn_apply);
        targetList.yearSpinner = (Spinner) dialog.findViewById(R.id.target_year);
        targetList.monthSpinner = (Spinner) dialog.findViewById(R.id.target_month);
        targetList.quarterSpinner = (Spinner) dialog.findViewById(R.id.target_quarter);
        targetList.periodText = (EditText) dialog.findViewById(R.id.target_to_month);
        targetList.periodLayout = (RelativeLayout) dialog.findViewById(R.id.target_to_month_container);
        // A new dialog starts in grid mode: the grid flag is set, the graph flag is cleared, and
        // the right drawable is put on the grid button.
        AppState.targetGraphSelected = false;
        AppState.targetGridSelected = true;
        Drawable img = targetList.getApplicationContext().getResources()
                .getDrawable(R.drawable.right);
        targetList.quarterButton.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
        // Clearing before adding keeps repeated clicks from piling up duplicate entries in the
        // shared lists.
        targetList.quarterNames.clear();
        targetList.quarterNames.add("Yearly");
        // quarterNames ends as "Yearly" followed by the years. For example, with a current year of
        // 2020, it gets 2017 to 2021: five years, six entries.
        int startYear = 2017;
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int yearNumber = Calendar.getInstance().get(Calendar.YEAR);
        // years from 2017 up to next year
        for (; startYear <= currentYear + 1; yearNumber++, startYear++) {
            targetList.quarterNames.add(String.valueOf(startYear));
        }
        targetList.yearAdapter = new ArrayAdapter<>(targetList
                .getApplicationContext(), R.layout.spinner_item,
                targetList.quarterNames);
        targetList.yearAdapter.setDropDownViewResource(R.layout.spinner_item);
        targetList.yearSpinner.setAdapter(targetList.yearAdapter);
        // Target_List serves all three spinners; each callback receives the spinner that changed.
        targetList.yearSpinner.setOnItemSelectedListener(targetList);

        // yearNames starts with "Monthly" and monthNames with "Quarterly". Both then get every
        // month name of the default locale in calendar order.
        targetList.yearNames.clear();
        targetList.yearNames.add("Monthly");
        targetList.monthNames.clear();
        targetList.monthNames.add("Quarterly");

        String[] monthArray = new DateFormatSymbols().getMonths();
        for (int i = 0; i < monthArray.length; i++) {
            String month_name = monthArray[i];
            System.out.println("month = " + month_name);
            targetList.yearNames.add(monthArray[i]);
            targetList.monthNames.add(monthArray[i]);
        }

        // yearNames feeds monthSpinner through quarterAdapter, and monthNames feeds quarterSpinner
        // through monthAdapter. The restore step below must use these same pairs.
        targetList.quarterAdapter = new ArrayAdapter<>(targetList.getApplicationContext(),
                R.layout.spinner_item, targetList.yearNames);
        targetList.quarterAdapter.setDropDownViewResource(R.layout.spinner_item);
        targetList.monthSpinner.setAdapter(targetList.quarterAdapter);
        targetList.monthSpinner.setOnItemSelectedListener(targetList);

        targetList.monthAdapter = new ArrayAdapter<>(targetList.getApplicationContext(),
                R.layout.spinner_item, targetList.monthNames);
        targetList.monthAdapter.setDropDownViewResource(R.layout.spinner_item);
        targetList.quarterSpinner.setAdapter(targetList.monthAdapter);
        targetList.quarterSpinner.setOnItemSelectedListener(targetList);
        // Saved values are selected by text, and getPosition returns -1 when the text is not in
        // the list. An empty saved value skips that spinner. The to-month row is shown only with
        // both a saved quarter and a saved to-month.
        try {
            if (!AppState.targetYear.equalsIgnoreCase("")) {
                int spinnerPosition = targetList.yearAdapter.getPosition(AppState.targetYear);
                targetList.yearSpinner.setSelection(spinnerPosition);
            }
            if (!AppState.targetMonth.equalsIgnoreCase("")) {
                int spinnerPosition = targetList.quarterAdapter.getPosition(AppState.targetMonth);
                targetList.monthSpinner.setSelection(spinnerPosition);
            }
            if (!AppState.targetQuarter.equalsIgnoreCase("")) {
                int spinnerPosition = targetList.monthAdapter.getPosition(AppState.targetQuarter);
                targetList.quarterSpinner.setSelection(spinnerPosition);
                if (!AppState.targetToMonth.equalsIgnoreCase("")) {
                    targetList.periodLayout.setVisibility(View.VISIBLE);
                    targetList.periodText.setText(AppState.targetToMonth);
                }
            }
            if (!AppState.targetProductCategory
                    .equalsIgnoreCase("Select Product Category")) {
                int spinnerPosition = productAdapter
                        .getPosition(AppState.targetProductCategory);
                targetList.categorySpinner.setSelection(spinnerPosition);
            }
        } catch (Exception e) {
            // Any failure while restoring, such as a null AppState field, is printed, and the
            // dialog still opens with its defaults.
            e.printStackTrace();
        }

        // btn_apply, held in monthButton, saves through TargetSaveClickListener, which is given
        // this listener and the dialog. btn_grid and btn_graph switch mode through the two toggle
        // listeners.
        targetList.monthButton.setOnClickListener(new TargetSaveClickListener(this,dialog));
        targetList.quarterButton.setOnClickListener(new ToggleFirstButtonClick(this));
        targetList.yearButton.setOnClickListener(new ToggleSecondButtonClick(this));

        dialog.show();
    }
}
