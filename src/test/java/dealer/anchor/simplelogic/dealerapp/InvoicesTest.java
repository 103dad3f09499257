/*
 * Covers the invoices screen reached from main's tile: the list, date-range filtering, CSV export
 * from the expandable menu and the per-invoice PDF download. Dates are built relative to today
 * with daysAgo and entered through pick, while the DAY pattern formats the dates the tests expect
 * to see. The submit button serves as a busy signal, and the tests wait for it to be enabled
 * before reading the list. Export is item 2 of the expandable menu and needs both dates set in
 * order, as the second test checks.
 */
package dealer.anchor.simplelogic.dealerapp;

import static dealer.anchor.simplelogic.dealerapp.Screens.assertRows;
import static dealer.anchor.simplelogic.dealerapp.Screens.pickDate;
import static dealer.anchor.simplelogic.dealerapp.Screens.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.activity.Invoices;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/** Invoices list, CSV export and the invoice PDF download. */
public class InvoicesTest extends AppTest {

    /**
     * Pattern of the dates shown in the title and date fields and written to the CSV; every
     * expected date in both tests is formatted with it.
     */
    private static final String DAY = "dd-MM-yyyy";

    private static Calendar daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        // Subtracting from DAY_OF_MONTH lets Calendar roll back through earlier months and years,
        // so daysAgo(60) crosses month ends correctly; daysAgo(0) is now.
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c;
    }

    private static void pick(Activity a, int id, Calendar c) {
        // Calendar.MONTH is zero-based and is passed through unchanged, so pickDate receives the
        // month in that form.
        pickDate(a, a.findViewById(id), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Main's tile lists the seeded invoices (one per category of the invoiced order, with GST) and
     * the receipt; with a date range, CSV writes DealerApp/Invoices.csv with the invoice lines and
     * opens it; tapping an invoice number and confirming enqueues the PDF download.
     */
    @Test
    public void listExportCsvAndDownloadInvoicePdf() throws Exception {
        Activity main = login();
        main.findViewById(R.id.invoices_list_le).performClick();
        Activity invoices = next(main);
        assertEquals(Invoices.class, invoices.getClass());
        RecyclerView list = invoices.findViewById(R.id.invoices_shimmer_list);
        // Both conditions are needed: submit enabled means loading finished, and three items are
        // two invoices plus one receipt.
        waitUntil(() -> invoices.findViewById(R.id.invoices_submit).isEnabled() && list.getAdapter().getItemCount() == 3);
        assertRows(list, "INVC100124011510-1", "Wiring Devices", "OR55001", "5,310.00",
                "INVC100124011510-2", "Lighting", "4,130.00", "RC7001", "Receipt", "5,000.00");
        // Locale.US fixes the digits and separators, whatever the default locale.
        String today = new SimpleDateFormat(DAY, Locale.US).format(Calendar.getInstance().getTime());
        assertEquals("Invoices/CN/DN     Data as on " + today, invoices.getTitle().toString());

        pick(invoices, R.id.invoices_from_date, daysAgo(60));
        pick(invoices, R.id.invoices_to_date, daysAgo(0));
        invoices.findViewById(R.id.invoices_submit).performClick();
        waitUntil(() -> invoices.findViewById(R.id.invoices_submit).isEnabled());
        // Resubmitting with a range from 60 days back to today still yields the same three
        // entries.
        assertEquals(3, list.getAdapter().getItemCount());

        grantStorage();
        // Storage is granted just before, since item 2 writes the CSV to external storage.
        tapMenu(invoices.findViewById(R.id.button_expandable), 2);
        waitUntil(() -> shadowOf(invoices).peekNextStartedActivity() != null);
        Intent open = shadowOf(invoices).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("text/csv", open.getType());
        File csv = new File(Environment.getExternalStorageDirectory(), "DealerApp/Invoices.csv");
        assertEquals(csv.getAbsolutePath(), open.getData().getPath());
        String written = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8);
        assertTrue(written, written.contains("\"INVOICE_NUM\",\"TRX_DATE\""));
        // The CSV records the chosen range as two quoted dd-MM-yyyy fields, from-date first.
        assertTrue(written, written.contains("\"" + new SimpleDateFormat(DAY, Locale.US).format(daysAgo(60).getTime()) + "\",\"" + today + "\""));
        assertTrue(written, written.contains("\"INVC100124011510-1\""));
        // One item line of the invoice, checked as consecutive quoted fields in column order.
        assertTrue(written, written.contains("\"RM1001\",\"Roma 6A Switch\",\"8536\",\"18\",\"100\",\"45\",\"4500.00\""));
        assertTrue(written, written.contains("\"LD3001\""));

        // Scrolling to the top gives row 0 a bound view holder; findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        list.scrollToPosition(0);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        first.itemView.findViewById(R.id.n_invoice_no).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(" Are you sure you want to Continue?", shadowOf(confirm).getMessage().toString());
        // Tapping an invoice number only shows this prompt; its positive button starts the
        // download.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        DownloadManager dm = (DownloadManager) invoices.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(dm);
        waitUntil(() -> downloads.getRequestCount() == 1);
        DownloadManager.Request request = null;
        // The download request id is not known here, so ids 0 to 2 are probed until one returns a
        // request.
        for (long id = 0; request == null && id < 3; id++) request = downloads.getRequest(id);
        assertTrue(String.valueOf(shadowOf(request).getUri()),
                String.valueOf(shadowOf(request).getUri()).endsWith("/files/invoices/INVC100124011510-1.pdf"));
    }

    /**
     * Shared setup for the validation test, waiting for the first load so controls respond.
     */
    private Activity openInvoices() {
        Activity main = login();
        main.findViewById(R.id.invoices_list_le).performClick();
        Activity invoices = next(main);
        waitUntil(() -> invoices.findViewById(R.id.invoices_submit).isEnabled());
        return invoices;
    }

    /** Export needs both dates (the date prompt with one); a range whose ends are reversed is refused. */
    @Test
    public void exportNeedsDateRangeInOrder() {
        Activity invoices = openInvoices();
        View export = invoices.findViewById(R.id.button_expandable);
        tapMenu(export, 2);
        // With no dates chosen, export is refused with this toast.
        assertEquals("Please select from date and to date.", toast());
        pick(invoices, R.id.invoices_to_date, daysAgo(10));
        pick(invoices, R.id.invoices_from_date, daysAgo(0));
        assertEquals("From Date should be less Than To Date ", toast());
        // A from-date later than the to-date is refused and the from field is cleared, so export
        // below is still refused with only the to-date set.
        assertEquals("", Screens.text(invoices.getWindow().getDecorView(), R.id.invoices_from_date));
        tapMenu(export, 2);
        assertEquals("Please select from date and to date.", toast());
        pick(invoices, R.id.invoices_from_date, daysAgo(20));
        pick(invoices, R.id.invoices_to_date, daysAgo(30));
        assertEquals("To Date should be Greater Than from Date ", toast());
        assertEquals(new SimpleDateFormat(DAY, Locale.US).format(daysAgo(10).getTime()),
                Screens.text(invoices.getWindow().getDecorView(), R.id.invoices_to_date));
        // No started activity means no CSV was opened in any refused case.
        assertTrue(shadowOf(invoices).peekNextStartedActivity() == null);
    }
}
