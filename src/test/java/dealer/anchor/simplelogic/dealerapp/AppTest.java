package dealer.anchor.simplelogic.dealerapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;
import java.util.function.BooleanSupplier;

import dealer.anchor.simplelogic.dealerapp.activity.LoginActivity;
import dealer.anchor.simplelogic.dealerapp.helper.AppData;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.GlobalData;
import dealerserver.DealerServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app's screens under Robolectric against the stand-in server (stubs/server), started fresh
 * for each test on the port that R.string.service_domain names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public abstract class AppTest {

    /** The dealer seeded in stubs/server/dealerserver/seed.json. */
    protected static final String MOBILE = "9876543210";
    protected static final String PASSWORD = "dealer@123";

    protected DealerServer server;

    static {
        // Retrofit picks its Android platform (callbacks on the main thread) only on a VM named
        // Dalvik; on the test JVM it would call back on OkHttp's thread, which Android never does.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppTest.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        // The app also fetches from outside hosts (video thumbnails): the tests' only network is
        // this machine, so such requests go to the stand-in server, which does not serve them.
        for (String scheme : new String[] {"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "8089");
        }
    }

    @Before
    public void startServer() throws Exception {
        resetAppState();
        server = DealerServer.start(8089);
    }

    /**
     * The app keeps its cross-screen state in static fields, which outlive a test in the shared
     * sandbox: every test starts from the state a fresh process has.
     */
    static void resetAppState() throws Exception {
        for (Class<?> holder : new Class<?>[] {AppState.class, AppData.class, GlobalData.class}) {
            for (Field f : holder.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
                Object value = f.get(null);
                if (f.getType() == String.class) f.set(null, "");
                else if (f.getType() == boolean.class) f.setBoolean(null, false);
                else if (f.getType() == int.class) f.setInt(null, 0);
                else if (f.getType() == double.class) f.setDouble(null, 0);
                else if (value instanceof Collection) ((Collection<?>) value).clear();
                else if (value instanceof Map) ((Map<?, ?>) value).clear();
                else if (value instanceof JSONArray) f.set(null, new JSONArray());
            }
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper, with the app's network and background threads running for real, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, null);
    }

    /** Waits until the activity starts another one, then creates and shows that one. */
    protected static Activity next(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return start(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Logs the seeded dealer in through the login screen; returns the screen that login opens. */
    protected static Activity login() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.email_text, MOBILE);
        type(login, R.id.password_text, PASSWORD);
        login.findViewById(R.id.sign_in_button).performClick();
        return next(login);
    }

    protected static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
