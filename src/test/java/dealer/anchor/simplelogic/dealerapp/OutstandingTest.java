/*
 * Checks the outstanding and overdue summary screen and the screens it opens. Both tests start
 * from openOutstanding, which logs in, taps the payments tile and waits until the bar chart has
 * data, because the figures arrive after the screen opens. The first test follows a business unit
 * row through a confirmation dialog to the details list and its CSV export. The second follows the
 * overdue total, the outstanding total and the Pay control. Every expected amount comes from the
 * figures described on the first test.
 */
package dealer.anchor.simplelogic.dealerapp;

import static dealer.anchor.simplelogic.dealerapp.Screens.assertRows;
import static dealer.anchor.simplelogic.dealerapp.Screens.tapMenu;
import static dealer.anchor.simplelogic.dealerapp.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.github.mikephil.charting.charts.BarChart;

import dealer.anchor.simplelogic.dealerapp.activity.OutstandingActivity;
import dealer.anchor.simplelogic.dealerapp.activity.OutstandingDetails;
import dealer.anchor.simplelogic.dealerapp.activity.Ove_Out_Amount_Activity;
import dealer.anchor.simplelogic.dealerapp.activity.SelectPayMethod;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Outstanding / overdue per business unit, details with CSV, and the pay screens. */
public class OutstandingTest extends AppTest {

    private Activity openOutstanding() {
        Activity main = login();
        main.findViewById(R.id.payments_list_le).performClick();
        Activity outstanding = next(main);
        assertEquals(OutstandingActivity.class, outstanding.getClass());
        BarChart chart = outstanding.findViewById(R.id.out_chart);
        // Polls until the chart has data; the totals are read only after this returns.
        waitUntil(() -> chart.getData() != null);
        return outstanding;
    }

    /**
     * Credit limits 50,000 + 40,000; invoices 5,310 (wiring) and 4,130 (lighting), 40 days old,
     * less the 5,000 receipt taken on the oldest: 310 + 4,130 outstanding, all past due. Tapping
     * Lighting lists its open invoice; CSV writes DealerApp/Outstanding.csv and opens it.
     */
    @Test
    public void outstandingByBusinessUnitThenDetailsToCsv() throws Exception {
        Activity outstanding = openOutstanding();
        View root = outstanding.getWindow().getDecorView();
        // 50,000 + 40,000 across the two units gives 90,000.
        assertEquals("90,000", text(root, R.id.out_credit_limit));
        // 5,310 - 5,000 = 310 left on wiring, plus 4,130 on lighting, gives 4,440. The overdue
        // total equals it because every invoice is past due.
        assertEquals("4,440", text(root, R.id.out_outstanding));
        assertEquals("4,440", text(root, R.id.out_overdue));
        BarChart chart = outstanding.findViewById(R.id.out_chart);
        assertEquals(Arrays.asList("Wiring Devices", "Lighting"), chart.getData().getXVals());
        // Three data sets are drawn over the two unit labels.
        assertEquals(3, chart.getData().getDataSets().size());
        RecyclerView units = outstanding.findViewById(R.id.out_recycler_view);
        assertRows(units, "Wiring Devices", "50,000", "310", "Lighting", "40,000", "4,130");

        // Adapter position 1 is the Lighting row, the second unit. Tapping its name asks for
        // confirmation before the details screen opens.
        units.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_bu).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want To See Details Of Lighting?", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity details = next(outstanding);
        assertEquals(OutstandingDetails.class, details.getClass());
        RecyclerView rows = details.findViewById(R.id.od_shimmer_list);
        // Waits until the submit control is enabled and at least one row has arrived; the next
        // line then requires exactly one row.
        waitUntil(() -> details.findViewById(R.id.od_submit).isEnabled() && rows.getAdapter().getItemCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertRows(rows, "OR55001", "INVC100124011510-2", "Invoice", "Lighting");
        assertTrue(details.getTitle().toString().startsWith("Outstanding/Overdue Data as on "));

        // Storage permissions are granted before the export, which writes under external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Menu item 2, the third entry of the expandable button, is the CSV export.
        tapMenu(details.findViewById(R.id.button_expandable), 2);
        // The export finishes asynchronously, so the test polls until a started activity is
        // queued.
        waitUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent open = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("text/csv", open.getType());
        File csv = new File(Environment.getExternalStorageDirectory(), "DealerApp/Outstanding.csv");
        // The viewer intent points at the written file itself.
        assertEquals(csv.getAbsolutePath(), open.getData().getPath());
        String written = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8);
        assertTrue(written, written.contains("\"INVC100124011510-2\""));
        // The CSV holds the amount as plain 4130.00 inside quotes, while the screen shows the
        // grouped 4,130.
        assertTrue(written, written.contains("\"4130.00\""));
    }

    /**
     * The overdue total opens "Overdue Amount", whose Pay reveals cheque, bank and branch fields and
     * whose Submit only confirms; the Pay button opens the pay-method chooser (cheque shown).
     */
    @Test
    public void overdueAmountPayAndPayMethod() {
        Activity outstanding = openOutstanding();
        outstanding.findViewById(R.id.out_overdue).performClick();
        Activity amount = next(outstanding);
        assertEquals(Ove_Out_Amount_Activity.class, amount.getClass());
        assertEquals("Overdue Amount", amount.getTitle().toString());
        // The cheque, bank and branch fields stay hidden until Pay is tapped.
        assertTrue(!amount.findViewById(R.id.PDC_text).isShown());
        amount.findViewById(R.id.i_pay).performClick();
        assertTrue(amount.findViewById(R.id.PDC_text).isShown());
        assertTrue(amount.findViewById(R.id.Bank_text).isShown());
        assertTrue(amount.findViewById(R.id.Bank_Branch_text).isShown());
        amount.findViewById(R.id.i_submit).performClick();
        assertEquals("Submit Successfully", toast());
        // Submit is checked only for its toast and for the screen finishing.
        assertTrue(amount.isFinishing());

        // For the outstanding total, only the title of the screen it opens is checked.
        outstanding.findViewById(R.id.out_outstanding).performClick();
        assertEquals("Outstanding Amount", next(outstanding).getTitle().toString());

        outstanding.findViewById(R.id.out_pay).performClick();
        Activity pay = next(outstanding);
        assertEquals(SelectPayMethod.class, pay.getClass());
        // Choosing the cheque row checks its radio button, leaves bank unchecked, shows the cheque
        // group and hides the bank group.
        pay.findViewById(R.id.clickableChequeView).performClick();
        assertTrue(((RadioButton) pay.findViewById(R.id.rbCheque)).isChecked());
        assertTrue(!((RadioButton) pay.findViewById(R.id.rbBank)).isChecked());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.groupChequePayOn).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.groupBankOn).getVisibility());
    }
}
