/*
 * Builds the filter screen for the target summary. The period spinners are filled from the month
 * names of the default locale and from the years 2017 through one past the current year. The
 * category, grouping and unit spinners are filled too, and the current month and year are preset.
 * Pressing view copies each selection into static fields and opens Target_Summary1, but only when
 * NetworkChecker reports a connection. The home and more buttons go to separate listener classes,
 * and the toolbar up arrow acts like back.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.GlobalData;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealer.anchor.simplelogic.dealerapp.network.NetworkChecker;

/**
 * Choice of period, product category, grouping and amount unit for the target summary; the
 * choices go to GlobalData and AppState, which Target_Summary1 and Target_Summary2 read.
 */
public class Target_REYC_Main extends AppCompatActivity {

    Spinner fromMonthSpinner, fromYearSpinner, toMonthSpinner, toYearSpinner, categorySpinner, groupBySpinner, unitSpinner;
    Button viewButton, homeButton, moreButton;
    NetworkChecker networkChecker;
    /**
     * Source of the email and IMEI that openSummary copies into GlobalData for the request.
     */
    private UserSession userSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_target__reyc_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        userSession = new UserSession(this);
        networkChecker = new NetworkChecker(getApplicationContext());

        fromMonthSpinner = findViewById(R.id.reyc_from_month);
        fromYearSpinner = findViewById(R.id.reyc_from_year);
        toMonthSpinner = findViewById(R.id.reyc_to_month);
        toYearSpinner = findViewById(R.id.reyc_to_year);
        categorySpinner = findViewById(R.id.reyc_category);
        groupBySpinner = findViewById(R.id.reyc_group_by);
        unitSpinner = findViewById(R.id.reyc_unit);
        viewButton = findViewById(R.id.reyc_view);
        homeButton = findViewById(R.id.reyc_home);
        moreButton = findViewById(R.id.reyc_more);

        ArrayList<String> months = new ArrayList<>();
        // getMonths can return a trailing empty name for calendars with a thirteenth month, so
        // empty entries are dropped; after that index 0 is January, matching Calendar.MONTH for
        // the preselection below.
        for (String month : new DateFormatSymbols().getMonths()) {
            if (!month.equalsIgnoreCase("")) {
                months.add(month);
            }
        }
        ArrayList<String> years = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // The range is inclusive and ends one year after the current year, so the current year is
        // always in the list and indexOf below never returns -1.
        for (int year = 2017; year <= currentYear + 1; year++) {
            years.add(String.valueOf(year));
        }
        setItems(fromMonthSpinner, months);
        setItems(toMonthSpinner, months);
        setItems(fromYearSpinner, years);
        setItems(toYearSpinner, years);
        // the categories the server sent to the chart screen, after "All Product Category"
        ArrayList<String> categories = new ArrayList<>(Target_Achiement_main.productCategories);
        // set replaces index 0 rather than inserting, so whatever the copied list held first is
        // dropped, and an empty list would make set throw IndexOutOfBoundsException. Working on a
        // copy leaves the source list unchanged.
        categories.set(0, "All Product Category");
        setItems(categorySpinner, categories);
        setItems(groupBySpinner, new String[]{"By Month", "By Product"});
        setItems(unitSpinner, new String[]{"In Ruppes", "In Thousands", "In Lakhs", "In Crores"});

        // the current month of the current year is preselected
        fromMonthSpinner.setSelection(Calendar.getInstance().get(Calendar.MONTH));
        toMonthSpinner.setSelection(Calendar.getInstance().get(Calendar.MONTH));
        fromYearSpinner.setSelection(years.indexOf(String.valueOf(currentYear)));
        toYearSpinner.setSelection(years.indexOf(String.valueOf(currentYear)));

        homeButton.setOnClickListener(new TargetMainHomeClickListener(this));
        moreButton.setOnClickListener(new TargetNoDataClickListener(this));
        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSummary();
            }
        });
    }

    /**
     * Uses spinner_item both for the closed spinner and for the drop-down rows.
     */
    void setItems(Spinner spinner, ArrayList<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, items);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Copies the array into a list and delegates, so both overloads give the same look.
     */
    void setItems(Spinner spinner, String[] items) {
        ArrayList<String> list = new ArrayList<>();
        for (String item : items) {
            list.add(item);
        }
        setItems(spinner, list);
    }

    /**
     * stores the choices and opens Target_Summary1
     */
    void openSummary() {
        GlobalData.targetFromMonth = fromMonthSpinner.getSelectedItem().toString();
        GlobalData.targetFromYear = fromYearSpinner.getSelectedItem().toString();
        // The to month and year are joined with one space, and Target_Summary1 splits on that
        // space to get them back, so this format must stay.
        GlobalData.targetToPeriod = toMonthSpinner.getSelectedItem().toString() + " " + toYearSpinner.getSelectedItem().toString();
        GlobalData.targetCategory = categorySpinner.getSelectedItem().toString();
        GlobalData.targetType = groupBySpinner.getSelectedItem().toString();
        GlobalData.userEmail = userSession.getEmail();
        GlobalData.imeiNumber = userSession.getImei();
        // The grouping choice is written under two AppState names and the unit choice under two
        // more, so each pair always holds the same value.
        AppState.targetBy = groupBySpinner.getSelectedItem().toString();
        AppState.groupBy = groupBySpinner.getSelectedItem().toString();
        AppState.targetUnit = unitSpinner.getSelectedItem().toString();
        AppState.amountUnit = unitSpinner.getSelectedItem().toString();
        // All choices are stored before this check, so they stay in place even when offline and no
        // screen opens.
        if (networkChecker.isConnected()) {
            Intent intent = new Intent(this, Target_Summary1.class);
            startActivity(intent);
        } else {
            Toast toast = Toast.makeText(this, "You don't have internet connection.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow reports android.R.id.home, and it is routed to the back action.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
