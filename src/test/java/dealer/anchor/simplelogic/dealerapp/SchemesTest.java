/*
 * Drives the scheme screens end to end under Robolectric. Each test logs in, opens the scheme
 * filter from the main screen, submits a view with a date range, then checks the listed rows, the
 * CSV export and the scheme document download against the seeded server data. openFilter is the
 * shared entry point, and every test starts from the filter screen it returns. pickDay turns a day
 * count before today into date picker input. exported finds the written CSV only after the writer
 * thread has finished with it.
 */
package dealer.anchor.simplelogic.dealerapp;

import static dealer.anchor.simplelogic.dealerapp.Screens.assertRows;
import static dealer.anchor.simplelogic.dealerapp.Screens.listed;
import static dealer.anchor.simplelogic.dealerapp.Screens.pick;
import static dealer.anchor.simplelogic.dealerapp.Screens.pickDate;
import static dealer.anchor.simplelogic.dealerapp.Screens.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import dealer.anchor.simplelogic.dealerapp.activity.Customer_Schemes_New;
import dealer.anchor.simplelogic.dealerapp.activity.Scheme_Details;
import dealer.anchor.simplelogic.dealerapp.activity.Scheme_EarningSummary;
import dealer.anchor.simplelogic.dealerapp.activity.Scheme_Filter_Activity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Scheme filter → schemes with shortfall, earning summary, details, CSV and the scheme
 * document. Seeded: "Roma Volume Booster" (Roma switches, slabs 50 / 200) and "Bright Lighting
 * Bonus" (bulbs, slabs 100 / 300); the invoiced order (40 days ago) has 100 Roma switches and 50
 * bulbs.
 */
public class SchemesTest extends AppTest {

