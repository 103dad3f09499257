/*
 * Exercises the favourite-orders screen against the test server through helpers shared with
 * OrderListTest. Each test opens the order list, follows it to the favourites activity and waits
 * for an exact number of rows. Actions follow a select-then-tap order: a row is selected, then a
 * screen control acts on it, and confirmation prompts are answered through answer. Results are
 * checked in toasts, started intents, the exported CSV and the server's stored orders. Four tests
 * start from one starred row; the delete test stars a new cart first to get two.
 */
package dealer.anchor.simplelogic.dealerapp;

import static dealer.anchor.simplelogic.dealerapp.OrderListTest.BOOKED;
import static dealer.anchor.simplelogic.dealerapp.OrderListTest.EMAIL;
import static dealer.anchor.simplelogic.dealerapp.OrderListTest.INVOICED;
import static dealer.anchor.simplelogic.dealerapp.OrderListTest.answer;
import static dealer.anchor.simplelogic.dealerapp.OrderListTest.http;
import static dealer.anchor.simplelogic.dealerapp.OrderListTest.openOrderList;
import static dealer.anchor.simplelogic.dealerapp.OrderListTest.row;
import static dealer.anchor.simplelogic.dealerapp.OrderListTest.rows;
import static dealer.anchor.simplelogic.dealerapp.OrderListTest.select;
import static dealer.anchor.simplelogic.dealerapp.OrderListTest.serverOrder;
import static dealer.anchor.simplelogic.dealerapp.OrderListTest.serverOrders;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.activity.Favourite_Order;
import dealer.anchor.simplelogic.dealerapp.activity.OrderList;
import dealer.anchor.simplelogic.dealerapp.activity.PreviewOrderSwipeActivity;
import dealer.anchor.simplelogic.dealerapp.activity.View_Order;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The favourite orders screen, its star, duplicate, delete, view and download. */
public class FavouriteOrderTest extends AppTest {

    /** Opens the order list, then its favourites; waits for the rows. */
    static Favourite_Order openFavourites(int rows) {
        OrderList list = openOrderList();
        list.findViewById(R.id.feb_order_container).performClick();
        Favourite_Order fav = (Favourite_Order) next(list);
        // The wait is on equality, so a caller must pass the exact count of starred orders; extra
        // rows never satisfy it.
        waitUntil(() -> rows(fav).size() == rows);
        return fav;
    }

    @Test
    public void listsOnlyStarredOrdersAndTheStarUnmarksThem() throws Exception {
        Favourite_Order fav = openFavourites(1);
        assertEquals(List.of(INVOICED), rows(fav));
        assertEquals("Order Status : Invoiced", Screens.text(row(fav, INVOICED), R.id.order_category));

        // The row's star unstars the order on the server, where favorite is then stored as the
        // string "false".
        row(fav, INVOICED).findViewById(R.id.order_feb).performClick();
        waitUntil(() -> toast().equals("Order removed from favourites"));
        assertEquals("false", serverOrder(INVOICED).getString("favorite"));
    }

    @Test
    public void viewOpensTheSelectedOrder() {
        Favourite_Order fav = openFavourites(1);
        // Selecting the row sets the order that the view, duplicate, delete and download controls
        // act on.
        select(fav, INVOICED);
        fav.findViewById(R.id.view_order_container).performClick();
        View_Order view = (View_Order) next(fav);
        // Waits for the invoiced order's two line items to load before checking the header.
        waitUntil(() -> ViewOrderTest.items(view).size() == 2);
        assertEquals("Order " + INVOICED, ((TextView) view.findViewById(R.id.order_number)).getText().toString());
    }

    @Test
    public void duplicateOpensTheNewCartInThePreview() throws Exception {
        Favourite_Order fav = openFavourites(1);
        select(fav, INVOICED);
        fav.findViewById(R.id.ord_duplicate).performClick();
        // Duplicating asks for confirmation; answer presses the prompt's positive button.
        answer(DialogInterface.BUTTON_POSITIVE);
        // Waiting for the started activity lets the replication request finish before the toast
        // and the server's orders are read.
        waitUntil(() -> shadowOf(fav).peekNextStartedActivity() != null);
        assertEquals("Order replicated successfully", toast());
        assertEquals("in_cart", serverOrders(false).getJSONObject(0).getString("stage"));

        PreviewOrderSwipeActivity preview = (PreviewOrderSwipeActivity) next(fav);
        TextView total = preview.findViewById(R.id.txttotalPreview);
        // The preview total loads asynchronously; contains allows formatting around the figure.
        waitUntil(() -> total.getText().toString().contains("8000"));
    }

    @Test
    public void deleteCancelsAStarredCartButNoPlacedOrder() throws Exception {
        OrderListTest.createCart("C1001CART3");
        // The new cart is starred straight over HTTP with favorite_status=yes, so the favourites
        // list opens with two rows.
        http("GET", "customer_orders/create_favorite_order?email=" + EMAIL + "&order_number=C1001CART3&favorite_status=yes&order_stage=in_cart", null);
        Favourite_Order fav = openFavourites(2);

        select(fav, INVOICED);
        fav.findViewById(R.id.ord_delete).performClick();
        // Deleting a placed order is refused with this toast; only the in-cart order is deleted
        // below.
        assertEquals("Only In_Cart Order can be Delete.", toast());

        select(fav, "C1001CART3");
        fav.findViewById(R.id.ord_delete).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> toast().equals("Order deleted successfully"));
        // After confirmation the cart is gone from the server, so serverOrder returns null.
        assertNull(serverOrder("C1001CART3"));
    }

    @Test
    public void downloadWritesTheFavouritesLinesToCsv() throws Exception {
        // Storage permissions are granted before the download tap so the CSV can be written to
        // public storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Favourite_Order fav = openFavourites(1);
        select(fav, INVOICED);
        fav.findViewById(R.id.download_container).performClick();
        waitUntil(() -> shadowOf(fav).peekNextStartedActivity() != null);

        Intent open = shadowOf(fav).getNextStartedActivity();
        // The expected file is the order number plus .csv, inside a DealerApp folder under the
        // public Pictures directory.
        File csv = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DealerApp"), INVOICED + ".csv");
        assertEquals("text/csv", open.getType());
        assertEquals(csv.getAbsolutePath(), open.getData().getPath());
        List<String> lines = Files.readAllLines(csv.toPath());
        // the Invoiced favourite's two lines only (the Booked order is not starred)
        assertEquals(3, lines.size());
        // Index 0 is the header; subList(1, 3) covers the two item lines, each beginning with the
        // quoted order number.
        for (String l : lines.subList(1, 3)) assertEquals(l, true, l.startsWith("\"" + INVOICED + "\""));
        // The joined text must not contain the booked order's number anywhere, header included.
        assertEquals(false, String.join("\n", lines).contains(BOOKED));
    }
}
