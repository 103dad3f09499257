/*
 * Tests the secondary trade sales screens: the home screen's history list and its CSV export,
 * entering one month's values per category, and the checks that block saving. openHome logs in and
 * reaches the home screen through the bottom navigation's "more" dialog, waiting for the seeded
 * state "Maharashtra" to be listed. openEntry continues from there to the entry screen. The
 * @Before step empties AppState's three static value maps, so values typed in one test never reach
 * the next. clickButton and enter find dialog buttons and list rows by their shown text, and lines
 * reads the exported file while it may still be missing.
 */
package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import dealer.anchor.simplelogic.dealerapp.activity.Secondary_Trade_Sales;
import dealer.anchor.simplelogic.dealerapp.activity.Secondary_Trade_Sales_Home;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

import java.io.File;
import java.nio.file.Files;
import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Secondary trade sales. */
public class SecondarySalesTest extends AppTest {

    /** Values typed on an earlier visit stay in static maps; a fresh process starts without them. */
    @Before
    public void noTypedValues() {
        // The maps are static and survive between tests in the same JVM. Clearing all three gives
        // each test the empty state a new process would have.
        AppState.combinedValues.clear();
        AppState.salesValues.clear();
        AppState.stockValues.clear();
    }

    /**
     * Delegates to MarketingTest.texts, so these tests collect visible texts the same way as that
     * class.
     */
    static List<String> texts(View root) {
        return MarketingTest.texts(root);
    }

