/*
 * Robolectric tests of customer-service requests: category lists of earlier requests, new-request
 * forms, their validation order, a camera photo and a locally stored complaint note. Helpers go
 * from login to a category (openCustomerService, pick, previous, newRequest). choose sets a
 * spinner the way a drop-down tap does. loaded and count poll for asynchronous loads. submit waits
 * for the app to return to Customer Service and rebuilds that screen from the intent. Product
 * Quality uses Customer_Product_Quality; Claims and Logistics use ComplaintsActivity.
 * MediaProvider is registered under the MediaStore authority only for the photo test.
 */
package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.arch.persistence.db.SupportSQLiteDatabase;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Adapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.activity.ComplaintsActivity;
import dealer.anchor.simplelogic.dealerapp.activity.CustomerServiceActivity;
import dealer.anchor.simplelogic.dealerapp.activity.Customer_Product_Quality;
import dealer.anchor.simplelogic.dealerapp.activity.MainActivity;
import dealer.anchor.simplelogic.dealerapp.activity.Previous_Customer_Services;
import dealer.anchor.simplelogic.dealerapp.local.database.ComplaintDatabase;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.test.platform.app.InstrumentationRegistry;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Customer-service requests (Main → CustomerServiceActivity → Previous_Customer_Services → form). */
public class CustomerServiceTest extends AppTest {

