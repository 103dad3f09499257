/*
 * Checks the ledger report screen opened from Main's tile: its default months, the rows and
 * balances for a picked range, the CSV export, and how out-of-order month picks are handled.
 * monthYear renders months the way the month fields display them. monthsAgo and pickMonthsAgo pick
 * a month a given number of months back. Each test waits for export to be enabled before the next
 * step, and reads the displayed months as the state the screen keeps.
 */
package dealer.anchor.simplelogic.dealerapp;

import static dealer.anchor.simplelogic.dealerapp.Screens.assertRows;
import static dealer.anchor.simplelogic.dealerapp.Screens.pickMonth;
import static dealer.anchor.simplelogic.dealerapp.Screens.tapMenu;
import static dealer.anchor.simplelogic.dealerapp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.activity.Ledger_Report;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Ledger report over a range of months, exported to CSV. */
public class LedgerTest extends AppTest {

    private static String monthYear(Calendar c) {
        // Uses US month names and the zero-based Calendar month as an index, so MONTH 2 gives
        // "March" followed by the year.
        return new DateFormatSymbols(Locale.US).getMonths()[c.get(Calendar.MONTH)] + " " + c.get(Calendar.YEAR);
    }

    /**
     * Main's tile opens the ledger of this month; picking a from month two months back lists the
     * seeded invoices (40 days ago) and receipt (20 days ago) with opening 0 and closing
     * 5,310 + 4,130 − 5,000; CSV writes DealerApp/Ledger_Report.csv and opens it.
     */
    @Test
    public void ledgerOverPickedMonthsExportsCsv() throws Exception {
        Activity main = login();
        main.findViewById(R.id.ledger_list_le).performClick();
        Activity ledger = next(main);
        assertEquals(Ledger_Report.class, ledger.getClass());
        Calendar now = Calendar.getInstance(), from = Calendar.getInstance();
        // Sixty days back lands at least one month before now, so the range from that month to now
        // covers invoices 40 days old and the receipt 20 days old.
        from.add(Calendar.DAY_OF_MONTH, -60);
        View root = ledger.getWindow().getDecorView();
        assertEquals(monthYear(now), text(root, R.id.ledger_from_month));
        assertEquals(monthYear(now), text(root, R.id.ledger_to_month));
        View export = ledger.findViewById(R.id.button_expandable);
        waitUntil(export::isEnabled);

        pickMonth(ledger.findViewById(R.id.ledger_from_month), from.get(Calendar.MONTH), from.get(Calendar.YEAR));
        assertEquals(monthYear(from), text(root, R.id.ledger_from_month));
        // Three rows are expected: the two invoices and the one receipt.
        waitUntil(() -> export.isEnabled() && ((RecyclerView) ledger.findViewById(R.id.ledger_shimmer_list)).getAdapter().getItemCount() == 3);
        assertRows(ledger.findViewById(R.id.ledger_shimmer_list), "INVC100124011510-1", "Sales - Wiring Devices", "5310.00",
                "INVC100124011510-2", "4130.00", "RC7001", "CHQ004521", "Payment received", "5000.00");
        assertEquals("Opening Balance Rs. 0", text(root, R.id.ledger_opening_balance));
        // 5310 + 4130 = 9440, less the 5000 receipt, is 4440, shown with a thousands comma and no
        // decimals.
        assertEquals("Closing Balance Rs. 4,440", text(root, R.id.ledger_closing_balance));

        // Storage permissions are granted before export, since the CSV is written under external
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapMenu(export, 2);
        waitUntil(() -> shadowOf(ledger).peekNextStartedActivity() != null);
        Intent open = shadowOf(ledger).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("text/csv", open.getType());
        File csv = new File(Environment.getExternalStorageDirectory(), "DealerApp/Ledger_Report.csv");
        // The viewer is opened on the written file's own path.
        assertEquals(csv.getAbsolutePath(), open.getData().getPath());
        String written = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8);
        assertTrue(written, written.contains("\"" + monthYear(from) + "\",\"" + monthYear(now) + "\""));
        // In the CSV the same balances appear with two decimals and no grouping: 0.00 opening,
        // 4440.00 closing.
        assertTrue(written, written.contains("\"0.00\",\"4440.00\""));
        assertTrue(written, written.contains("\"Date\",\"Transaction Type\",\"Invoice No\""));
        // The receipt row carries 0.00 followed by 5000.00 after its number, cheque and narration.
        assertTrue(written, written.contains("\"RC7001\",\"CHQ004521\",\"Payment received\",\"0.00\",\"5000.00\""));
    }

    private static Calendar monthsAgo(int months) {
        Calendar c = Calendar.getInstance();
        // Calendar.add clamps the day, so one month back from a 31st in a 30-day month gives the
        // 30th; the month is still correct.
        c.add(Calendar.MONTH, -months);
        return c;
    }

    private static void pickMonthsAgo(Activity ledger, int id, int months) {
        Calendar c = monthsAgo(months);
        pickMonth(ledger.findViewById(id), c.get(Calendar.MONTH), c.get(Calendar.YEAR));
    }

    /** A to month before the from month, or a from month after the to month, is refused, not shown and not kept. */
    @Test
    public void monthRangeMustBeInOrder() {
        Activity main = login();
        main.findViewById(R.id.ledger_list_le).performClick();
        Activity ledger = next(main);
        View root = ledger.getWindow().getDecorView();
        View export = ledger.findViewById(R.id.button_expandable);
        waitUntil(export::isEnabled);
        // Sets a valid range first, from three months back to two months back.
        pickMonthsAgo(ledger, R.id.ledger_from_month, 3);
        waitUntil(export::isEnabled);
        pickMonthsAgo(ledger, R.id.ledger_to_month, 2);
        waitUntil(export::isEnabled);
        assertEquals(monthYear(monthsAgo(2)), text(root, R.id.ledger_to_month));

        // Four months back is before the from month at three, so it is refused and the to field
        // keeps two months back.
        pickMonthsAgo(ledger, R.id.ledger_to_month, 4);
        assertEquals("TO Month should be Greater than ", toast());
        assertEquals(monthYear(monthsAgo(2)), text(root, R.id.ledger_to_month));
        // One month back is after the to month at two, so it is refused and the from field keeps
        // three months back.
        pickMonthsAgo(ledger, R.id.ledger_from_month, 1);
        assertEquals("From Month should be less ", toast());
        assertEquals(monthYear(monthsAgo(3)), text(root, R.id.ledger_from_month));

        // A refused month is not kept: the shown months are the ones checked next.
        pickMonthsAgo(ledger, R.id.ledger_to_month, 3);
        assertEquals(monthYear(monthsAgo(3)), text(root, R.id.ledger_to_month));
        waitUntil(export::isEnabled);
        pickMonthsAgo(ledger, R.id.ledger_to_month, 4);
        int shown = ShadowToast.shownToastCount();
        // Picking from three months back again raises no toast, so the check ran against the kept
        // to month (three back), not the refused four.
        pickMonthsAgo(ledger, R.id.ledger_from_month, 3);
        assertEquals(shown, ShadowToast.shownToastCount());
        waitUntil(export::isEnabled);
    }
}