    /**
     * A depth-first search that clicks each Button whose text equals the given text. A match only
     * ends its own branch; sibling branches are still searched, so every button with that label is
     * clicked.
     */
    static void clickButton(View root, String text) {
        if (root instanceof Button && ((Button) root).getText().toString().equals(text)) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickButton(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** Main, bottom navigation "more", then "Secondary Trade Sales"; returns the listed home screen. */
    static Secondary_Trade_Sales_Home openHome() {
        Activity main = login();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_more);
        // Runs the posted main-looper work so the dialog is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        clickButton(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Secondary Trade Sales");
        shadowOf(Looper.getMainLooper()).idle();
        Secondary_Trade_Sales_Home home = (Secondary_Trade_Sales_Home) next(main);
        // "Maharashtra" showing in the list means the server history has replaced the loading
        // rows.
        waitUntil(() -> texts(home.findViewById(R.id.sc_lshimmer_recycler_view)).contains("Maharashtra"));
        return home;
    }

    @Test
    public void historyListsTheSalesAndExportsThemToCsv() throws Exception {
        Secondary_Trade_Sales_Home home = openHome();
        List<String> shown = texts(home.findViewById(R.id.sc_lshimmer_recycler_view));
        // These are the first and last of the record's seven values from 1000, the last of its
        // seven values from 10, and its two Yes/No fields, the same record as the CSV row checked
        // below.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("March", "2024", "1000", "7000", "70", "Yes", "No")));

        // The export uses the name Scheme_Earning_Report.csv in Pictures/DealerApp. Deleting any
        // earlier copy first keeps a stale file from satisfying the wait.
        File csv = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DealerApp/Scheme_Earning_Report.csv");
        csv.delete();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // On this screen a tap on the expandable button itself starts the export, with no menu
        // step.
        home.findViewById(R.id.button_expandable).performClick();
        // lines returns an empty list while the file cannot be read, so the wait simply retries.
        // The header is checked at index 1 and the data row at index 2.
        waitUntil(() -> csv.exists() && lines(csv).size() == 3);
        List<String> lines = lines(csv);
        assertTrue(lines.get(1), lines.get(1).startsWith("\"State\",\"Month\",\"Year\",\"Wiring Devices Secondary Sales\""));
        // The data row is cut at its first ,"" so trailing empty fields are ignored. What remains
        // is 19 fields: state, month, year, seven values, seven more values, and two flags.
        assertEquals("\"Maharashtra\",\"March\",\"2024\",\"1000\",\"2000\",\"3000\",\"4000\",\"5000\",\"6000\",\"7000\","
                + "\"10\",\"20\",\"30\",\"40\",\"50\",\"60\",\"70\",\"Yes\",\"No\"", lines.get(2).split(",\"\"")[0]);
        // The viewer intent is read after the file is complete. It must point at the same absolute
        // path.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("text/csv", open.getType());
        assertEquals(csv.getAbsolutePath(), open.getData().getPath());
    }

    /**
     * Any read failure, including a missing file, yields an empty list, so a polling waitUntil
     * sees size 0 instead of an exception.
     */
    static List<String> lines(File f) {
        try {
            return Files.readAllLines(f.toPath());
        } catch (Exception e) {
            return Arrays.asList();
        }
    }

    /** Opens the entry screen from the home screen, with the categories listed. */
    static Secondary_Trade_Sales openEntry(Secondary_Trade_Sales_Home home) {
        home.findViewById(R.id.btn_new_secondary_sales).performClick();
        Secondary_Trade_Sales entry = (Secondary_Trade_Sales) next(home);
        // Waits until a known category from the server is listed before any row is searched.
        waitUntil(() -> texts(entry.findViewById(R.id.t_list_lshimmer_recycler_view)).contains("Conduit Pipes And Accesories"));
        return entry;
    }

    /** Types sales and stock in the row of the category (as shown). */
    static void enter(Secondary_Trade_Sales entry, String category, String sales, String stock) {
        RecyclerView list = entry.findViewById(R.id.t_list_lshimmer_recycler_view);
        texts(list);
        // Only rows currently attached as children are searched. A category outside them ends in
        // the AssertionError, which lists the visible texts.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row).contains(category)) {
                ((EditText) row.findViewById(R.id.s_sales_value)).setText(sales);
                ((EditText) row.findViewById(R.id.s_stock_value)).setText(stock);
                return;
            }
        }
        throw new AssertionError(category + " not in " + texts(list));
    }

    @Test
    public void monthlySalesAndStockAreStoredAndListed() {
        Secondary_Trade_Sales_Home home = openHome();
        Secondary_Trade_Sales entry = openEntry(home);
        // DateFormatSymbols.getMonths is indexed by the zero-based Calendar.MONTH, so this is the
        // current month's name in the default locale.
        String month = new DateFormatSymbols().getMonths()[Calendar.getInstance().get(Calendar.MONTH)];
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertEquals(month, ((Spinner) entry.findViewById(R.id.s_trade_month)).getSelectedItem());
        assertEquals(year, ((Spinner) entry.findViewById(R.id.s_trade_year)).getSelectedItem());

        enter(entry, "Wiring Devices", "2500", "40");
        enter(entry, "Lighting Trade Led", "1800", "15");
        ((CheckBox) entry.findViewById(R.id.s_trade_channel_check)).setChecked(true);
        entry.findViewById(R.id.s_trade_save).performClick();
        // Save first asks for confirmation; only the positive button goes on to store the record.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // After saving, the activity that next returns must be the home screen again.
        Secondary_Trade_Sales_Home listed = (Secondary_Trade_Sales_Home) next(entry);
        assertEquals("Secondary Trade Sales Successfully Created.", toast());
        waitUntil(() -> texts(listed.findViewById(R.id.sc_lshimmer_recycler_view)).contains(month));
        List<String> shown = texts(listed.findViewById(R.id.sc_lshimmer_recycler_view));
        // The new record lists the typed sales and stock values and shows its two flags as the
        // texts "true" and "false".
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(month, year, "2500", "40", "1800", "15", "true", "false")));
    }

    @Test
    public void entryNeedsYearMonthAndAValue() {
        Secondary_Trade_Sales entry = openEntry(openHome());
        Spinner yearSpinner = entry.findViewById(R.id.s_trade_year), monthSpinner = entry.findViewById(R.id.s_trade_month);
        // The current positions are kept so each check can be undone before the next one is tried.
        int year = yearSpinner.getSelectedItemPosition(), month = monthSpinner.getSelectedItemPosition();
        // With no values typed, the value check fires before the year and month checks.
        entry.findViewById(R.id.s_trade_save).performClick();
        assertEquals("Please Enter Value", toast());

        enter(entry, "Switch Gear", "300", "5");
        // Position 0 counts as no year selected.
        yearSpinner.setSelection(0);
        entry.findViewById(R.id.s_trade_save).performClick();
        assertEquals("Please Select Year.", toast());

        yearSpinner.setSelection(year);
        // Position 0 counts as no month selected, now that the year is restored.
        monthSpinner.setSelection(0);
        entry.findViewById(R.id.s_trade_save).performClick();
        assertEquals("Please Select Month.", toast());

        monthSpinner.setSelection(month);
        entry.findViewById(R.id.s_trade_save).performClick();
        // With every check passed, the confirmation dialog appears; its message begins with a
        // space.
        assertEquals(" Are you sure you want to continue?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
