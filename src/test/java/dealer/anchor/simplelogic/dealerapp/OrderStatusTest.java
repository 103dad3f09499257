/*
 * Drives the order status screen from two entry points, the order list and the favourites screen.
 * Each test selects a row using helpers from OrderListTest, taps the status container, and takes
 * the Order_Status activity that was started. It then reads the screen's text views and status
 * image. The row is selected before the tap because the status screen reports the selected order.
 */
package dealer.anchor.simplelogic.dealerapp;

import static dealer.anchor.simplelogic.dealerapp.OrderListTest.BOOKED;
import static dealer.anchor.simplelogic.dealerapp.OrderListTest.INVOICED;
import static dealer.anchor.simplelogic.dealerapp.OrderListTest.openOrderList;
import static dealer.anchor.simplelogic.dealerapp.OrderListTest.row;
import static dealer.anchor.simplelogic.dealerapp.OrderListTest.select;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import dealer.anchor.simplelogic.dealerapp.activity.Favourite_Order;
import dealer.anchor.simplelogic.dealerapp.activity.OrderList;
import dealer.anchor.simplelogic.dealerapp.activity.Order_Status;

import org.junit.Test;

/** The order status screen, opened from the order list and from the favourites. */
public class OrderStatusTest extends AppTest {

    /**
     * Returns the resource id that the status image's drawable was created from, so the test can
     * compare it with an R.drawable constant instead of comparing pixels.
     */
    static int image(Activity status) {
        return shadowOf(((ImageView) status.findViewById(R.id.order_status_image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheSelectedOrdersStageDatesAndImage() {
        OrderList list = openOrderList();
        // Reads the booking date as the list row shows it, before selecting, so the status
        // screen's date is checked against the same order's row rather than a fixed date.
        String date = Screens.text(row(list, BOOKED), R.id.order_daten);
        select(list, BOOKED);
        list.findViewById(R.id.order_status_container).performClick();
        // The cast throws ClassCastException, failing the test, if the tap started any screen
        // other than Order_Status.
        Order_Status status = (Order_Status) next(list);

        android.view.View root = status.getWindow().getDecorView();
        assertEquals("Order " + BOOKED, Screens.text(root, R.id.order_number));
        assertEquals("Booking Date : " + date, Screens.text(root, R.id.order_booking_date));
        assertEquals("Booking Time : 16:05", Screens.text(root, R.id.order_booking_time));
        // For this order nothing is expected after the delivery date label's colon.
        assertEquals("Excepted Delivery Date : ", Screens.text(root, R.id.order_delivery_date));
        assertEquals("Order Status : Booked", Screens.text(root, R.id.order_stattuss));
        assertEquals(R.drawable.order_booked, image(status));
    }

    @Test
    public void favouritesOpenTheStatusOfTheirSelection() {
        Favourite_Order fav = FavouriteOrderTest.openFavourites(1);
        // INVOICED maps to the order_invoice drawable here, just as BOOKED maps to order_booked in
        // the first test.
        select(fav, INVOICED);
        fav.findViewById(R.id.order_status_container).performClick();
        Order_Status status = (Order_Status) next(fav);
        assertEquals("Order Status : Invoiced", Screens.text(status.getWindow().getDecorView(), R.id.order_stattuss));
        assertEquals(R.drawable.order_invoice, image(status));
    }
}
