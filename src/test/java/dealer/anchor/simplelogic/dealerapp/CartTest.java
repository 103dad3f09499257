/*
 * Builds a saved cart through the catalogue, opens its swipe-list preview, and edits or deletes
 * lines with each row's action buttons. It checks the rows, the total and the cart the server
 * holds. Each edit or deletion starts a fresh PreviewOrderSwipeActivity, so the tests pick it up
 * with next and wait in shown until its rows load. The helpers touch and answerYes are also used
 * by CatalogueTest.
 */
package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.activity.CreateOrder;
import dealer.anchor.simplelogic.dealerapp.activity.Item_Edit_Activity;
import dealer.anchor.simplelogic.dealerapp.activity.OnlineCatalogue;
import dealer.anchor.simplelogic.dealerapp.activity.PreviewOrderSwipeActivity;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Review the cart in the swipe list, edit a line through Item_Edit_Activity, delete lines. */
public class CartTest extends AppTest {

    /** Saves a cart of 200 x LED Bulb 9W (70) and 100 x LED Bulb 12W (95) and opens its preview. */
    static PreviewOrderSwipeActivity previewOfSavedCart() {
        // Opens the catalogue by the category path Lighting, Lamps, Bulbs.
        OnlineCatalogue catalogue = CreateOrderTest.openCatalogue("Lighting", "Lamps", "Bulbs");
        CatalogueTest.enterQuantity(catalogue, "LD3001", "200");
        CatalogueTest.enterQuantity(catalogue, "LD3002", "100");
        catalogue.findViewById(R.id.online_catalog_save).performClick();
        // Waits for the server's confirmation, because the preview is refused until the cart is
        // saved.
        waitUntil(() -> toast().equals("Order created successfully"));
        catalogue.findViewById(R.id.online_catalog_Previewv).performClick();
        return shown((PreviewOrderSwipeActivity) next(catalogue), 2);
    }

    /** Waits until the preview lists this many lines. */
    static PreviewOrderSwipeActivity shown(PreviewOrderSwipeActivity preview, int lines) {
        ViewGroup list = preview.findViewById(R.id.example_lv_list);
        // The rows arrive after a server reply, so the count is polled.
        waitUntil(() -> list.getChildCount() == lines);
        return preview;
    }

    static String total(PreviewOrderSwipeActivity preview) {
        return ((TextView) preview.findViewById(R.id.txttotalPreview)).getText().toString();
    }

    /**
     * Matches a row by the product code it shows, and fails the test if no row matches.
     */
    static View line(PreviewOrderSwipeActivity preview, String code) {
        ViewGroup list = preview.findViewById(R.id.example_lv_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (code.equals(((TextView) row.findViewById(R.id.product_id)).getText().toString())) return row;
        }
        throw new AssertionError("no cart line for " + code);
    }

