/*
 * Drives the Brochures screen of marketing resources. The screen groups documents under document
 * type headings and business unit rows, and a filter dialog with cascading spinners narrows them
 * by restarting the screen. A search box suggests documents by name, and each document can be
 * opened through a chooser or downloaded with the DownloadManager. texts(), row() and tap() read
 * and click inside RecyclerViews, which have no rows until laid out, while pick(), filterDialog()
 * and apply() step through the filter. Filter choices live in static AppState fields, so
 * noFilter() clears them before each test.
 */
package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.activity.Brochures;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowListPopupWindow;

/** Marketing resources (Brochures). */
public class MarketingTest extends AppTest {

    /** Texts of all TextViews under root, after laying the recycler views out. */
    static List<String> texts(View root) {
        // A RecyclerView creates its rows only during layout, so each one met on the way down is
        // measured and laid out at 360 by 2000 pixels before its children are read. Nested lists
        // are laid out the same way as the walk reaches them.
        List<String> out = new ArrayList<>();
        if (root instanceof RecyclerView) {
            root.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 360, 2000);
        }
        // Texts are gathered depth first in child order, which is the order the list assertions
        // below compare against.
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Texts of the resource list of the Brochures screen. */
    static List<String> list(Activity brochures) {
        return texts(brochures.findViewById(R.id.b_recycler_view));
    }

