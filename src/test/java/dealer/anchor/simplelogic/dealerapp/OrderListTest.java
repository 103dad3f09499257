/*
 * Covers the order list screen against a local HTTP server: its rows, the filter dialog by stage
 * and by date range, CSV download, the favourite star, duplicating an order into a new cart and
 * deleting a cart. The row helpers find rows by order number and click their controls. http(),
 * serverOrders() and serverOrder() read the server's own view of the orders, so each action is
 * checked both on screen and on the server. createCart() adds an order on the server before the
 * screen opens.
 */
package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.activity.OrderList;
import dealer.anchor.simplelogic.dealerapp.activity.PreviewOrderSwipeActivity;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The order list, its filter, CSV export, star, duplicate and delete. */
public class OrderListTest extends AppTest {

    /**
     * Order numbers of the two seeded orders, one Invoiced and one Booked.
     */
    static final String INVOICED = "C100124011510";
    static final String BOOKED = "C100124021211";
    static final String EMAIL = "ravi.traders@example.com";

    /** Logs in and opens the order list from the Main tile; waits for the rows. */
    static OrderList openOrderList() {
        Activity main = login();
        main.findViewById(R.id.order_list_le).performClick();
        OrderList list = (OrderList) next(main);
        // Returns only once the list has loaded at least one row.
        waitUntil(() -> rows(list).size() > 0);
        return list;
    }