    /**
     * The device's media provider, as far as a camera intent needs it: for an app targeting API 28,
     * Intent turns the file: output Uri into a content Uri through MediaStore.scanFile.
     */
    public static class MediaProvider extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Every call, whatever its method or arguments, answers with the same content Uri
            // under EXTRA_STREAM.
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1"));
            return out;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as started.
            return true;
        }

        /**
         * The remaining operations do nothing and return null or 0.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** Logs in and taps the customer-service tile of Main (location permission granted). */
    static CustomerServiceActivity openCustomerService() {
        Activity main = login();
        // As in CreateOrderTest.openCreateOrder: fine location is granted before the tile is
        // tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.findViewById(R.id.customers_list_le1).performClick();
        return (CustomerServiceActivity) next(main);
    }

    /** Taps the row showing text in the customer-service list. */
    static Activity pick(CustomerServiceActivity service, String text) {
        ListView list = service.findViewById(R.id.customer_service_list);
        for (int i = 0; i < list.getCount(); i++) {
            // The list items must equal the String itself. The tap goes through a freshly built
            // row view, with the position also used as the row id.
            if (text.equals(list.getItemAtPosition(i))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return next(service);
            }
        }
        // An unknown category fails with its text rather than returning null.
        throw new AssertionError(text + " not offered");
    }

    /** Opens the earlier requests of a category and waits until they are loaded. */
    static Previous_Customer_Services previous(CustomerServiceActivity service, String category) {
        // The cast assumes a category row opens the list of earlier requests. The wait ends when
        // the "Please wait...." dialog is gone.
        Previous_Customer_Services previous = (Previous_Customer_Services) pick(service, category);
        waitUntil(CustomerServiceTest::loaded);
        return previous;
    }

    /** Texts of the earlier-request rows: "category | date | remarks | status" ("today" for today's date). */
    static String rows(Previous_Customer_Services previous) {
        ListView list = previous.findViewById(R.id.previous_services_list);
        // Builds each row view from the adapter, so every item is read, not only the rows on
        // screen.
        Adapter adapter = list.getAdapter();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            View cell = adapter.getView(i, null, list);
            // A date equal to today is written as "today" so expectations do not depend on the day
            // the test runs. A row dated today with remarks "X" and status Open gives "Product
            // Quality | today | X | Open\n".
            b.append(text(cell, R.id.cell_title_category)).append(" | ").append(text(cell, R.id.cell_title_date).equals(today()) ? "today" : text(cell, R.id.cell_title_date))
                    .append(" | ").append(text(cell, R.id.cell_content_remarks)).append(" | ").append(text(cell, R.id.cell_content_status))
                    .append('\n');
        }
        // An empty adapter gives "", which the tests treat as not yet loaded.
        return b.toString();
    }

    static String today() {
        // Two-digit day and month and a four-digit year, dash separated: the form the rows and the
        // local complaint table are compared against.
        return new SimpleDateFormat("dd-MM-yyyy").format(new Date());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Chooses the entry showing text in a spinner, as a tap in its drop-down does. */
    static void choose(Activity activity, int spinnerId, String text) {
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            // Matches entries by equals with the text, so the entries must be Strings.
            if (text.equals(spinner.getItemAtPosition(i))) {
                // Only the spinner's own selection notice, as on a device (Robolectric would add a second one).
                System.setProperty("robolectric.useRealSpinnerSelection", "true");
                try {
                    spinner.setSelection(i);
                    // Idling the main looper runs the selection listener while the property is
                    // still set. The finally clears the property even if selection throws, so
                    // later spinners get the default handling.
                    shadowOf(Looper.getMainLooper()).idle();
                } finally {
                    System.clearProperty("robolectric.useRealSpinnerSelection");
                }
                return;
            }
        }
        // An entry that never appears fails at once; choose does not wait the way
        // CreateOrderTest.pick does.
        throw new AssertionError(text + " not in spinner");
    }

    /** The screen's "Please wait...." dialog is gone: the load it waited for has been shown. */
    static boolean loaded() {
        Dialog progress = ShadowDialog.getLatestDialog();
        // No dialog at all also counts as loaded, so this holds before a load's dialog even
        // appears. Callers pair it with a count check.
        return progress == null || !progress.isShowing();
    }

    static int count(Activity activity, int spinnerId) {
        return ((Spinner) activity.findViewById(spinnerId)).getCount();
    }

    @Test
    public void productQualityComplaintWithPhotoIsFiledAndListed() throws Exception {
        CustomerServiceActivity service = openCustomerService();
        Previous_Customer_Services previous = previous(service, "Product Quality");
        previous.findViewById(R.id.previous_services_new).performClick();
        Customer_Product_Quality form = (Customer_Product_Quality) next(previous);
        // Over one entry in the call-type spinner shows its options have actually arrived, which
        // loaded alone cannot prove.
        waitUntil(() -> loaded() && count(form, R.id.c_spinner_call_type) > 1);

        // State → its cities → the city's areas, each list loaded from the server.
        choose(form, R.id.c_spinner_search_state, "Maharashtra");
        // The city spinner must hold exactly three entries, so the state's cities have replaced
        // whatever it held before.
        waitUntil(() -> loaded() && count(form, R.id.c_spinner_search_city) == 3);
        choose(form, R.id.c_spinner_search_city, "Pune");
        waitUntil(() -> loaded() && count(form, R.id.c_spinner_area) == 3);
        choose(form, R.id.c_spinner_area, "Kothrud");
        choose(form, R.id.c_spinner_customer_type, "Retailer");
        choose(form, R.id.c_spinner_product_segment, "Wiring Devices");
        choose(form, R.id.c_spinner_brand, "Roma");
        choose(form, R.id.c_spinner_product_type, "Switch");
        choose(form, R.id.c_spinner_call_type, "Complaint");
        type(form, R.id.text1_value, "Switch plates cracked in the box");

        // Photo: "Add Photo!" → Take Photo hands the camera app a file; the test plays the camera app.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        form.findViewById(R.id.c_fab_add).performClick();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Add Photo!", shadowOf(chooser).getTitle().toString());
        // Item 0 of the "Add Photo!" chooser is Take Photo.
        shadowOf(chooser).clickOnItem(0);
        ShadowActivity.IntentForResult capture = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The app created the output file in Pictures/D_CUstomer_Service before starting the
        // camera. Exactly one file is expected, so the directory must start empty.
        File[] shots = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "D_CUstomer_Service").listFiles();
        assertEquals(1, shots.length);
        File photo = shots[0];
        // Writes a few bytes into the file the app handed to the camera, as the camera app would
        // fill it.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The result carries no data intent. The app has to take the photo from the file it
        // created.
        shadowOf(form).receiveResult(capture.intent, Activity.RESULT_OK, null);

        form.findViewById(R.id.btnNewComplaintSubmit).performClick();
        // The accepted upload toasts, deletes the photo and returns to Main with Customer Service on top.
        waitUntil(() -> String.valueOf(shadowOf(form).peekNextStartedActivity().getComponent()).contains("CustomerServiceActivity"));
        // landed is the Customer Service intent. The intent taken after it is Main's, started
        // before it.
        Intent landed = shadowOf(form).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowToast.showedToast("Images uploaded sucessfully."));
        // The photo file must be gone after the upload.
        assertFalse("the uploaded photo is deleted", photo.exists());
        // The state, city and area chosen are stored (the area as type_complaint), with the photo.
        JSONObject stored = server.complaints().get(0);
        assertEquals("Maharashtra", stored.getString("state"));
        assertEquals("Pune", stored.getString("city"));
        assertEquals("Kothrud", stored.getString("type_complaint"));
        assertTrue(stored.getBoolean("has_picture"));

        // The new complaint is listed under Product Quality.
        CustomerServiceActivity again = start(CustomerServiceActivity.class, landed);
        Previous_Customer_Services listed = (Previous_Customer_Services) pick(again, "Product Quality");
        waitUntil(() -> !rows(listed).isEmpty());
        // Exactly one row, with the remark typed earlier and status Open.
        assertEquals("Product Quality | today | Switch plates cracked in the box | Open\n", rows(listed));
    }

    /** From Main to a new request of the category, with its options loaded. */
    static ComplaintsActivity newRequest(String category) {
        Previous_Customer_Services previous = previous(openCustomerService(), category);
        previous.findViewById(R.id.previous_services_new).performClick();
        ComplaintsActivity form = (ComplaintsActivity) next(previous);
        // Waits until the category spinner holds more than its placeholder, with the progress
        // dialog gone.
        waitUntil(() -> loaded() && count(form, R.id.complaints_category_spinner) > 1);
        return form;
    }

    /** Chooses a product category and waits for its sub categories. */
    static void chooseCategory(ComplaintsActivity form, String category) {
        choose(form, R.id.complaints_category_spinner, category);
        // Sub categories load from the server for each category, so the wait is needed before one
        // is chosen.
        waitUntil(() -> loaded() && count(form, R.id.complaints_sub_category_spinner) > 1);
    }

    /** Submits and waits until the app has gone back to Customer Service; returns that screen. */
    static CustomerServiceActivity submit(Activity form, int submitId) {
        form.findViewById(submitId).performClick();
        // Before anything has started, peek gives null and String.valueOf makes it "null", which
        // never contains the name, so the wait goes on.
        waitUntil(() -> String.valueOf(shadowOf(form).peekNextStartedActivity() == null ? null
                : shadowOf(form).peekNextStartedActivity().getComponent()).contains("CustomerServiceActivity"));
        // Takes the intent out of the queue and starts Customer Service from it, for the caller to
        // open the list.
        return start(CustomerServiceActivity.class, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void claimRequestIsFiledAndListed() {
        ComplaintsActivity form = newRequest("Claims");
        choose(form, R.id.complaints_type_spinner, "Short Supply");
        chooseCategory(form, "Lighting");
        choose(form, R.id.complaints_sub_category_spinner, "Bulbs");
        type(form, R.id.complaints_description, "Ten bulbs short in the last supply");
        type(form, R.id.complaints_reference1, "INV-42");

        CustomerServiceActivity back = submit(form, R.id.complaints_submit);
        // The same upload toast appears for a claim as for the photo complaint.
        assertTrue(ShadowToast.showedToast("Images uploaded sucessfully."));

        Previous_Customer_Services listed = (Previous_Customer_Services) pick(back, "Claims");
        waitUntil(() -> !rows(listed).isEmpty());
        assertEquals("Claims | today | Ten bulbs short in the last supply | Open\n", rows(listed));
    }

    @Test
    public void claimNeedsTypeCategorySubCategoryAndOneReference() {
        ComplaintsActivity form = newRequest("Claims");
        View submit = form.findViewById(R.id.complaints_submit);
        submit.performClick();
        // The four checks come in this order: type, category, sub category, reference. The texts
        // are compared as the app spells them.
        assertEquals("Selects Claim Type", toast());
        choose(form, R.id.complaints_type_spinner, "Damaged Goods");
        submit.performClick();
        assertEquals("Selects Product Category", toast());
        chooseCategory(form, "Wiring Devices");
        submit.performClick();
        assertEquals("Selects Sub Category", toast());
        // Sub categories are offered only after chooseCategory has loaded them.
        choose(form, R.id.complaints_sub_category_spinner, "Penta");
        submit.performClick();
        // With neither reference filled in, submit stops here.
        assertEquals("Please Enter Reference", toast());

        // The second reference alone is enough.
        type(form, R.id.complaints_reference2, "GRN-7");
        // The submit goes through, and the wait inside submit proves the app returned to Customer
        // Service.
        submit(form, R.id.complaints_submit);
        assertTrue(ShadowToast.showedToast("Images uploaded sucessfully."));
    }

    @Test
    public void productQualityNeedsEveryChoiceAndARemark() {
        Previous_Customer_Services previous = previous(openCustomerService(), "Product Quality");
        previous.findViewById(R.id.previous_services_new).performClick();
        Customer_Product_Quality form = (Customer_Product_Quality) next(previous);
        waitUntil(() -> loaded() && count(form, R.id.c_spinner_call_type) > 1);
        View submit = form.findViewById(R.id.btnNewComplaintSubmit);
        submit.performClick();
        // Area is checked first. Once the five spinners below are chosen, the next missing entry
        // is the call type.
        assertEquals("Selects Area", toast());
        choose(form, R.id.c_spinner_area, "Wrong Supply");
        choose(form, R.id.c_spinner_customer_type, "Dealer");
        choose(form, R.id.c_spinner_product_segment, "Lighting");
        choose(form, R.id.c_spinner_brand, "Bulbs");
        choose(form, R.id.c_spinner_product_type, "Lamp");
        submit.performClick();
        assertEquals("Selects Call Type", toast());
        choose(form, R.id.c_spinner_call_type, "Query");
        // A remark of spaces counts as empty.
        type(form, R.id.text1_value, "   ");
        submit.performClick();
        assertEquals("Enter Remark", toast());
        // A failed check toasts but keeps the form open.
        assertFalse(form.isFinishing());

        // Leaving the form stops the location updates it asked for.
        LocationManager locations = (LocationManager) form.getSystemService(Context.LOCATION_SERVICE);
        // While open, the form itself is registered as a location listener.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().contains(form));
        form.onBackPressed();
        // onDestroy is run explicitly, so removal of the listener done there is seen by the next
        // assertion.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(form);
        assertFalse(shadowOf(locations).getLocationUpdateListeners().contains(form));
    }

    @Test
    public void logisticsRequestOffersServerItemDescriptions() {
        ComplaintsActivity form = newRequest("Logistics");
        AutoCompleteTextView item = form.findViewById(R.id.complaints_item_description);
        // The adapter is set only once the item descriptions have come from the server.
        waitUntil(() -> item.getAdapter() != null);
        choose(form, R.id.complaints_type_spinner, "Late Delivery");
        chooseCategory(form, "Wiring Devices");
        choose(form, R.id.complaints_sub_category_spinner, "Roma");
        form.findViewById(R.id.complaints_submit).performClick();
        // With type, category and sub category chosen, the item description is the next check to
        // fail.
        assertEquals("Enter Item Description", toast());

        // The drop-down offers the product names from the server; the first one is entered.
        item.showDropDown();
        assertTrue(item.isPopupShowing());
        // The first suggestion is the server's first product name.
        assertEquals("Roma 6A Switch", item.getAdapter().getItem(0));
        item.setText("Roma 6A Switch");
        type(form, R.id.complaints_description, "Delivered a week late");

        CustomerServiceActivity back = submit(form, R.id.complaints_submit);
        assertTrue(ShadowToast.showedToast("Images uploaded sucessfully."));
        Previous_Customer_Services listed = (Previous_Customer_Services) pick(back, "Logistics");
        waitUntil(() -> !rows(listed).isEmpty());
        assertEquals("Logistics | today | Delivered a week late | Open\n", rows(listed));
    }

    @Test
    public void productQualityKeepsALocalComplaintNote() {
        Previous_Customer_Services previous = previous(openCustomerService(), "Product Quality");
        previous.findViewById(R.id.previous_services_new).performClick();
        Customer_Product_Quality form = (Customer_Product_Quality) next(previous);
        // The Save Complaint button is found by its text rather than by an id.
        Button save = LocalLogTest.find(form.getWindow().getDecorView(), "Save Complaint");
        save.performClick();
        assertEquals("Please fill the Complaint", toast());

        type(form, R.id.text1_value, "Loose terminals");
        save.performClick();
        // A successful save clears the complaint field.
        assertEquals("", ((TextView) form.findViewById(R.id.text1_value)).getText().toString());
        String today = today();
        // Reads the app's complaint database directly, from the same instance the form uses.
        SupportSQLiteDatabase db = ComplaintDatabase.getInstance(form).getOpenHelper().getReadableDatabase();
        waitUntil(() -> {
            // Polls because the insert may finish after the tap. The row must carry today's date
            // in dd-MM-yyyy.
            try (Cursor c = db.query("SELECT date, complaint FROM complaint_table WHERE complaint = ?", new Object[]{"Loose terminals"})) {
                return c.moveToFirst() && c.getString(0).equals(today);
            }
        });
    }
}
