/*
 * Drives the electrician finder end to end under Robolectric. It grants location and call
 * permissions, fixes a GPS position and opens the map screen from the main "more" sheet. It then
 * reads the map view's private marker list and info-window state through reflection. The static
 * helpers use reflective field or method access, synthetic touches and a forced draw, and the
 * drawing and tapping helpers end by idling the main looper so posted work runs before the next
 * assertion. The test depends on this order: markers are awaited only after a draw, and the info
 * window is read only after the marker tap.
 */
package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import dealer.anchor.simplelogic.dealerapp.activity.MapsActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Electricians near me on the map (Main "more" → Find Electricians → MapsActivity). */
public class ElectriciansMapTest extends AppTest {

    /** A field the app or the map stand-in keeps to itself. */
    static Object field(Object owner, Class<?> cls, String name) throws Exception {
        // getDeclaredField sees only fields declared on cls itself, so callers name the declaring
        // class; an inherited field would throw NoSuchFieldException.
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * The reflected value is cast to List<Marker> without checking its elements, so a list of
     * another type would fail only when an element is read.
     */
    @SuppressWarnings("unchecked")
    static List<Marker> markers(Object map) {
        try {
            return (List<Marker>) field(map, map.getClass(), "markers");
        } catch (Exception e) {
            // Checked reflection errors become AssertionError, so this can be used inside the
            // waitUntil condition lambda with no throws clause, and a missing field reports as a
            // test failure.
            throw new AssertionError(e);
        }
    }

    /** The map stand-in's own projection of a position to the view's pixels. */
    static Object call(View mapView, String method, LatLng position) throws Exception {
        // The method is looked up with exactly one LatLng parameter; callers cast its result to
        // Float, so it must return a float pixel coordinate.
        Method m = mapView.getClass().getDeclaredMethod(method, LatLng.class);
        m.setAccessible(true);
        return m.invoke(mapView, position);
    }

    /** Taps the map view at (x, y) as a finger would. */
    static void tap(View map, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Both events share down time t, and the up is stamped 50 ms later, so the pair reads as a
        // short tap at the same view-local point.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs any click handling the view posted in response to the touch.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the screen once, as the display would (Robolectric runs no draw pass of its own). */
    static void render(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The bitmap is sized from the laid-out decor view; Bitmap.createBitmap throws
        // IllegalArgumentException if the width or height is still zero.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nearbyElectriciansAreMarkedAndTheInfoWindowCalls() throws Exception {
        Activity main = login();
        Context app = RuntimeEnvironment.getApplication();
        // Granted before the screen opens so its startup permission checks pass; CALL_PHONE is
        // what later lets the info-window tap start ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.5080);
        here.setLongitude(73.8080);
        // The GPS provider is enabled first, then this fix is pushed to it as the device's current
        // position.
        shadowOf(locations).simulateLocation(here);

        main.findViewById(R.id.navigation_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The "more" item shows a dialog fragment tagged "actionSheet"; its dialog's decor view is
        // searched for the row by its text.
        DialogFragment sheet = (DialogFragment) ((AppCompatActivity) main).getSupportFragmentManager().findFragmentByTag("actionSheet");
        LocalLogTest.find(sheet.getDialog().getWindow().getDecorView(), "Find Electricians").performClick();
        MapsActivity maps = (MapsActivity) next(main);

        // The markers come from the server, nearest first.
        render(maps);
        Object map = field(maps, MapsActivity.class, "map");
        // Markers arrive asynchronously, so the wait polls the reflected list until it holds
        // exactly three.
        waitUntil(() -> markers(map).size() == 3);
        List<String> titles = new ArrayList<>();
        for (Marker m : markers(map)) {
            titles.add(m.getTitle());
        }
        assertEquals("[Name : Suresh Patil, Name : Imran Shaikh, Name : Rahul Jadhav]", titles.toString());

        // Tap the nearest marker's dot: its info window shows name, address, distance and mobile.
        View mapView = ((Fragment) maps.getSupportFragmentManager().findFragmentById(R.id.map)).getView();
        LatLng nearest = markers(map).get(0).getPosition();
        // The tap point comes from the view's own screenX/screenY projection of the first marker,
        // so it lands on that dot whatever the view size or camera.
        tap(mapView, (Float) call(mapView, "screenX", nearest), (Float) call(mapView, "screenY", nearest));
        // Drawing again lays out the info window the tap created, before its texts are read.
        render(maps);
        assertEquals("[Name : Suresh Patil, Address : Kothrud, Pune, Distance : 0.1 km, Mobile No : 9822000001]",
                Screens.texts((View) field(mapView, mapView.getClass(), "infoWindow")).toString());

        // Tapping the info window calls the electrician (CALL_PHONE granted).
        RectF box = (RectF) field(mapView, mapView.getClass(), "infoRect");
        tap(mapView, box.centerX(), box.centerY());
        // getNextStartedActivity removes the intent it returns, so it is read once and then
        // checked twice.
        Intent call = shadowOf(maps).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9822000001", call.getDataString());
    }
}
