/*
 * Tests the target-versus-achievement screens: the bar chart opened from the main tile, its filter
 * dialog in graph or grid mode, the Target_List table, and the Target_REYC_Main summary flow
 * through Target_Summary1 and Target_Summary2 in a chosen unit. openChart is the common start and
 * waits for the chart's first data. reloadChart reapplies the filter and waits for a different
 * BarData object, so each assertion reads the reloaded data. The filters live in static AppState
 * fields, which the @Before step empties so choices made in one test do not carry into the next.
 * Expected figures come from seeded monthly targets (27,000 for Lighting, 57,000 in all) and
 * seeded orders.
 */
package dealer.anchor.simplelogic.dealerapp;

import static dealer.anchor.simplelogic.dealerapp.Screens.assertShows;
import static dealer.anchor.simplelogic.dealerapp.Screens.pick;
import static dealer.anchor.simplelogic.dealerapp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;

import dealer.anchor.simplelogic.dealerapp.activity.Target_Achiement_main;
import dealer.anchor.simplelogic.dealerapp.activity.Target_List;
import dealer.anchor.simplelogic.dealerapp.activity.Target_REYC_Main;
import dealer.anchor.simplelogic.dealerapp.activity.Target_Summary1;
import dealer.anchor.simplelogic.dealerapp.activity.Target_Summary2;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Targets vs achievement, and the target summary in a chosen unit. */
public class TargetsTest extends AppTest {

    /**
     * Read once when the class loads. The tests use YEAR - 1 as last year in the year spinners.
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    /** The target filters live in static AppState; a fresh app process starts with them empty. */
    @Before
    public void freshFilters() {
        // Chained assignments set all five target filter fields, and on the next line all five
        // selected fields, to the empty string, as in a new process.
        AppState.targetYear = AppState.targetMonth = AppState.targetQuarter = AppState.targetQuarterPeriod = AppState.targetCategory = "";
        AppState.selectedYear = AppState.selectedMonth = AppState.selectedQuarter = AppState.selectedToMonth = AppState.selectedProductCategory = "";
    }

    /**
     * Main's tile opens the chart of this year's months (seeded monthly target 57,000 over both
     * categories); the filter dialog in list mode opens Target_List for last year's first quarter of
     * Lighting (27,000 a month, no sales then): a row and a _Total row per month, cumulative totals.
     */
    private Activity openChart() {
        Activity main = login();
        // Granted before the tile is clicked, as in the scheme tests, so the started screens
        // already hold these permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        main.findViewById(R.id.targetach_list_le).performClick();
        Activity chartScreen = next(main);
        assertEquals(Target_Achiement_main.class, chartScreen.getClass());
        BarChart chart = chartScreen.findViewById(R.id.bar_chart);
        // getData stays null until the first server load has filled the chart.
        waitUntil(() -> chart.getData() != null);
        return chartScreen;
    }