    /** Child view of the list showing text. */
    static View row(Activity brochures, String text) {
        RecyclerView rv = brochures.findViewById(R.id.b_recycler_view);
        // The result is dropped; the call only lays the list out so that its rows exist.
        texts(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                return rv.getChildAt(i);
            }
        }
        // The error lists every text shown, so a failure reveals what the list held instead.
        throw new AssertionError(text + " not in " + texts(rv));
    }

    static Brochures openBrochures() {
        Activity main = login();
        // Storage and phone-state permissions are granted before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        main.findViewById(R.id.brochures_le).performClick();
        Brochures brochures = (Brochures) next(main);
        // Waits until the list shows anything at all, taken as the sign that the resources have
        // loaded.
        waitUntil(() -> !list(brochures).isEmpty());
        return brochures;
    }

    @Test
    public void brochuresListResourcesByTypeAndUnit() {
        Brochures brochures = openBrochures();
        // At first only the document type headings are listed, with no business units.
        assertEquals("[Catalogue, Price List]", list(brochures).toString());

        // Tapping a heading expands it, inserting its business units below it while the other
        // heading stays.
        row(brochures, "Catalogue").performClick();
        assertEquals("[Catalogue, Lighting, Switchgear, Price List]", list(brochures).toString());

        List<String> shown = documents(brochures, "Catalogue", "Lighting");
        assertTrue(shown.toString(), shown.contains("led_panels.pdf"));
        assertTrue(shown.toString(), shown.contains("panel_leaflet.pdf"));
        // The Lighting group holds both Lighting documents but not a document from another unit.
        assertFalse(shown.toString(), shown.contains("roma_catalogue.pdf"));
    }

    /** A filter applied in an earlier test would still be in force (static state, as after a relaunch of the screen). */
    @Before
    public void noFilter() {
        // Each chained assignment sets all three fields to the empty string.
        AppState.filterApplied = false;
        AppState.selectedDocumentType = AppState.selectedDocumentSubType = AppState.selectedBusinessUnit = "";
        AppState.selectedPrimaryCategory = AppState.selectedSubCategory = AppState.selectedBusinessCategory = "";
    }

    /** Picks the item in the filter dialog's spinner, once the cascade has loaded it. */
    static void pick(Dialog dialog, int id, String item) {
        Spinner spinner = dialog.findViewById(id);
        // The spinners are filled one after another as earlier choices are made, so the test polls
        // until the item appears in this one's adapter.
        waitUntil(() -> position(spinner, item) >= 0);
        spinner.setSelection(position(spinner, item));
        // Idling lets the selection reach the spinner's listener before the next spinner is
        // picked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Matches items with equals, so the adapter's items must compare equal to the given string;
     * returns -1 when none does.
     */
    static int position(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(spinner.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    static Dialog filterDialog(Brochures brochures) {
        brochures.findViewById(R.id.ivFilter_btn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // ShadowDialog returns the dialog shown last, which after the tap is the filter dialog.
        return ShadowDialog.getLatestDialog();
    }

    /** Applies the filter and returns the Brochures screen it reopens, once listed. */
    static Brochures apply(Brochures brochures, Dialog dialog) {
        dialog.findViewById(R.id.filter_apply).performClick();
        // Applying does not filter in place: it starts a new Brochures screen, which the caller
        // must use from then on.
        Brochures filtered = (Brochures) next(brochures);
        waitUntil(() -> !list(filtered).isEmpty());
        return filtered;
    }

    /** Opens the full-screen list of one group (type heading, then business unit row). */
    static DialogFragment resourceDialog(Brochures brochures, String type, String unit) {
        // The heading is tapped only when the unit is not yet listed, so an already expanded
        // heading is not tapped a second time.
        if (!list(brochures).contains(unit)) {
            row(brochures, type).performClick();
        }
        row(brochures, unit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The full-screen list is a DialogFragment tagged with the unit's name.
        return (DialogFragment) brochures.getSupportFragmentManager().findFragmentByTag(unit);
    }

    /** Documents the full-screen list of one group shows. */
    static List<String> documents(Brochures brochures, String type, String unit) {
        DialogFragment dialog = resourceDialog(brochures, type, unit);
        // The texts are read from the dialog's window, and the dialog is dismissed afterwards, so
        // a later call starts without it.
        List<String> shown = texts(dialog.getDialog().getWindow().getDecorView());
        dialog.dismiss();
        return shown;
    }

    /** Taps the download button of the document in the full-screen list. */
    static void download(DialogFragment dialog, String document) {
        tap(dialog, document, R.id.b_download);
    }

    /** Taps a view of the document's row in the full-screen list. */
    static void tap(DialogFragment dialog, String document, int id) {
        RecyclerView rv = dialog.getDialog().findViewById(R.id.sc_lshimmer_recycler_view);
        // The list is laid out first so its rows exist; the first row whose texts include the
        // document name is the one clicked.
        texts(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(document)) {
                // The view with this id is looked up inside the matching row only.
                rv.getChildAt(i).findViewById(id).performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(document + " not in " + texts(rv));
    }

    @Test
    public void filterByDocumentTypeAndSubType() {
        Brochures brochures = openBrochures();
        Dialog dialog = filterDialog(brochures);
        pick(dialog, R.id.dcus_document_type, "Catalogue");
        pick(dialog, R.id.dcus_document_sub_type, "Leaflet");
        Brochures filtered = apply(brochures, dialog);
        assertEquals("[Catalogue]", list(filtered).toString());
        List<String> shown = documents(filtered, "Catalogue", "Lighting");
        // documents() expanded the heading, so the Lighting unit is now listed and no Switchgear
        // unit is.
        assertEquals("[Catalogue, Lighting]", list(filtered).toString());
        assertTrue(shown.toString(), shown.contains("panel_leaflet.pdf"));
        assertFalse(shown.toString(), shown.contains("led_panels.pdf"));
    }

    @Test
    public void filterByBusinessUnitCascadeAndItsChecks() {
        Brochures brochures = openBrochures();
        Dialog dialog = filterDialog(brochures);
        // Applying with nothing chosen is refused with a toast, and the same dialog is then used
        // for the next pick.
        dialog.findViewById(R.id.filter_apply).performClick();
        assertEquals("Please Select Doc type or Primary Category", toast());

        // The business unit alone.
        pick(dialog, R.id.dcus_business_unit, "Lighting");
        // After Catalogue is expanded, the filtered screen lists only the Lighting unit.
        Brochures byUnit = apply(brochures, dialog);
        row(byUnit, "Catalogue").performClick();
        assertEquals("[Catalogue, Lighting]", list(byUnit).toString());

        // Down the cascade to the business category.
        Dialog again = filterDialog(byUnit);
        // The cascade goes from primary category to sub category to business category, each pick
        // waiting for its spinner to be filled.
        pick(again, R.id.dcus_primary_category, "Lighting");
        pick(again, R.id.dcus_sub_category, "Panels");
        pick(again, R.id.dcus_business_category, "Residential");
        Brochures byCategory = apply(byUnit, again);
        List<String> shown = documents(byCategory, "Catalogue", "Lighting");
        assertTrue(shown.toString(), shown.contains("panel_leaflet.pdf"));
        // Residential narrows the Lighting group to the leaflet.
        assertFalse(shown.toString(), shown.contains("led_panels.pdf"));

        // Reset reloads the whole list, and forgets every choice: the document type alone then
        // lists all its documents.
        filterDialog(byCategory).findViewById(R.id.close_filter).performClick();
        // close_filter restarts the screen as apply does, so the reset list is read from the next
        // activity.
        Brochures reset = (Brochures) next(byCategory);
        waitUntil(() -> !list(reset).isEmpty());
        assertEquals("[Catalogue, Price List]", list(reset).toString());
        Dialog fresh = filterDialog(reset);
        pick(fresh, R.id.dcus_document_type, "Catalogue");
        Brochures catalogue = apply(reset, fresh);
        row(catalogue, "Catalogue").performClick();
        // Both units come back under Catalogue, which shows the earlier unit and categories no
        // longer apply.
        assertEquals("[Catalogue, Lighting, Switchgear]", list(catalogue).toString());
    }

    @Test
    public void searchFindsADocumentByName() {
        Brochures brochures = openBrochures();
        AutoCompleteTextView search = brochures.findViewById(R.id.actvSearchbrou);
        search.setText("panel");
        // Suggestions follow the typed text, and "panel" matches one document name.
        waitUntil(() -> search.getAdapter().getCount() == 1);
        assertEquals("panel_leaflet.pdf", search.getAdapter().getItem(0));
        // Robolectric's window counts as hidden, where the view would not drop the suggestions
        // down by itself; the dealer then taps the one suggested.
        search.showDropDown();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The chosen suggestion opens the full-screen list of its unit, found by the unit's name
        // as the tag.
        DialogFragment found = (DialogFragment) brochures.getSupportFragmentManager().findFragmentByTag("Lighting");
        List<String> shown = texts(found.getDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("panel_leaflet.pdf"));
        assertFalse(shown.toString(), shown.contains("led_panels.pdf"));

        search.setText("brochure");
        // Text that matches no document shows this toast.
        assertEquals("Record not exist", toast());
    }

    @Test
    public void openAndDownloadADocument() throws Exception {
        Brochures brochures = openBrochures();
        DialogFragment dialog = resourceDialog(brochures, "Catalogue", "Lighting");
        // The expected address is the app's service_domain string resource with the document's
        // path appended.
        String url = brochures.getString(R.string.service_domain) + "files/resources/panel_leaflet.pdf";

        // The thumbnail opens the document from the server through a chooser.
        tap(dialog, "panel_leaflet.pdf", R.id.thumbnail);
        Intent chooser = shadowOf(brochures).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual view intent as its extra.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        assertEquals(url, view.getData().toString());

        download(dialog, "panel_leaflet.pdf");

        ShadowDownloadManager downloads = shadowOf((DownloadManager) brochures.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        // brochures.downloadId holds the id of the request just enqueued, which is used to fetch
        // it from the shadow.
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(brochures.downloadId));
        assertEquals(url, request.getUri().toString());
        File target = new File(request.getDestination().getPath());
        // Only the end of the path is checked, because the external storage root depends on the
        // test environment.
        assertTrue(target.getPath(), target.getPath().endsWith("Anchor_Dealer_NewLaunch/panel_leaflet.pdf"));

        // The download manager finishes (making the folder if need be): the file is there, the app
        // announces it and opens it.
        target.getParentFile().mkdirs();
        finish(brochures, request, target);
        // The completion notification is looked up by the id the app posts it under, 455.
        Notification done = shadowOf((NotificationManager) brochures.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(455);
        assertEquals("Anchor", done.extras.getString(Notification.EXTRA_TITLE));

        // Another document downloads and opens in the same folder.
        download(dialog, "led_panels.pdf");
        assertEquals(2, downloads.getRequestCount());
        // downloadId now points at the second request.
        ShadowDownloadManager.ShadowRequest second = shadowOf(downloads.getRequest(brochures.downloadId));
        // The second file goes next to the first one, in the same folder.
        finish(brochures, second, new File(target.getParentFile(), "led_panels.pdf"));

        // A second tap finds the file.
        download(dialog, "panel_leaflet.pdf");
        // The file now exists, so the tap shows a toast and no third request is queued.
        assertEquals("panel_leaflet.pdf File Already Downloaded ", toast());
        assertEquals(2, downloads.getRequestCount());
    }

    /** The download manager stores the file and reports it; the app announces it and opens it. */
    static void finish(Brochures brochures, ShadowDownloadManager.ShadowRequest request, File file) throws Exception {
        // The request must be for exactly this file.
        assertEquals(file.getPath(), request.getDestination().getPath());
        // A few bytes are written so the file exists, as a finished download would leave it.
        Files.write(file.toPath(), "%PDF-1.4".getBytes());
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The broadcast names the current downloadId, matching the request just finished.
        brochures.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, brochures.downloadId));
        // Idling lets the receiver run before the toast and the started activity are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Downloading Completed", toast());
        Intent open = shadowOf(brochures).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // Canonical paths are compared so that two spellings of the same file, such as one through
        // a symbolic link, still match.
        assertEquals(file.getCanonicalPath(), new File(open.getData().getPath()).getCanonicalPath());
    }
}
