/*
 * Helpers shared by several test classes, plus two tests of CreateOrder. serverGet and serverCart
 * read the server's JSON directly, and cartLines reduces a cart to a sorted "code qty" string for
 * comparison. openCreateOrder and openCatalogue go from login to a brand's catalogue through
 * CreateOrder's three spinners. pick waits for a spinner's entries to load before it selects one.
 * The tests cover the spinner cascade and the variant search, whose ticked results open their own
 * catalogue.
 */
package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.activity.CreateOrder;
import dealer.anchor.simplelogic.dealerapp.activity.OnlineCatalogue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Browse the catalogue by product group, business category and brand, and search variants. */
public class CreateOrderTest extends AppTest {

    /** Asks the stand-in server directly (path and query), to check what the app left there. */
    static JSONObject serverGet(String pathAndQuery) throws Exception {
        // A plain HTTP GET to the local test server. The whole body is read and parsed as one JSON
        // object, so a reply with an error status (getInputStream throws on these) or a body that
        // isn't JSON fails the calling test.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8089/" + pathAndQuery).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The server's cart (pseudo order) reply for this order number of the seeded dealer. */
    static JSONObject serverCart(String orderNumber) throws Exception {
        // Only the order number varies; the dealer in the query is always the seeded one.
        return serverGet("customer_pseudo_orders/get_pseudo_order_products?email=ravi.traders@example.com&order_number=" + orderNumber);
    }

    /** Opens CreateOrder from the main screen's tile, as the dealer does after logging in. */
    static CreateOrder openCreateOrder() {
        // login returns Main. Fine location is granted before the tile is tapped, so CreateOrder
        // starts with it already granted.
        Activity main = login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.findViewById(R.id.create_order_le).performClick();
        return (CreateOrder) next(main);
    }

    /** The server cart's lines of this order number as "code qty", sorted by code, comma separated. */
    static String cartLines(String orderNumber) throws Exception {
        JSONArray rows = serverCart(orderNumber).getJSONArray("pseudo_order_products");
        // The TreeMap sorts lines by product code whatever order the server sends them in; a code
        // that appears twice keeps its last quantity.
        TreeMap<String, String> lines = new TreeMap<>();
        for (int i = 0; i < rows.length(); i++) lines.put(rows.getJSONObject(i).getString("product_code"), rows.getJSONObject(i).getString("total_qty"));
        StringBuilder sb = new StringBuilder();
        // Rows PT2001/5 and LD3002/10 give "LD3002 10,PT2001 5". An empty array gives "".
        for (String code : lines.keySet()) sb.append(sb.length() == 0 ? "" : ",").append(code).append(' ').append(lines.get(code));
        return sb.toString();
    }

    /** Opens the online catalogue of one brand through the three spinners of CreateOrder. */
    static OnlineCatalogue openCatalogue(String group, String category, String brand) {
        return openCatalogue(openCreateOrder(), group, category, brand);
    }

    static OnlineCatalogue openCatalogue(CreateOrder order, String group, String category, String brand) {
        // Each pick waits until its spinner holds the entry, because each spinner fills only after
        // the one before it has been chosen.
        pick(order.findViewById(R.id.spnBusinessDiv), group);
        pick(order.findViewById(R.id.spnCategory), category);
        pick(order.findViewById(R.id.spnProduct), brand);
        // Choosing the brand is what starts OnlineCatalogue. The wait for at least one row means
        // the catalogue has loaded.
        OnlineCatalogue catalogue = (OnlineCatalogue) next(order);
        RecyclerView list = catalogue.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() > 0);
        return catalogue;
    }

    /** Picks the entry with this text in the spinner, once the spinner holds it. */
    static void pick(Spinner spinner, String text) {
        // Entries arrive asynchronously, so the text is searched for until it appears. After
        // setSelection, the second wait confirms the spinner reports it as selected.
        waitUntil(() -> position(spinner, text) >= 0);
        spinner.setSelection(position(spinner, text));
        waitUntil(() -> text.equals(String.valueOf(spinner.getSelectedItem())));
    }

