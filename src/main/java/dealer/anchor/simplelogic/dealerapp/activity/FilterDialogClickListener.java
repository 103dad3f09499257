/*
 * Builds and shows the target filter dialog for Target_Achiement_main. It binds the dialog's
 * buttons, spinners and to-month field into the activity's fields, fills the year, month and
 * quarter spinners, restores earlier choices from AppState, and wires the three buttons to
 * listeners that each receive this object. The activity is the item-selected listener of all three
 * period spinners, so their item lists and adapters live on the activity. Each tap creates a new
 * Dialog and rebinds those fields, so they always refer to the latest dialog's views.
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

class FilterDialogClickListener implements View.OnClickListener {
    final Target_Achiement_main activity;
    /**
     * Same object as activity; both are set from the one constructor argument.
     */
    final Target_Achiement_main targetActivity;

    FilterDialogClickListener(Target_Achiement_main target_Achiement_main) {
        this.activity = target_Achiement_main;
        this.targetActivity = target_Achiement_main;
    }

    @Override
    public void onClick(View arg0) {
        Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Light_NoTitleBar);
        dialog.setContentView(R.layout.filter_dialog);
        String[] product_category = new String[]{"Select Product Category", "Wiring Device", "Lighting", "PVC Pipes", "IAQ", "Switch Gear"};
        final Spinner product_categories = (Spinner) dialog.findViewById(R.id.product_category_spinner);
        // The category spinner's entries come from the activity's productCategories list.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter(this.activity, android.R.layout.simple_spinner_item, this.activity.productCategories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        product_categories.setAdapter(dataAdapter);
        this.activity.actionButtonTwo = (Button) dialog.findViewById(R.id.btn_grid);
        this.activity.actionButtonOne = (Button) dialog.findViewById(R.id.btn_graph);
        this.activity.actionButtonThree = (Button) dialog.findViewById(R.id.btn_apply);
        this.activity.yearSpinner = (Spinner) dialog.findViewById(R.id.target_year);
        this.activity.monthSpinner = (Spinner) dialog.findViewById(R.id.target_month);
        this.activity.quarterSpinner = (Spinner) dialog.findViewById(R.id.target_quarter);
        this.activity.periodInput = (EditText) dialog.findViewById(R.id.target_to_month);
        this.activity.periodLayout = (RelativeLayout) dialog.findViewById(R.id.target_to_month_container);
        // Opening the dialog always selects the summary view and marks actionButtonOne with the
        // R.drawable.right icon at its end.
        AppState.targetSummarySelected = true;
        AppState.targetListSelected = false;
        Drawable img = this.activity.getApplicationContext().getResources().getDrawable(R.drawable.right);
        this.activity.actionButtonOne.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
        // quarterItems holds the year choices: "Yearly", then every year from 2017 to next year.
        // With current year Y the list is Yearly, 2017 … Y+1, which is Y-2015 year entries.
        this.activity.quarterItems.clear();
        this.activity.quarterItems.add("Yearly");
        int startYear = 2017;
        // Field 1 of Calendar is Calendar.YEAR.
        int endYear = Calendar.getInstance().get(1) + 1;
        int current_year = Calendar.getInstance().get(1);
        while (startYear <= endYear) {
            this.activity.quarterItems.add(String.valueOf(startYear));
            startYear++;
        }
        this.activity.yearAdapter = new ArrayAdapter(this.activity.getApplicationContext(), R.layout.spinner_item, this.activity.quarterItems);
        this.activity.yearAdapter.setDropDownViewResource(R.layout.spinner_item);
        this.activity.yearSpinner.setAdapter(this.activity.yearAdapter);
        this.activity.yearSpinner.setOnItemSelectedListener(this.activity);
        // monthItems and yearItems get the same month names and differ only in their first entry,
        // Monthly versus Quarterly. getMonths returns 13 entries for a Gregorian calendar, the
        // last one empty, so each list ends with a blank item.
        this.activity.monthItems.clear();
        this.activity.monthItems.add("Monthly");
        this.activity.yearItems.clear();
        this.activity.yearItems.add("Quarterly");
        for (String month : new DateFormatSymbols().getMonths()) {
            System.out.println("month = " + month);
            this.activity.monthItems.add(month);
            this.activity.yearItems.add(month);
        }
        // The pairings cross over: quarterAdapter wraps monthItems for monthSpinner, and
        // monthAdapter wraps yearItems for quarterSpinner. The restore block below uses the same
        // pairing.
        this.activity.quarterAdapter = new ArrayAdapter(this.activity.getApplicationContext(), R.layout.spinner_item, this.activity.monthItems);
        this.activity.quarterAdapter.setDropDownViewResource(R.layout.spinner_item);
        this.activity.monthSpinner.setAdapter(this.activity.quarterAdapter);
        this.activity.monthSpinner.setOnItemSelectedListener(this.activity);
        this.activity.monthAdapter = new ArrayAdapter(this.activity.getApplicationContext(), R.layout.spinner_item, this.activity.yearItems);
        this.activity.monthAdapter.setDropDownViewResource(R.layout.spinner_item);
        this.activity.quarterSpinner.setAdapter(this.activity.monthAdapter);
        this.activity.quarterSpinner.setOnItemSelectedListener(this.activity);
        try {
            // An empty AppState value means there was no earlier choice. A null value would throw
            // NullPointerException, which the catch below only prints, skipping the remaining
            // restores.
            if (!AppState.selectedYear.equalsIgnoreCase("")) {
                this.activity.yearSpinner.setSelection(this.activity.yearAdapter.getPosition(AppState.selectedYear));
            }
            if (!AppState.selectedMonth.equalsIgnoreCase("")) {
                this.activity.monthSpinner.setSelection(this.activity.quarterAdapter.getPosition(AppState.selectedMonth));
            }
            if (!AppState.selectedQuarter.equalsIgnoreCase("")) {
                this.activity.quarterSpinner.setSelection(this.activity.monthAdapter.getPosition(AppState.selectedQuarter));
                // The to-month field is restored only when a quarter was saved; setVisibility(0)
                // is View.VISIBLE.
                if (!AppState.selectedToMonth.equalsIgnoreCase("")) {
                    this.activity.periodLayout.setVisibility(0);
                    this.activity.periodInput.setText(AppState.selectedToMonth);
                }
            }
            // The placeholder first entry counts as no category choice.
            if (!AppState.selectedProductCategory.equalsIgnoreCase("Select Product Category")) {
                product_categories.setSelection(dataAdapter.getPosition(AppState.selectedProductCategory));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Apply receives the category spinner and the dialog along with this listener; the other
        // two buttons receive only this listener.
        this.activity.actionButtonThree.setOnClickListener(new ConfirmDialogClickListener(this, product_categories, dialog));
        this.activity.actionButtonTwo.setOnClickListener(new ProductToggleClickListener(this));
        this.activity.actionButtonOne.setOnClickListener(new ToggleDrawableClickListener(this));
        dialog.show();
    }
}
