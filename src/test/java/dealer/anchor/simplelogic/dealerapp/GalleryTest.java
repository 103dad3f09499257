package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.arch.persistence.room.EntityInsertionAdapter;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.activity.Image_Gallery;
import dealer.anchor.simplelogic.dealerapp.data.dao.NewLaunchDao;
import dealer.anchor.simplelogic.dealerapp.local.database.NewLaunchDatabase;
import dealer.anchor.simplelogic.dealerapp.model.Brochure;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 34: the offline new-launch gallery over the Room table new_launches. */
public class GalleryTest extends AppTest {

    /**
     * Stores the rows with the NewLaunch DAO's own insertion adapter (the DAO declares no insert
     * method and nothing in the app writes the table), off the main thread as Room requires.
     */
    @SuppressWarnings("unchecked")
    static void store(Brochure... rows) throws Exception {
        NewLaunchDao dao = NewLaunchDatabase.getInstance(RuntimeEnvironment.getApplication()).newLaunchDao();
        Field field = dao.getClass().getDeclaredField("__insertionAdapterOfBrochure");
        field.setAccessible(true);
        EntityInsertionAdapter<Brochure> insert = (EntityInsertionAdapter<Brochure>) field.get(dao);
        Thread writer = new Thread(() -> {
            for (Brochure row : rows) {
                insert.insert(row);
            }
        });
        writer.start();
        writer.join();
    }

    @Test
    public void galleryShowsStoredLaunchesAndOpensThem() throws Exception {
        store(new Brochure("panel_leaflet.pdf", "http://example.com/panel_leaflet.pdf", "application/pdf", "15-03-2024", "Lighting", "Catalogue"),
                new Brochure("roma_front.jpg", "http://example.com/roma_front.jpg", "image/jpeg", "20-03-2024", "Switchgear", "Catalogue"));

        Image_Gallery gallery = start(Image_Gallery.class);
        RecyclerView grid = gallery.findViewById(R.id.recycler_view);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        assertEquals(true, MarketingTest.texts(grid).contains("panel_leaflet.pdf \nPDF"));

        VideoTest.tapRow(grid, "panel_leaflet.pdf \nPDF");
        DialogFragment slider = (DialogFragment) gallery.getSupportFragmentManager().findFragmentByTag("slideshow");
        assertEquals("1 of 2", ((TextView) slider.getView().findViewById(R.id.lbl_count)).getText().toString());
        assertEquals("panel_leaflet.pdf", ((TextView) slider.getView().findViewById(R.id.title)).getText().toString());
        assertEquals("15-03-2024", ((TextView) slider.getView().findViewById(R.id.date)).getText().toString());

        // The PDF page opens the document through a chooser.
        android.support.v4.view.ViewPager pager = slider.getView().findViewById(R.id.viewpager);
        shadowOf(Looper.getMainLooper()).idle();
        pager.getChildAt(0).findViewById(R.id.image_preview).performClick();
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        assertEquals("http://example.com/panel_leaflet.pdf", view.getData().toString());
    }
}