    /**
     * Compares each entry's String.valueOf with the text. The first match wins, and -1 means the
     * entry is not there yet.
     */
    static int position(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getItemAtPosition(i)))) return i;
        }
        return -1;
    }

    static String items(Spinner spinner) {
        StringBuilder sb = new StringBuilder();
        // Every adapter entry, including the placeholder at position 0, joined with commas in
        // spinner order.
        for (int i = 0; i < spinner.getCount(); i++) sb.append(i == 0 ? "" : ",").append(spinner.getItemAtPosition(i));
        return sb.toString();
    }

    /** The text of view id in each shown row of the list, comma separated. */
    static String column(ViewGroup list, int id) {
        // Reads only the rows the list currently has as children, not every item in the adapter; a
        // row without a TextView under that id fails the call.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            sb.append(i == 0 ? "" : ",").append(((TextView) list.getChildAt(i).findViewById(id)).getText());
        }
        return sb.toString();
    }

    @Test
    public void brandPickedThroughTheCascadeOpensItsCatalogue() {
        CreateOrder order = openCreateOrder();
        Spinner group = order.findViewById(R.id.spnBusinessDiv);
        Spinner category = order.findViewById(R.id.spnCategory);
        Spinner brand = order.findViewById(R.id.spnProduct);
        // More than one entry is needed because position 0 is always the placeholder.
        waitUntil(() -> group.getCount() > 1);
        assertEquals("Select Product Group,Wiring Devices,Lighting", items(group));
        pick(group, "Wiring Devices");
        waitUntil(() -> category.getCount() > 1);
        assertEquals("Select Business Category,Switches,Sockets", items(category));
        pick(category, "Switches");
        waitUntil(() -> brand.getCount() > 1);
        assertEquals("Select Brand,Roma,Penta", items(brand));
        pick(brand, "Penta");

        OnlineCatalogue catalogue = (OnlineCatalogue) next(order);
        RecyclerView list = catalogue.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals("Penta 6A Switch", column(list, R.id.t_title));
        assertEquals("PT2001", column(list, R.id.cat_pid));
        // The prices appear as labelled strings, e.g. "DLP : 30", so the comparison includes the
        // label.
        assertEquals("DLP : 30", column(list, R.id.rpv));
        assertEquals("MRP : 40", column(list, R.id.mrpv));
    }

    @Test
    public void searchedVariantsThatAreTickedOpenTheirCatalogue() {
        CreateOrder order = openCreateOrder();
        waitUntil(() -> ((Spinner) order.findViewById(R.id.spnBusinessDiv)).getCount() > 1);
        // Typing into the variant field starts a search. The wait asks for the result list to be
        // visible and to hold exactly two rows.
        type(order, R.id.Product_Variant, "bulb");
        RecyclerView variants = order.findViewById(R.id.spinner_recycleview);
        waitUntil(() -> variants.getVisibility() == View.VISIBLE && variants.getChildCount() == 2);
        assertEquals("LED Bulb 9W Cool Day Light,LED Bulb 12W Warm White", column(variants, R.id.p_varient_name));
        assertTrue(order.findViewById(R.id.list_ok).isShown());
        // While search results are shown, the group spinner is hidden.
        assertEquals(View.GONE, order.findViewById(R.id.spnBusinessDiv).getVisibility());

        order.findViewById(R.id.btncatelogy).performClick();
        // Asking for the catalogue with nothing ticked only toasts.
        assertEquals("Please select product variant.", toast());
        // Ticking the second row, the 12W bulb, makes the catalogue show just its code, LD3002.
        variants.getChildAt(1).findViewById(R.id.pv_chkSelected).performClick();
        order.findViewById(R.id.btncatelogy).performClick();
        OnlineCatalogue catalogue = (OnlineCatalogue) next(order);
        RecyclerView list = catalogue.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getChildCount() > 0);
        assertEquals("LD3002", column(list, R.id.cat_pid));

        // Back on CreateOrder, a brand picked through the spinners opens that brand, not the variants.
        catalogue.onBackPressed();
        // Picking through the spinners after coming back gives the brand's PT2001, not the ticked
        // variant.
        catalogue = openCatalogue((CreateOrder) next(catalogue), "Wiring Devices", "Switches", "Penta");
        assertEquals("PT2001", column(catalogue.findViewById(R.id.recycler_view), R.id.cat_pid));
    }
}