    /** A finger put down on a button that acts on touch rather than on click. */
    static void touch(View button) {
        // Sends only a down and an up event at (0, 0). performClick would not reach a button that
        // listens for touches.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * Taps the positive button of the most recent alert dialog, so it must follow the action that
     * opened it.
     */
    static void answerYes() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void editAndDeleteLinesOfTheCart() throws Exception {
        PreviewOrderSwipeActivity preview = previewOfSavedCart();
        ViewGroup list = preview.findViewById(R.id.example_lv_list);
        assertEquals("LED Bulb 9W,LED Bulb 12W", CreateOrderTest.column(list, R.id.example_row_tv_title));
        assertEquals("200,100", CreateOrderTest.column(list, R.id.example_row_tv_description));
        // 200 × 70 + 100 × 95 = 14000 + 9500 = 23500.
        assertEquals("Total\t\t:\t\t23500.0", total(preview));

        // Action 1 opens the line in Item_Edit_Activity, filled with its product and quantity.
        line(preview, "LD3001").findViewById(R.id.example_row_b_action_1).performClick();
        Item_Edit_Activity edit = (Item_Edit_Activity) next(preview);
        assertEquals("LED Bulb 9W", ((TextView) edit.findViewById(R.id.spnProduct)).getText().toString());
        assertEquals("200", ((TextView) edit.findViewById(R.id.editTextQuantity)).getText().toString());
        type(edit, R.id.editTextQuantity, "300");
        touch(edit.findViewById(R.id.buttonAddMOre));
        // Saving the edit opens a new preview rather than updating the old one.
        preview = shown((PreviewOrderSwipeActivity) next(edit), 2);
        assertEquals("300,100", CreateOrderTest.column(preview.findViewById(R.id.example_lv_list), R.id.example_row_tv_description));
        // 300 × 70 + 9500 = 30500.
        assertEquals("Total\t\t:\t\t30500.0", total(preview));

        // Action 2 deletes the line, but only after the confirm dialog.
        line(preview, "LD3002").findViewById(R.id.example_row_b_action_2).performClick();
        answerYes();
        preview = shown((PreviewOrderSwipeActivity) next(preview), 1);
        assertEquals("Product deleted successfully", toast());
        // Only LD3001 is left: 300 × 70 = 21000.
        assertEquals("Total\t\t:\t\t21000.0", total(preview));

        // A second save sends only what was entered since the first: the edit and deletion stay.
        preview.findViewById(R.id.buttonPreviewAddMOre).performClick();
        OnlineCatalogue catalogue = CreateOrderTest.openCatalogue((CreateOrder) next(preview), "Lighting", "Professional", "Panels");
        CatalogueTest.enterQuantity(catalogue, "LP4001", "20");
        catalogue.findViewById(R.id.online_catalog_save).performClick();
        waitUntil(() -> toast().equals("Order updated successfully"));
        // The lines are listed as code and quantity.
        assertEquals("LD3001 300,LP4001 20", CreateOrderTest.cartLines(AppState.orderNumber));
        catalogue.findViewById(R.id.online_catalog_Previewv).performClick();
        preview = shown((PreviewOrderSwipeActivity) next(catalogue), 2);
        line(preview, "LP4001").findViewById(R.id.example_row_b_action_2).performClick();
        answerYes();
        preview = shown((PreviewOrderSwipeActivity) next(preview), 1);

        line(preview, "LD3001").findViewById(R.id.example_row_b_action_2).performClick();
        answerYes();
        // Deleting the last line toasts a different message and opens CreateOrder instead of a new
        // preview.
        waitUntil(() -> toast().equals("All Product Of Order Deleted."));
        assertEquals(CreateOrder.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editedQuantityMustBeAMultipleOfTheMinimumOrderQuantity() {
        PreviewOrderSwipeActivity preview = previewOfSavedCart();
        line(preview, "LD3001").findViewById(R.id.example_row_b_action_1).performClick();
        Item_Edit_Activity edit = (Item_Edit_Activity) next(preview);
        // An empty quantity is rejected on save with a toast.
        type(edit, R.id.editTextQuantity, "");
        touch(edit.findViewById(R.id.buttonAddMOre));
        assertEquals("Please enter Quantity", toast());
        type(edit, R.id.editTextQuantity, "150");
        // The error text appears as soon as the value is typed, before any save. 150 is not a
        // multiple of this item's step of 100.
        assertEquals("Entered Value Not A Multiple Of Item Minimum Order Qty.", ((TextView) edit.findViewById(R.id.t_error)).getText().toString());
        touch(edit.findViewById(R.id.buttonAddMOre));
        assertEquals("Entered Value Not A Multiple Of Item Minimum Order Qty.", toast());
        // The edit screen stays open while the quantity is invalid.
        assertEquals(null, shadowOf(edit).peekNextStartedActivity());
    }

    @Test
    public void cancellingTheCartDeletesItOnTheServer() throws Exception {
        PreviewOrderSwipeActivity preview = previewOfSavedCart();
        // Kept before cancelling, so the server check looks up the same cart.
        String number = AppState.orderNumber;
        // Home acts on touch, and asks for confirmation before cancelling.
        touch(preview.findViewById(R.id.buttonPreviewHome));
        assertEquals(" Are you sure you want to cancel?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        answerYes();
        waitUntil(() -> toast().equals("Order deleted successfully"));
        assertEquals(CreateOrder.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        // The server no longer has a cart under that number.
        assertEquals("No Data Found", CreateOrderTest.serverCart(number).getString("message"));
    }
}
