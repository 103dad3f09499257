/*
 * Exercises the checkout screen from a saved cart through to a placed order, against the test
 * server. openCheckOut is shared by the tests that need a ready CheckOut screen; sign and
 * pickNeedByDate fill the two inputs that cannot be typed into. One test places an order and
 * checks the stored order and the next cart. One cancels and checks that the cart is gone, and one
 * walks the validation messages in the order the screen reports them. The order number is read
 * from AppState right after checkout opens, because a later cart replaces it there.
 */
package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.activity.CheckOut;
import dealer.anchor.simplelogic.dealerapp.activity.CreateOrder;
import dealer.anchor.simplelogic.dealerapp.activity.MainActivity;
import dealer.anchor.simplelogic.dealerapp.activity.OnlineCatalogue;
import dealer.anchor.simplelogic.dealerapp.activity.PreviewOrderSwipeActivity;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Check out the cart: distributor, checkout form, signature, submit; the cart becomes a placed order. */
public class CheckOutTest extends AppTest {

    /** From a saved cart's preview: Checkout, keep the first distributor, confirm; returns CheckOut. */
    static CheckOut openCheckOut() {
        PreviewOrderSwipeActivity preview = CartTest.previewOfSavedCart();
        CartTest.touch(preview.findViewById(R.id.buttonPreviewCheckout));
        Dialog distributors = ShadowDialog.getLatestDialog();
        // The distributor spinner must start on the first real distributor, so openCheckOut
        // proceeds without picking one.
        assertEquals("Pune Electric Distributors", ((Spinner) distributors.findViewById(R.id.spnDistributor)).getSelectedItem());
        distributors.findViewById(R.id.dialogButtonOk).performClick();
        // Confirms the prompt that follows the distributor choice; only after this does the
        // checkout screen start.
        CartTest.answerYes();
        return (CheckOut) next(preview);
    }

    /** Draws a stroke across the signature pad with the finger. */
    static void sign(View pad) {
        // Event times climb by 50 per point, giving 50, 100, 150 and 200, so the pad sees one
        // stroke in time order.
        long t = 0;
        float[][] points = {{20, 20}, {60, 50}, {100, 30}, {140, 70}};
        for (int i = 0; i < points.length; i++) {
            // With four points, i = 0 is DOWN, i = 3 is UP and i = 1 and 2 are MOVE, which is one
            // unbroken stroke.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(0, t += 50, action, points[i][0], points[i][1], 0));
        }
    }