    @Test
    public void mainTileShowsTargetChartAndFilterOpensMonthTable() {
        Activity chartScreen = openChart();
        BarData data = ((BarChart) chartScreen.findViewById(R.id.bar_chart)).getData();
        // The default chart runs from January to the current month, so the label count is the
        // zero-based month plus one, for example 5 labels in May.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1, data.getXValCount());
        assertEquals("Jan", data.getXVals().get(0));
        // The first data set holds the targets; January's bar is the seeded 57,000 over both
        // categories.
        assertEquals(57000f, data.getDataSets().get(0).getYVals().get(0).getVal(), 0.01f);
        assertEquals("Target", data.getDataSets().get(0).getLabel());
        assertEquals("Achieved", data.getDataSets().get(1).getLabel());

        chartScreen.findViewById(R.id.target_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        pick(filter.findViewById(R.id.product_category_spinner), "Lighting");
        pick(filter.findViewById(R.id.target_year), String.valueOf(YEAR - 1));
        pick(filter.findViewById(R.id.target_quarter), "January");
        // Picking a quarter by its first month fills the to-month with that quarter's last month
        // and year, here March of last year.
        assertEquals("March " + (YEAR - 1), text(filter.getWindow().getDecorView(), R.id.target_to_month));
        // Grid mode makes apply open the list screen instead of reloading the chart.
        filter.findViewById(R.id.btn_grid).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        Activity list = next(chartScreen);
        assertEquals(Target_List.class, list.getClass());
        // The layout shows "0.0" in the totals until the load has set them.
        waitUntil(() -> !text(list.getWindow().getDecorView(), R.id.t_g_total).equals("0.0"));
        View root = list.getWindow().getDecorView();
        // Three months at 27,000 give the grand target 81,000. With no sales in that quarter, the
        // achieved totals are 0.
        assertEquals("81,000", text(root, R.id.t_g_total));
        assertEquals("0", text(root, R.id.a_g_total));
        assertEquals("0", text(root, R.id.ar_total));
        // Only rows attached to the list are searched. The list holds a row and a _Total row for
        // each of the three months.
        assertShows(list.findViewById(R.id.t_list_lshimmer_recycler_view), "Lighting", "27,000", "-100", "Jan_Total", "Feb_Total", "Mar_Total");
        assertEquals("Product Category", text(root, R.id.cate_headett));

        // In the list's own filter a month picked after a quarter is still chosen on the next opening.
        list.findViewById(R.id.target_list_filter).performClick();
        Dialog listFilter = ShadowDialog.getLatestDialog();
        pick(listFilter.findViewById(R.id.target_quarter), "April");
        pick(listFilter.findViewById(R.id.target_month), "May");
        listFilter.findViewById(R.id.btn_apply).performClick();
        list.findViewById(R.id.target_list_filter).performClick();
        // After the second click, the latest dialog is the newly opened filter, not the one just
        // applied.
        assertEquals("May", ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.target_month)).getSelectedItem());
    }

    /** The chart screen's Summary opens Target_REYC_Main. */
    private Activity openSummaryChoice() {
        Activity chartScreen = openChart();
        chartScreen.findViewById(R.id.target_summary).performClick();
        Activity choose = next(chartScreen);
        // The Summary button leads to the screen where the range, category, grouping and unit are
        // chosen.
        assertEquals(Target_REYC_Main.class, choose.getClass());
        return choose;
    }

    /**
     * Chart → Summary → Target_REYC_Main (categories as the server sends them) → View →
     * Target_Summary1 (by month) → More → Target_Summary2 (by product), Lighting over last and this
     * year in thousands: target 27,000 a month over 24 months; achieved 3,500 (bulbs) + 3,600
     * (panels) from the seeded orders.
     */
    @Test
    public void summaryByCategoryThenByProductInThousands() {
        Activity choose = openSummaryChoice();
        Spinner categories = choose.findViewById(R.id.reyc_category);
        // The spinner holds three entries, with "Wiring Devices" at position 1 in the order the
        // server sent them.
        assertEquals(3, categories.getCount());
        assertEquals("Wiring Devices", categories.getItemAtPosition(1));
        pick(choose.findViewById(R.id.reyc_from_month), "January");
        pick(choose.findViewById(R.id.reyc_from_year), String.valueOf(YEAR - 1));
        pick(choose.findViewById(R.id.reyc_to_month), "December");
        pick(choose.findViewById(R.id.reyc_to_year), String.valueOf(YEAR));
        pick(choose.findViewById(R.id.reyc_category), "Lighting");
        pick(choose.findViewById(R.id.reyc_group_by), "By Product");
        pick(choose.findViewById(R.id.reyc_unit), "In Thousands");
        choose.findViewById(R.id.reyc_view).performClick();
        Activity summary1 = next(choose);
        assertEquals(Target_Summary1.class, summary1.getClass());
        View root1 = summary1.getWindow().getDecorView();
        // An empty text or "0.00" counts as not loaded yet, so the wait ends only on a real total.
        waitUntil(() -> !text(root1, R.id.target_value_final).isEmpty() && !text(root1, R.id.target_value_final).equals("0.00"));
        // 24 months at 27,000 make 648,000, shown in thousands as 648.00. Achieved is 3,500 +
        // 3,600 = 7,100, shown as 7.10, and 7.10 / 648.00 ≈ 1.096% rounds to 1.10%.
        assertEquals("648.00", text(root1, R.id.target_value_final));
        assertEquals("7.10", text(root1, R.id.achieved_value_final));
        assertEquals("1.10%", text(root1, R.id.age_value_final));
        // Lighting's monthly target of 27,000, shown in thousands, is 27.00.
        assertShows(summary1.findViewById(R.id.cardList), "Lighting", "27.00");

        // More opens the same range broken down by product, with unchanged totals.
        summary1.findViewById(R.id.ts1more).performClick();
        Activity summary2 = next(summary1);
        assertEquals(Target_Summary2.class, summary2.getClass());
        View root2 = summary2.getWindow().getDecorView();
        waitUntil(() -> !text(root2, R.id.target_value_final).isEmpty() && !text(root2, R.id.target_value_final).equals("0.00"));
        assertEquals("648.00", text(root2, R.id.target_value_final));
        assertEquals("7.10", text(root2, R.id.achieved_value_final));
        // Bulbs: 3.50 / 360.00 ≈ 0.97%. Panels: 3.60 / 288.00 = 1.25%. The two targets add up to
        // the 648.00 total.
        assertShows(summary2.findViewById(R.id.cardList), "Bulbs", "360.00", "3.50", "0.97%", "Panels", "288.00", "3.60", "1.25%");
    }

    /** Applies the filter dialog in chart mode and returns the reloaded chart's month labels. */
    private static java.util.List<String> reloadChart(Activity chartScreen, String year, String month, String quarter) {
        BarChart chart = chartScreen.findViewById(R.id.bar_chart);
        // The old BarData is kept so the wait can tell the reload apart by object identity.
        BarData before = chart.getData();
        chartScreen.findViewById(R.id.target_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        pick(filter.findViewById(R.id.target_year), year);
        // A null month or quarter leaves that spinner as the dialog opened it.
        if (month != null) pick(filter.findViewById(R.id.target_month), month);
        if (quarter != null) pick(filter.findViewById(R.id.target_quarter), quarter);
        filter.findViewById(R.id.btn_apply).performClick();
        // Ends once the screen has set a new BarData object on the chart.
        waitUntil(() -> chart.getData() != before);
        return chart.getData().getXVals();
    }

    /** The chart's period: a year alone is its 12 months, a month alone that month, a quarter its three months. */
    @Test
    public void chartFilterPeriods() {
        Activity chartScreen = openChart();
        String last = String.valueOf(YEAR - 1);
        // Last year alone gives all twelve month labels.
        assertEquals(java.util.Arrays.asList("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"),
                reloadChart(chartScreen, last, null, null));
        // A single month gives only that month's label.
        assertEquals(java.util.Arrays.asList("Mar"), reloadChart(chartScreen, last, "March", null));
        // The month spinner is set to its "Monthly" entry and the quarter to April, giving April
        // to June.
        assertEquals(java.util.Arrays.asList("Apr", "May", "Jun"), reloadChart(chartScreen, last, "Monthly", "April"));
    }

    /**
     * "Wiring Devices" (a category with a space) gives its figures in the chart and the list; Graph
     * after Grid applies to the chart, and each new opening of the dialog starts on graph.
     */
    @Test
    public void spacedCategoryAndGraphAfterGrid() {
        Activity chartScreen = openChart();
        BarChart chart = chartScreen.findViewById(R.id.bar_chart);
        BarData before = chart.getData();
        chartScreen.findViewById(R.id.target_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        pick(filter.findViewById(R.id.product_category_spinner), "Wiring Devices");
        // Grid then Graph: the last choice wins, so apply reloads the chart and starts no screen.
        filter.findViewById(R.id.btn_grid).performClick();
        filter.findViewById(R.id.btn_graph).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        waitUntil(() -> chart.getData() != before);
        // The first target bar for Wiring Devices is 30,000, which is 57,000 less Lighting's
        // 27,000. The space in the category name does not stop its figures from arriving.
        assertEquals(30000f, chart.getData().getDataSets().get(0).getYVals().get(0).getVal(), 0.01f);

        chartScreen.findViewById(R.id.target_filter).performClick();
        filter = ShadowDialog.getLatestDialog();
        pick(filter.findViewById(R.id.product_category_spinner), "Wiring Devices");
        filter.findViewById(R.id.btn_grid).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        Activity list = next(chartScreen);
        View root = list.getWindow().getDecorView();
        waitUntil(() -> !text(root, R.id.t_g_total).equals("0.0"));
        // In grid mode the list for the spaced category also arrives with its figures: a grand
        // target of 30,000.
        assertEquals("30,000", text(root, R.id.t_g_total));
        assertShows(list.findViewById(R.id.t_list_lshimmer_recycler_view), "Wiring Devices", "30,000");

        list.onBackPressed();
        // Back from the list starts a new chart screen, which must load its own data again.
        Activity chartAgain = next(list);
        BarChart chart2 = chartAgain.findViewById(R.id.bar_chart);
        waitUntil(() -> chart2.getData() != null);
        BarData before2 = chart2.getData();
        chartAgain.findViewById(R.id.target_filter).performClick();
        filter = ShadowDialog.getLatestDialog();
        pick(filter.findViewById(R.id.product_category_spinner), "Lighting");
        // With no mode button tapped, the newly opened dialog is in graph mode, so apply reloads
        // this chart.
        filter.findViewById(R.id.btn_apply).performClick();
        waitUntil(() -> chart2.getData() != before2);
        assertEquals(27000f, chart2.getData().getDataSets().get(0).getYVals().get(0).getVal(), 0.01f);
        // The null next activity confirms that no list screen was started.
        assertNull(shadowOf(chartAgain).getNextStartedActivity());
    }

    /** Totals scale by the unit chosen on Target_REYC_Main; the achieved % does not change with it. */
    @Test
    public void summaryUnits() {
        Activity choose = openSummaryChoice();
        pick(choose.findViewById(R.id.reyc_from_month), "January");
        pick(choose.findViewById(R.id.reyc_from_year), String.valueOf(YEAR - 1));
        pick(choose.findViewById(R.id.reyc_to_month), "December");
        pick(choose.findViewById(R.id.reyc_to_year), String.valueOf(YEAR - 1));
        pick(choose.findViewById(R.id.reyc_category), "Lighting");
        String percent = null;
        // 12 months at 27,000 make 324,000 rupees. That is 3.24 lakhs at 100,000 each and 0.0324
        // crores at 10,000,000 each, shown as 0.03.
        String[][] units = {{"In Ruppes", "324000.00"}, {"In Lakhs", "3.24"}, {"In Crores", "0.03"}};
        for (String[] unit : units) {
            pick(choose.findViewById(R.id.reyc_unit), unit[0]);
            // Each pass opens a new summary screen from the same choice screen, with only the unit
            // changed.
            choose.findViewById(R.id.reyc_view).performClick();
            Activity summary = next(choose);
            View root = summary.getWindow().getDecorView();
            // Waits for the percentage, which has text once the totals are loaded.
            waitUntil(() -> !text(root, R.id.age_value_final).isEmpty());
            assertEquals(unit[0], unit[1], text(root, R.id.target_value_final));
            // The first unit's percentage is kept; each later unit must show exactly the same
            // text.
            if (percent == null) percent = text(root, R.id.age_value_final);
            assertEquals(unit[0], percent, text(root, R.id.age_value_final));
        }
    }
}
