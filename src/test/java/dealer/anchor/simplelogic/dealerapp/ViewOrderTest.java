/*
 * Tests the order detail screen against the server-side orders that the OrderListTest helpers set
 * up and read back. Each test reaches View_Order through openOrder, which selects the order in the
 * list and presses View, then waits until the expected number of product rows is shown. Each test
 * then presses one button and checks the toast, the next started activity and the server's order
 * records. The CSV test also reads the exported file from external storage and matches its rows
 * against the date shown on screen.
 */
package dealer.anchor.simplelogic.dealerapp;

import static dealer.anchor.simplelogic.dealerapp.OrderListTest.INVOICED;
import static dealer.anchor.simplelogic.dealerapp.OrderListTest.openOrderList;
import static dealer.anchor.simplelogic.dealerapp.OrderListTest.select;
import static dealer.anchor.simplelogic.dealerapp.OrderListTest.serverOrder;
import static dealer.anchor.simplelogic.dealerapp.OrderListTest.serverOrders;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.activity.OrderList;
import dealer.anchor.simplelogic.dealerapp.activity.PreviewOrderSwipeActivity;
import dealer.anchor.simplelogic.dealerapp.activity.View_Order;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** View_Order: details and CSV, and its star, duplicate and delete buttons. */
public class ViewOrderTest extends AppTest {

    /** Opens the order list, picks the order and taps "View"; waits for its product lines. */
    static View_Order openOrder(String number, int lines) {
        OrderList list = openOrderList();
        select(list, number);
        list.findViewById(R.id.view_order_container).performClick();
        View_Order view = (View_Order) next(list);
        // The product lines fill in after the screen starts, so the method waits on the row count;
        // returning earlier would hand callers a partly filled list.
        waitUntil(() -> items(view).size() == lines);
        return view;
    }

    /**
     * Returns the item numbers of the attached rows only, in display order; a row without an
     * item_number view makes getText throw a NullPointerException.
     */
    static List<String> items(View_Order view) {
        RecyclerView rv = view.findViewById(R.id.order_view_list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.item_number)).getText().toString());
        }
        return out;
    }

    @Test
    public void showsTheOrderAndExportsItsLinesToCsv() throws Exception {
        // Only this test grants storage permissions, since only it exports a file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View_Order view = openOrder(INVOICED, 2);
        assertEquals(List.of("RM1001", "LD3001"), items(view));
        assertEquals("Order " + INVOICED, Screens.text(view.getWindow().getDecorView(), R.id.order_number));
        assertEquals("Order Status : Invoiced", Screens.text(view.getWindow().getDecorView(), R.id.order_category));
        // The pattern accepts "8000", "8,000", "8000.0" and "8000.00", so the check does not
        // depend on number formatting; the actual text is the failure message.
        assertTrue(Screens.text(view.getWindow().getDecorView(), R.id.order_amount), Screens.text(view.getWindow().getDecorView(), R.id.order_amount).matches("Amount : 8,?000(\\.00?)?"));
        String booked = Screens.text(view.getWindow().getDecorView(), R.id.order_date);
        assertTrue(booked, booked.matches("Booking Date : .+"));

        view.findViewById(R.id.order_fullDetail_click).performClick();
        // peekNextStartedActivity leaves the intent in place, so the following
        // getNextStartedActivity still returns it.
        waitUntil(() -> shadowOf(view).peekNextStartedActivity() != null);
        Intent open = shadowOf(view).getNextStartedActivity();
        // The expected file is <order number>.csv in the DealerApp folder under the public
        // Pictures directory.
        File csv = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DealerApp"), INVOICED + ".csv");
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("text/csv", open.getType());
        assertEquals(csv.getAbsolutePath(), open.getData().getPath());
        List<String> lines = Files.readAllLines(csv.toPath());
        assertEquals("\"Order Number\",\"Order Date\",\"Division\",\"Brand\",\"Item Code\",\"Qty\",\"Amt\"", lines.get(0));
        // Three lines: the header plus one row for each of the two products shown.
        assertEquals(3, lines.size());
        // The CSV date must match the shown date exactly: the text after "Booking Date : " is
        // reused in the row pattern.
        String date = booked.substring("Booking Date : ".length());
        // Only the first product row is checked: quantity 100 and an amount of 4500 with optional
        // decimals.
        assertTrue(lines.get(1), lines.get(1).matches("\"" + INVOICED + "\",\"" + date + "\",\"Wiring Devices\",\"Roma\",\"RM1001\",\"100\",\"4500(\\.00?)?\""));
    }

    @Test
    public void starMarksTheShownOrderAndReturnsToTheList() throws Exception {
        View_Order view = openOrder(OrderListTest.BOOKED, 1);
        view.findViewById(R.id.order_feb).performClick();
        waitUntil(() -> toast().equals("Order added to favourites"));
        // The server record stores the flag as the string "true", not as a boolean.
        assertEquals("true", serverOrder(OrderListTest.BOOKED).getString("favorite"));
        waitUntil(() -> shadowOf(view).peekNextStartedActivity() != null);
        assertEquals(OrderList.class.getName(), shadowOf(view).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void duplicateOpensTheNewCartInThePreview() throws Exception {
        View_Order view = openOrder(INVOICED, 2);
        view.findViewById(R.id.ord_duplicate).performClick();
        waitUntil(() -> shadowOf(view).peekNextStartedActivity() != null);
        assertEquals("Order replicated successfully", toast());
        JSONArray orders = serverOrders(false);
        // Three orders: the two existing orders plus the copy, which comes first in this listing
        // with stage in_cart.
        assertEquals(3, orders.length());
        assertEquals("in_cart", orders.getJSONObject(0).getString("stage"));

        PreviewOrderSwipeActivity preview = (PreviewOrderSwipeActivity) next(view);
        TextView total = preview.findViewById(R.id.txttotalPreview);
        // The cart total of 8000 equals the invoiced order's amount, which shows that the copy
        // carries the order's lines.
        waitUntil(() -> total.getText().toString().contains("8000"));
    }

    @Test
    public void deleteRemovesTheShownCart() throws Exception {
        // The cart is created before the list opens, so it can be selected there.
        OrderListTest.createCart("C1001CART2");
        View_Order view = openOrder("C1001CART2", 1);
        view.findViewById(R.id.ord_delete).performClick();
        waitUntil(() -> toast().equals("Order deleted successfully"));
        // A null result means the server no longer holds the cart.
        assertNull(serverOrder("C1001CART2"));
    }
}