    /**
     * Converts "days before today" into the year, zero-based month and day that pickDate takes.
     * Calendar.add rolls across month and year borders, so 5 days back from 3 January gives 29
     * December of the previous year, month 11.
     */
    private static void pickDay(Activity a, int id, int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // Calendar.MONTH is already zero-based, the same as pickDate's month argument, so it is
        // passed unchanged.
        pickDate(a, a.findViewById(id), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    /** Main's tile → the filter screen with its spinners loaded from the server. */
    private Activity openFilter() {
        Activity main = login();
        // Granted before the tile is clicked, so any check the following screens make when they
        // start already finds these permissions held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        main.findViewById(R.id.schemes_le).performClick();
        Activity filter = next(main);
        assertEquals(Scheme_Filter_Activity.class, filter.getClass());
        Spinner categories = filter.findViewById(R.id.scheme_product_category);
        // Three entries in the category spinner mark that the server lists have loaded. Submitting
        // earlier would act on spinners that are still empty.
        waitUntil(() -> categories.getCount() == 3);
        return filter;
    }

    /**
     * Waits for the viewer intent and checks that it is ACTION_VIEW of text/csv. It then waits for
     * the writer's dialog to close and returns the named file under Pictures/DealerApp, after
     * asserting that the intent points at that same path.
     */
    private static File exported(Activity screen, String name) {
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("text/csv", open.getType());
        // The viewer is opened as soon as the writer thread starts; the file is complete when that
        // thread closes its "Generated..." dialog.
        Dialog writing = ShadowDialog.getLatestDialog();
        waitUntil(() -> !writing.isShowing());
        // The expected location is the public Pictures directory plus "DealerApp/" and the name.
        // It is compared by absolute path with the path of the intent's Uri.
        File csv = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DealerApp/" + name);
        assertEquals(csv.getAbsolutePath(), open.getData().getPath());
        return csv;
    }

    /**
     * View "Schemes" by dates (60 days back to today): both schemes with eligibility and
     * shortfall; CSV writes Scheme_Shortfall_Report.csv; a scheme name downloads its document.
     */
    @Test
    public void schemesByDateExportShortfallAndDownloadDocument() throws Exception {
        Activity filter = openFilter();
        // A view is chosen before the type and dates; filterNeedsViewAndType shows that submit is
        // refused without them.
        filter.findViewById(R.id.scheme_view_schemes).performClick();
        filter.findViewById(R.id.scheme_type_date).performClick();
        // Sixty days back to today covers the invoiced order placed 40 days ago.
        pickDay(filter, R.id.scheme_from_date, 60);
        pickDay(filter, R.id.scheme_to_date, 0);
        filter.findViewById(R.id.scheme_filter_submit).performClick();
        Activity schemes = next(filter);
        assertEquals(Customer_Schemes_New.class, schemes.getClass());
        RecyclerView list = schemes.findViewById(R.id.customer_schemes_list);
        // listed gives -1 while the placeholder adapter is set, so waiting for exactly 2 also
        // waits past the loading rows.
        waitUntil(() -> listed(list) == 2);
        // assertRows only checks that each text appears somewhere in the rows. It does not check
        // which row or column holds it.
        assertRows(list, "Roma Volume Booster", "100", "50", "Wall clock", "500", "200", "6,000",
                "Bright Lighting Bonus", "0", "1,500");

        // Position 2 is the second button under the main one; on this screen it starts the
        // shortfall CSV export.
        tapMenu(schemes.findViewById(R.id.button_expandable), 2);
        // The file is read as UTF-8 only after exported has seen the writer finish. Its whole text
        // becomes the assertion message, so a failure shows what was written.
        String written = new String(Files.readAllBytes(exported(schemes, "Scheme_Shortfall_Report.csv").toPath()), StandardCharsets.UTF_8);
        // Scheme names are matched with their surrounding double quotes, as the export writes each
        // field quoted.
        assertTrue(written, written.contains("\"Roma Volume Booster\""));
        assertTrue(written, written.contains("\"Bright Lighting Bonus\""));

        // assertRows left the list scrolled to the last row. Scrolling back gives position 0 a
        // laid-out holder, which the click needs.
        list.scrollToPosition(0);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Scheme_Name).performClick();
        // The shadow records enqueued download requests without downloading anything.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) schemes.getSystemService(Context.DOWNLOAD_SERVICE));
        waitUntil(() -> downloads.getRequestCount() == 1);
        DownloadManager.Request request = null;
        // The test cannot see the id the app got back, so ids 0 to 2 are tried in turn, stopping
        // at the first recorded request.
        for (long id = 0; request == null && id < 3; id++) request = downloads.getRequest(id);
        // Only the end of the Uri is compared, so the host and prefix before "/files/schemes/" are
        // not fixed by the test.
        assertTrue(String.valueOf(shadowOf(request).getUri()), String.valueOf(shadowOf(request).getUri()).endsWith("/files/schemes/scheme_SCH1.pdf"));
    }

    /**
     * View "Earning Summary" for Lighting by dates: the bulbs scheme with its 50 units (3,500 net);
     * View Details lists the invoice line; CSV from details writes Scheme_Earning_Report.csv.
     */
    @Test
    public void earningSummaryThenDetailsToCsv() throws Exception {
        Activity filter = openFilter();
        filter.findViewById(R.id.scheme_view_earning).performClick();
        filter.findViewById(R.id.scheme_type_date).performClick();
        // Restricts the earning summary to the Lighting category, which the bulbs scheme belongs
        // to.
        pick(filter.findViewById(R.id.scheme_product_category), "Lighting");
        pickDay(filter, R.id.scheme_from_date, 60);
        pickDay(filter, R.id.scheme_to_date, 0);
        filter.findViewById(R.id.scheme_filter_submit).performClick();
        Activity summary = next(filter);
        assertEquals(Scheme_EarningSummary.class, summary.getClass());
        RecyclerView list = summary.findViewById(R.id.scheme_earning_list);
        // ">= 0" waits only until the real adapter replaces the placeholder. An empty result is
        // then caught by the exact count on the next line rather than by a timeout.
        waitUntil(() -> listed(list) >= 0);
        assertEquals(1, listed(list));
        assertRows(list, "Bright Lighting Bonus", "50", "3,500");

        // View Details on the first and only row opens the invoice lines behind that scheme's
        // earning.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.View_Details_Earning).performClick();
        Activity details = next(summary);
        assertEquals(Scheme_Details.class, details.getClass());
        RecyclerView lines = details.findViewById(R.id.scheme_details_list);
        // Same wait as on the summary, so an empty details list fails on the count instead of
        // timing out.
        waitUntil(() -> listed(lines) >= 0);
        assertEquals(1, listed(lines));
        assertRows(lines, "INVC100124011510-2", "C100124011510", "LD3001", "LED Bulb 9W");

        // The same menu position on the details screen writes the earning report instead.
        tapMenu(details.findViewById(R.id.button_expandable), 2);
        String written = new String(Files.readAllBytes(exported(details, "Scheme_Earning_Report.csv").toPath()), StandardCharsets.UTF_8);
        // The product code of the invoice line appears quoted in the CSV.
        assertTrue(written, written.contains("\"LD3001\""));
    }

    /** Submit needs a view (schemes or earning summary), then a type (period or dates). */
    @Test
    public void filterNeedsViewAndType() {
        Activity filter = openFilter();
        // With nothing chosen, the view check is the first one reported.
        filter.findViewById(R.id.scheme_filter_submit).performClick();
        assertEquals("Please Select View .", toast());
        filter.findViewById(R.id.scheme_view_schemes).performClick();
        // With a view chosen but no type, the type check fires next.
        filter.findViewById(R.id.scheme_filter_submit).performClick();
        assertEquals("Please Select Type.", toast());
        // A null next activity confirms that neither refused submit started a screen.
        assertTrue(shadowOf(filter).peekNextStartedActivity() == null);
    }
}