    /** The order numbers the list shows, top to bottom. */
    static List<String> rows(Activity list) {
        RecyclerView rv = list.findViewById(R.id.order_list);
        List<String> out = new ArrayList<>();
        // Only rows currently attached to the RecyclerView are read, in screen order.
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.order_number)).getText().toString());
        }
        return out;
    }

    static View row(Activity list, String number) {
        RecyclerView rv = list.findViewById(R.id.order_list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View r = rv.getChildAt(i);
            if (((TextView) r.findViewById(R.id.order_number)).getText().toString().equals(number)) return r;
        }
        // The failure message lists the rows that were shown.
        throw new AssertionError("no row " + number + " in " + rows(list));
    }

    /** Taps the row's radio button, as a person picks an order. */
    static void select(Activity list, String number) {
        row(list, number).findViewById(R.id.order_radio).performClick();
        // Idling lets the selection reach the screen before a toolbar action is tapped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of the alert dialog shown last. */
    static void answer(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- the stand-in server, read and fed over its own HTTP paths

    static String http(String method, String path, String body) {
        try {
            // Requests go straight to the local server on port 8089, not through the app.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8089/" + path).openConnection();
            c.setRequestMethod(method);
            if (body != null) {
                // When a body is given it is sent as UTF-8 JSON; otherwise the request carries no
                // body.
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream os = c.getOutputStream()) {
                    os.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // "\\A" matches only the start of input, so the scanner's single token is the whole
            // response body; an empty body makes next() throw.
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return s.useDelimiter("\\A").next();
            }
        } catch (Exception e) {
            // Any failure, including an HTTP error status that makes getInputStream throw, becomes
            // an AssertionError so the test fails at this call.
            throw new AssertionError(e);
        }
    }

    /** The dealer's orders as the server lists them (favourites only when asked). */
    static JSONArray serverOrders(boolean favourites) throws Exception {
        // The favourites parameter is added only when asked for, and the list is read from the
        // response's order_lists array.
        return new JSONObject(http("GET", "orders/cutomer_order_list?email=" + EMAIL + "&user_id=1"
                + (favourites ? "&is_favorit=true" : ""), null)).getJSONArray("order_lists");
    }

    static JSONObject serverOrder(String number) throws Exception {
        JSONArray a = serverOrders(false);
        // Returns the first order with this number, or null when the server lists none, which the
        // delete test relies on.
        for (int i = 0; i < a.length(); i++) if (a.getJSONObject(i).getString("order_number").equals(number)) return a.getJSONObject(i);
        return null;
    }

    /** Puts a cart (in_cart order) with one line on the server, as the catalogue's save does. */
    static void createCart(String number) throws Exception {
        JSONObject body = new JSONObject()
                .put("orders", new JSONArray().put(new JSONObject().put("order_number", number).put("user_id", "1")))
                .put("order_products", new JSONArray().put(new JSONObject().put("item_number", "RM1001").put("total_qty", "20")));
        // The cart carries one line of 20 units of RM1001.
        http("POST", "customer_pseudo_orders/create_pseudo_orders?email=" + EMAIL, body.toString());
    }

    static int[] daysAgo(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -n);
        // Returns year, zero-based month and day in the order pickDate takes them.
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)};
    }

    static String ddMMyyyy(int[] d) {
        // Adds one to the zero-based month, so day 5 of month index 0 gives "05-01-" followed by
        // the four-digit year.
        return String.format("%02d-%02d-%04d", d[2], d[1] + 1, d[0]);
    }

    @Test
    public void listShowsOrdersAndFiltersByStageAndDateRange() {
        OrderList list = openOrderList();
        // The newer Booked order is listed above the Invoiced one.
        assertEquals(List.of(BOOKED, INVOICED), rows(list));
        assertEquals("Order Status : Booked", Screens.text(row(list, BOOKED), R.id.order_category));
        assertEquals("Order Status : Invoiced", Screens.text(row(list, INVOICED), R.id.order_category));

        list.findViewById(R.id.ord_filter).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.pick(dialog.findViewById(R.id.in_order_status), "Invoiced");
        dialog.findViewById(R.id.filter_ok).performClick();
        // The filter reloads the list, so the test waits until only the Invoiced order remains.
        waitUntil(() -> rows(list).equals(List.of(INVOICED)));

        list.findViewById(R.id.ord_filter).performClick();
        AlertDialog clear = (AlertDialog) ShadowDialog.getLatestDialog();
        clear.findViewById(R.id.filter_clear).performClick();
        // Clearing the filter brings both orders back.
        waitUntil(() -> rows(list).size() == 2);

        // the seeded Booked order is 5 days old, the Invoiced one 40
        list.findViewById(R.id.ord_filter).performClick();
        AlertDialog dates = (AlertDialog) ShadowDialog.getLatestDialog();
        // The range runs from 10 days ago to today, which takes in the 5-day-old order and leaves
        // out the 40-day-old one.
        int[] from = daysAgo(10), to = daysAgo(0);
        Screens.pickDate(list, dates.findViewById(R.id.filter_fromdate), from[0], from[1], from[2]);
        Screens.pickDate(list, dates.findViewById(R.id.filter_todate), to[0], to[1], to[2]);
        // The picked date is written into the field as day-month-year.
        assertEquals(ddMMyyyy(from), ((EditText) dates.findViewById(R.id.filter_fromdate)).getText().toString());
        dates.findViewById(R.id.filter_ok).performClick();
        waitUntil(() -> rows(list).equals(List.of(BOOKED)));

        // a refused to date is cleared, so the range is dropped rather than sent reversed
        list.findViewById(R.id.ord_filter).performClick();
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        int[] before = daysAgo(20);
        Screens.pickDate(list, refused.findViewById(R.id.filter_todate), before[0], before[1], before[2]);
        refused.findViewById(R.id.filter_ok).performClick();
        waitUntil(() -> rows(list).size() == 2);
    }

    @Test
    public void filterDatesMustBeInOrder() {
        OrderList list = openOrderList();
        list.findViewById(R.id.ord_filter).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText fromField = dialog.findViewById(R.id.filter_fromdate), toField = dialog.findViewById(R.id.filter_todate);
        int[] early = daysAgo(10), late = daysAgo(2);

        // The to date is set first while from is empty. A from date 2 days ago, later than the to
        // date 10 days ago, is then refused and the from field emptied.
        Screens.pickDate(list, toField, early[0], early[1], early[2]);
        Screens.pickDate(list, fromField, late[0], late[1], late[2]);
        assertEquals("From Date should be less Than To Date ", toast());
        assertEquals("", fromField.getText().toString());

        // With from at 10 days ago, a to date 20 days ago is refused and the to field emptied.
        Screens.pickDate(list, fromField, early[0], early[1], early[2]);
        int[] before = daysAgo(20);
        Screens.pickDate(list, toField, before[0], before[1], before[2]);
        assertEquals("To Date should be Greater Than from Date ", toast());
        assertEquals("", toField.getText().toString());
    }

    @Test
    public void downloadWritesOrderLinesToCsvAndOpensIt() throws Exception {
        // Storage permissions are granted before the screen opens so the CSV file can be written.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OrderList list = openOrderList();
        select(list, BOOKED);
        list.findViewById(R.id.download_container).performClick();
        // Polls until the screen starts the viewer for the written file.
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);

        Intent view = shadowOf(list).getNextStartedActivity();
        // The file is named after the selected order and sits in a DealerApp folder under the
        // public Pictures directory.
        File csv = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DealerApp"), BOOKED + ".csv");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/csv", view.getType());
        assertEquals(csv.getAbsolutePath(), view.getData().getPath());
        List<String> lines = Files.readAllLines(csv.toPath());
        assertEquals("\"Order Number\",\"Order Date\",\"Division\",\"Brand\",\"Item Code\",\"Qty\",\"Amt\",\"Oracle No\",\"Order Stage\"", lines.get(0));
        // every line of both seeded orders: LP4001 x 8 at 450, RM1001 x 100 at 45, LD3001 x 50 at 70
        assertEquals(4, lines.size());
        // The Booked line's amount is 8 × 450 = 3600, accepted with none, one or two decimals; the
        // date is only checked to be digits and dashes.
        assertTrue(lines.get(1), lines.get(1).matches("\"C100124021211\",\"[0-9-]+\",\"Lighting\",\"Panels\",\"LP4001\",\"8\",\"3600(\\.00?)?\",\"OR55002\",\"Booked\""));
        // The two Invoiced lines follow the Booked one.
        assertTrue(lines.get(2).startsWith("\"C100124011510\""));
        assertTrue(lines.get(3).startsWith("\"C100124011510\""));

        // with a stage filter, only that stage's lines are downloaded
        list.findViewById(R.id.ord_filter).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.pick(dialog.findViewById(R.id.in_order_status), "Invoiced");
        dialog.findViewById(R.id.filter_ok).performClick();
        waitUntil(() -> rows(list).equals(List.of(INVOICED)));
        select(list, INVOICED);
        list.findViewById(R.id.download_container).performClick();
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        // This file is found through the viewer intent rather than by name.
        File invoiced = new File(shadowOf(list).getNextStartedActivity().getData().getPath());
        // The header plus the two Invoiced lines; the Booked line is left out.
        assertEquals(3, Files.readAllLines(invoiced.toPath()).size());
    }

    @Test
    public void starMarksAndUnmarksAFavouriteOnTheServer() throws Exception {
        OrderList list = openOrderList();
        // The server stores the favourite flag as a string.
        assertEquals("false", serverOrder(BOOKED).getString("favorite"));

        row(list, BOOKED).findViewById(R.id.order_feb).performClick();
        waitUntil(() -> toast().equals("Order added to favourites"));
        assertEquals("true", serverOrder(BOOKED).getString("favorite"));
        // The row's flag view shows yes while the order is starred.
        assertEquals("yes", Screens.text(row(list, BOOKED), R.id.order_favorite_flag));

        // Tapping the star again removes the favourite on the server.
        row(list, BOOKED).findViewById(R.id.order_feb).performClick();
        waitUntil(() -> toast().equals("Order removed from favourites"));
        assertEquals("false", serverOrder(BOOKED).getString("favorite"));
    }

    @Test
    public void duplicateCopiesTheOrderIntoANewCartAndOpensIt() throws Exception {
        OrderList list = openOrderList();
        select(list, INVOICED);
        list.findViewById(R.id.ord_duplicate).performClick();
        assertEquals(" Are you sure you want to duplicate this order?", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        answer(DialogInterface.BUTTON_POSITIVE);

        // The toast is checked only after the preview screen has started.
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals("Order replicated successfully", toast());
        JSONArray orders = serverOrders(false);
        // The copy joins the two seeded orders on the server and is listed first.
        assertEquals(3, orders.length());
        JSONObject copy = orders.getJSONObject(0);
        assertEquals("in_cart", copy.getString("stage"));
        // The copy gets a new number starting with 1, unlike the seeded numbers, and keeps the
        // Invoiced order's total.
        assertTrue(copy.getString("order_number").startsWith("1"));
        assertEquals(serverOrder(INVOICED).getString("total_order_amount"), copy.getString("total_order_amount"));
        // RM1001 x 100 at 45 and LD3001 x 50 at 70
        PreviewOrderSwipeActivity preview = (PreviewOrderSwipeActivity) next(list);
        TextView total = preview.findViewById(R.id.txttotalPreview);
        // The preview total is 100 × 45 + 50 × 70 = 4500 + 3500 = 8000, so waiting for 8000 shows
        // that the copied lines were loaded.
        waitUntil(() -> total.getText().toString().contains("8000"));
    }

    @Test
    public void deleteCancelsTheSelectedCart() throws Exception {
        // The cart is created on the server before the list opens, so it is among the loaded rows.
        createCart("C1001CART1");
        OrderList list = openOrderList();
        // An in_cart order is labelled In Cart on the list.
        assertEquals("Order Status : In Cart", Screens.text(row(list, "C1001CART1"), R.id.order_category));
        select(list, "C1001CART1");
        list.findViewById(R.id.ord_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);

        waitUntil(() -> toast().equals("Order deleted successfully"));
        // The server no longer lists the cart at all.
        assertNull(serverOrder("C1001CART1"));
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        // After the delete, the screen starts the order list again, and the new one shows only the
        // two seeded orders.
        OrderList reloaded = (OrderList) next(list);
        waitUntil(() -> rows(reloaded).size() == 2);
        assertFalse(rows(reloaded).contains("C1001CART1"));
    }

    @Test
    public void onlyCartsCanBeDeleted() throws Exception {
        OrderList list = openOrderList();
        select(list, BOOKED);
        list.findViewById(R.id.ord_delete).performClick();
        // Deleting an order that is not a cart is refused with a toast.
        assertEquals("Only In_Cart Order can be Delete.", toast());
        // No confirmation dialog about cancelling was shown, and the order is still on the server.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof AlertDialog && String.valueOf(shadowOf((AlertDialog) d).getMessage()).contains("cancel"));
        }
        assertTrue(serverOrder(BOOKED) != null);
    }
}