    /**
     * Sets the need-by date as the date picker reports the day the dealer accepts. The picker itself
     * (MaterialDateTimePicker) cannot open here: it loads assets/fonts/Roboto-Medium.ttf from its AAR,
     * and the Maven build packages no AAR assets into the resources apk.
     */
    static void pickNeedByDate(CheckOut checkOut) {
        Calendar day = Calendar.getInstance();
        // Seven days ahead; Calendar.add rolls over the month end, so the 28th of a 30-day month
        // becomes the 5th of the next month.
        day.add(Calendar.DAY_OF_MONTH, 7);
        // The month is passed zero-based, as Calendar holds it, and the view argument is null
        // since no picker exists.
        checkOut.onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void signedCheckoutPlacesTheOrder() throws Exception {
        CheckOut checkOut = openCheckOut();
        // Captured now because saving the next cart later in this test puts a new number in
        // AppState.orderNumber.
        String number = AppState.orderNumber;
        CreateOrderTest.pick(checkOut.findViewById(R.id.spnr_order_category), "Regular");
        CreateOrderTest.pick(checkOut.findViewById(R.id.payment_term), "30 Days Credit");
        CreateOrderTest.pick(checkOut.findViewById(R.id.spnr_shipment_priority), "High");
        type(checkOut, R.id.et_pdc_number1, "CHQ123456");
        pickNeedByDate(checkOut);
        sign(checkOut.findViewById(R.id.signature_pad));
        // Permission and a last known fix are set before continue is tapped, since the position is
        // read during submission; 18.52 is the latitude checked on the stored order below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.52);
        fix.setLongitude(73.85);
        shadowOf((LocationManager) checkOut.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        checkOut.findViewById(R.id.checkout_continue).performClick();
        CartTest.answerYes();

        // Waits for the dialog that has an email line, which is the status dialog shown after the
        // server accepts the order, not the confirmation before it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txtEmail) != null);
        Dialog status = ShadowDialog.getLatestDialog();
        assertEquals("Order checkout sucessfully", toast());
        assertEquals("Mail will be sent to ravi.traders@example.com", ((TextView) status.findViewById(R.id.txtEmail)).getText().toString());
        status.findViewById(R.id.dialogButton).performClick();
        MainActivity main = (MainActivity) next(checkOut);

        // The cart under the old number is gone from the server once it becomes an order.
        assertEquals("No Data Found", CreateOrderTest.serverCart(number).getString("message"));
        JSONObject placed = CreateOrderTest.serverGet("orders/cutomer_order_list?email=ravi.traders@example.com&user_id=1&stage=check_out")
                .getJSONArray("order_lists").getJSONObject(0);
        assertEquals(number, placed.getString("order_number"));
        // The placed order keeps the seeded cart's total, and the need-by date stored is exactly
        // the text the field displays.
        assertEquals("23500.00", placed.getString("total_order_amount"));
        assertEquals(((TextView) checkOut.findViewById(R.id.etNeedByDate)).getText().toString(), placed.getString("need_by_date"));
        JSONObject head = CreateOrderTest.serverGet("customer_pseudo_orders/cutomer_order_view?email=ravi.traders@example.com&order_stage=check_out&order_number="
                + number).getJSONArray("order").getJSONObject(0);
        // The cheque number entered on the form is stored in the order head as details2.
        assertEquals("CHQ123456", head.getString("details2"));
        // The position read as the order is sent goes with it.
        assertEquals("18.52", server.order(number).getString("latitude"));
        assertEquals("High", server.order(number).getString("shipment_priority"));

        // The next cart from Main's create-order tile is saved under a new order number.
        main.findViewById(R.id.create_order_le).performClick();
        OnlineCatalogue catalogue = CreateOrderTest.openCatalogue((CreateOrder) next(main), "Lighting", "Professional", "Panels");
        CatalogueTest.enterQuantity(catalogue, "LP4001", "20");
        // Order numbers are stamped to the second: a dealer's next cart comes in a later second than the checkout.
        waitUntil(() -> !number.endsWith(new SimpleDateFormat("yyMdHms").format(new Date())));
        catalogue.findViewById(R.id.online_catalog_save).performClick();
        waitUntil(() -> toast().equals("Order created successfully"));
        // The new cart holds only the line just entered, so nothing from the placed order carried
        // over.
        assertEquals("LP4001 20", CreateOrderTest.cartLines(AppState.orderNumber));
    }

    @Test
    public void cancellingAtCheckoutDeletesTheCart() throws Exception {
        CheckOut checkOut = openCheckOut();
        String number = AppState.orderNumber;
        checkOut.findViewById(R.id.iv_check_order_cancel).performClick();
        // The message starts with a space, as the screen shows it.
        assertEquals(" Are you sure you want to cancel?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        CartTest.answerYes();
        waitUntil(() -> toast().equals("Order deleted successfully"));
        // After deletion the screen starts CreateOrder, and the server no longer has the cart.
        assertEquals(CreateOrder.class.getName(), shadowOf(checkOut).getNextStartedActivity().getComponent().getClassName());
        assertEquals("No Data Found", CreateOrderTest.serverCart(number).getString("message"));
    }

    @Test
    public void checkoutAsksForEveryRequiredEntry() {
        PreviewOrderSwipeActivity preview = CartTest.previewOfSavedCart();
        CartTest.touch(preview.findViewById(R.id.buttonPreviewCheckout));
        Dialog distributors = ShadowDialog.getLatestDialog();
        // Leaving the spinner on its prompt entry is refused before any other check runs.
        CreateOrderTest.pick(distributors.findViewById(R.id.spnDistributor), "Select Distributor");
        distributors.findViewById(R.id.dialogButtonOk).performClick();
        assertEquals("Please Select distributor", toast());
        CreateOrderTest.pick(distributors.findViewById(R.id.spnDistributor), "Deccan Supply Co");
        distributors.findViewById(R.id.dialogButtonOk).performClick();
        CartTest.answerYes();
        CheckOut checkOut = (CheckOut) next(preview);

        View submit = checkOut.findViewById(R.id.checkout_continue);
        // Each tap reports only the first missing entry, in the order category, cheque, cheque
        // validity, need-by date, payment term, signature.
        submit.performClick();
        assertEquals("Please Select Order Category", toast());
        CreateOrderTest.pick(checkOut.findViewById(R.id.spnr_order_category), "Project");
        submit.performClick();
        assertEquals("Please Enter Cheque Number", toast());
        type(checkOut, R.id.et_pdc_number1, "12345");
        submit.performClick();
        // Five digits are refused and six accepted, so the cheque number needs at least six
        // digits.
        assertEquals("Please Enter Valid Cheque Number", toast());
        type(checkOut, R.id.et_pdc_number1, "123456");
        submit.performClick();
        assertEquals("Please Select Need By Date", toast());
        pickNeedByDate(checkOut);
        submit.performClick();
        assertEquals("Please Select Payment Term", toast());
        CreateOrderTest.pick(checkOut.findViewById(R.id.payment_term), "Advance");
        submit.performClick();
        assertEquals("Please Sign", toast());
        sign(checkOut.findViewById(R.id.signature_pad));
        // Clearing the pad undoes the stroke, so the signature check fails again.
        checkOut.findViewById(R.id.iv_check_order_clear).performClick();
        submit.performClick();
        assertEquals("Please Sign", toast());
        // No new confirmation is open, so a failed check never reaches the submit prompt.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
