/*
 * Checks that launches listed while online stay available offline. The marketing resources screen
 * is opened and closed online, then the network is removed so the bottom-navigation item leads to
 * the gallery instead. The grid must show four stored entries, tapping one opens a slideshow
 * dialog at that entry, and the PDF page hands the file's server URL to a chooser.
 */
package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.activity.Brochures;
import dealer.anchor.simplelogic.dealerapp.activity.Image_Gallery;

import java.util.Arrays;

import org.junit.Test;

/** The offline new-launch gallery over the Room table new_launches. */
public class GalleryTest extends AppTest {

    @Test
    public void launchesSeenOnlineShowInTheOfflineGallery() {
        // Online, the marketing resources list keeps what it lists.
        Brochures brochures = MarketingTest.openBrochures();
        brochures.onBackPressed();
        // Going back from the resources screen returns to main, which is reused for the offline
        // step.
        Activity main = next(brochures);

        // Offline, the new-launch item opens the gallery.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_sc);
        assertEquals("You don't have internet connection.", toast());
        Image_Gallery gallery = (Image_Gallery) next(main);
        RecyclerView grid = gallery.findViewById(R.id.recycler_view);
        // The adapter is set asynchronously, so the wait checks it for null before counting items.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        assertTrue(MarketingTest.texts(grid).containsAll(Arrays.asList(
                "led_panels.pdf \nPDF", "panel_leaflet.pdf \nPDF", "roma_catalogue.pdf \nPDF", "penta_price_list.pdf \nPDF")));

        VideoTest.tapRow(grid, "led_panels.pdf \nPDF");
        DialogFragment slider = (DialogFragment) gallery.getSupportFragmentManager().findFragmentByTag("slideshow");
        // "1 of 4" shows the slideshow opened at the tapped entry's position among all four.
        assertEquals("1 of 4", ((TextView) slider.getView().findViewById(R.id.lbl_count)).getText().toString());
        assertEquals("led_panels.pdf", ((TextView) slider.getView().findViewById(R.id.title)).getText().toString());
        assertEquals("01-03-2024", ((TextView) slider.getView().findViewById(R.id.date)).getText().toString());

        // The PDF page opens the document through a chooser.
        android.support.v4.view.ViewPager pager = slider.getView().findViewById(R.id.viewpager);
        // Idling lets the pager create its first page before that child is read.
        shadowOf(Looper.getMainLooper()).idle();
        pager.getChildAt(0).findViewById(R.id.image_preview).performClick();
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        // The chooser carries the actual view intent in EXTRA_INTENT; its URL is service_domain
        // plus the resource path.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        assertEquals(brochures.getString(R.string.service_domain) + "files/resources/led_panels.pdf", view.getData().toString());
    }
}
