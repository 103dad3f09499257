/*
 * Enters quantities in the online catalogue's rows, which are found by product code, and saves
 * them as the server-side cart. The tests cover the price shown per row, the remark sent with a
 * line, the minimum-quantity checks on typing, on plus and on save, and the rule that preview
 * needs a save first. They also check that quantities are discarded when leaving the screen.
 */
package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.activity.CreateOrder;
import dealer.anchor.simplelogic.dealerapp.activity.OnlineCatalogue;
import dealer.anchor.simplelogic.dealerapp.activity.PreviewOrderSwipeActivity;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Enter quantities in the online catalogue and save the cart (a pseudo order on the server). */
public class CatalogueTest extends AppTest {

    /** Types the quantity into the catalogue row of this product code. */
    static void enterQuantity(OnlineCatalogue catalogue, String code, String quantity) {
        ((EditText) row(catalogue, code).findViewById(R.id.edit_value)).setText(quantity);
    }

    /**
     * Searches only the rows the RecyclerView has laid out, so a product scrolled out of view is
     * reported as missing.
     */
    static View row(OnlineCatalogue catalogue, String code) {
        RecyclerView list = catalogue.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (code.equals(((TextView) row.findViewById(R.id.cat_pid)).getText().toString())) return row;
        }
        throw new AssertionError("no catalogue row for " + code);
    }

    @Test
    public void savedQuantitiesBecomeTheCartThePreviewShows() throws Exception {
        OnlineCatalogue catalogue = CreateOrderTest.openCatalogue("Lighting", "Lamps", "Bulbs");
        enterQuantity(catalogue, "LD3001", "200");
        ((EditText) row(catalogue, "LD3001").findViewById(R.id.edit_comment)).setText("deliver before Diwali");
        // 200 units at 70 each gives 14000.00.
        assertEquals("PRICE : 14000.00", ((TextView) row(catalogue, "LD3001").findViewById(R.id.totalprice)).getText().toString());
        catalogue.findViewById(R.id.online_catalog_save).performClick();
        waitUntil(() -> toast().equals("Order created successfully"));
        assertTrue(AppState.orderNumber.startsWith("C1001"));
        // The remark typed on the row is stored with the server's first cart line.
        JSONObject line = CreateOrderTest.serverCart(AppState.orderNumber).getJSONArray("pseudo_order_products").getJSONObject(0);
        assertEquals("deliver before Diwali", line.getString("remarks"));

        catalogue.findViewById(R.id.online_catalog_Previewv).performClick();
        PreviewOrderSwipeActivity preview = (PreviewOrderSwipeActivity) next(catalogue);
        TextView total = preview.findViewById(R.id.txttotalPreview);
        // The preview fills its total after loading the cart, so the test polls for it.
        waitUntil(() -> total.getText().toString().contains("14000"));
    }

    @Test
    public void onlyMultiplesOfTheMinimumOrderQuantityAreSaved() {
        OnlineCatalogue catalogue = CreateOrderTest.openCatalogue("Lighting", "Lamps", "Bulbs");
        catalogue.findViewById(R.id.online_catalog_save).performClick();
        // Saving with no quantities is refused with a toast.
        waitUntil(() -> toast().equals("Please Enter Quntity"));

        enterQuantity(catalogue, "LD3001", "150");
        TextView error = row(catalogue, "LD3001").findViewById(R.id.quantity_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        // 150 is not a multiple of this item's step, so the row shows the error at once.
        assertEquals("Entered Value Not A Multiple Of Item Minimum Order Qty.", error.getText().toString());
        // Clears the earlier identical toast, so the next wait needs a new one.
        ShadowToast.reset();
        catalogue.findViewById(R.id.online_catalog_save).performClick();
        // An invalid quantity does not count, so the save reports no quantity.
        waitUntil(() -> toast().equals("Please Enter Quntity"));
        EditText quantity = row(catalogue, "LD3001").findViewById(R.id.edit_value);
        row(catalogue, "LD3001").findViewById(R.id.plus_btn).performClick();
        // Plus rounds 150 up to 200, then steps by 100 to 300.
        assertEquals("200", quantity.getText().toString());
        row(catalogue, "LD3001").findViewById(R.id.plus_btn).performClick();
        assertEquals("300", quantity.getText().toString());
        enterQuantity(catalogue, "LD3001", "150");
        enterQuantity(catalogue, "LD3001", "0");
        // A quantity of 0 hides the error again.
        assertEquals(View.GONE, error.getVisibility());

        catalogue.findViewById(R.id.online_catalog_Previewv).performClick();
        // No cart has been saved yet, so the preview is refused.
        assertEquals("Please save order before preview.", toast());
        assertNull(shadowOf(catalogue).peekNextStartedActivity());
    }

    @Test
    public void leavingWithEnteredQuantitiesAsksAndDiscardsThem() throws Exception {
        OnlineCatalogue catalogue = CreateOrderTest.openCatalogue("Lighting", "Lamps", "Bulbs");
        enterQuantity(catalogue, "LD3001", "200");
        // Back with an unsaved quantity asks first; yes discards it and returns to CreateOrder.
        catalogue.onBackPressed();
        assertEquals("Are you sure you want to discard the entered quantity?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        CartTest.answerYes();
        catalogue = CreateOrderTest.openCatalogue((CreateOrder) next(catalogue), "Lighting", "Lamps", "Bulbs");
        enterQuantity(catalogue, "LD3002", "100");
        catalogue.findViewById(R.id.online_catalog_save).performClick();
        waitUntil(() -> toast().equals("Order created successfully"));
        enterQuantity(catalogue, "LD3001", "100");
        // LD3001 100 was entered after the save, so add-more asks to discard it.
        catalogue.findViewById(R.id.online_catalog_addmore).performClick();
        CartTest.answerYes();
        catalogue = CreateOrderTest.openCatalogue((CreateOrder) next(catalogue), "Lighting", "Professional", "Panels");
        enterQuantity(catalogue, "LP4001", "20");
        catalogue.findViewById(R.id.online_catalog_save).performClick();
        waitUntil(() -> toast().equals("Order updated successfully"));
        // The cart keeps LD3002 from the first save and adds LP4001, while the discarded LD3001
        // never reaches the server.
        assertEquals("LD3002 100,LP4001 20", CreateOrderTest.cartLines(AppState.orderNumber));
    }
}
