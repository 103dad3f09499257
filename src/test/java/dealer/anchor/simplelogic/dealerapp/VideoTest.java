/*
 * Drives the promotional videos screen through the app's UI. After login, the test picks the
 * bottom navigation item to open the video list and waits for its rows to arrive. It then taps one
 * row with synthetic touch events and checks that the player screen shows that row's title.
 * Finally it checks the error toast the player shows because the YouTube service is missing.
 * tapRow reads row text through MarketingTest.texts, which returns the strings found in a view
 * tree.
 */
package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.activity.AddVideoPlay;
import dealer.anchor.simplelogic.dealerapp.activity.VideoAdd_Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Promotional videos. */
public class VideoTest extends AppTest {

    /** Taps the list row showing text, as a finger would (the list reacts to touches, not clicks). */
    static void tapRow(RecyclerView list, String text) {
        MarketingTest.texts(list);
        // Only rows that are currently attached to the list are searched, so the target row must
        // already be laid out on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (MarketingTest.texts(row).contains(text)) {
                // getLeft and getTop are relative to the list, so this gives the row's centre in
                // the coordinates dispatchTouchEvent expects: a row with top 200 and height 100
                // gives y = 250.
                float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
                long t = SystemClock.uptimeMillis();
                // A down event followed by an up event 50 ms later at the same point reads as a
                // tap to touch-driven item listeners, which a plain performClick would not reach.
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                // Runs the work the tap posted to the main thread before the caller inspects what
                // happened.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The message lists every text found in the list, so a failure shows what was actually
        // rendered.
        throw new AssertionError(text + " not in " + MarketingTest.texts(list));
    }

    @Test
    public void videosListAndPlayerReportsTheMissingYouTubeService() {
        Activity main = login();
        // These permissions are granted before the screen opens, so any runtime permission checks
        // it makes pass under Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_of);
        // The cast fails if this navigation item opens a different activity.
        VideoAdd_Activity videos = (VideoAdd_Activity) next(main);
        RecyclerView list = videos.findViewById(R.id.v_recycler_view);
        // The rows arrive after the screen opens, so the test waits for the second video's title
        // before asserting on the whole list.
        waitUntil(() -> MarketingTest.texts(list).contains("LED panels for offices"));
        assertTrue(MarketingTest.texts(list).containsAll(java.util.Arrays.asList(
                "Roma switches range", "01-04-2024", "exampleVid1", "LED panels for offices", "15-05-2024")));

        tapRow(list, "LED panels for offices");
        Activity player = next(videos);
        assertTrue(player instanceof AddVideoPlay);
        assertEquals("LED panels for offices", ((TextView) player.findViewById(R.id.video_title)).getText().toString());
        // The YouTube service is not part of this build: the player reports it and the app shows its error toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Some error occur: SERVICE_MISSING", toast());
    }
}
