/*
 * Checks the login screen: launching the app shows the email, password and sign-in controls, a
 * correct login opens the main screen and stores the user's email in UserSession, and a wrong
 * password leaves the user on the login screen with an error toast.
 */
package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import dealer.anchor.simplelogic.dealerapp.activity.LoginActivity;
import dealer.anchor.simplelogic.dealerapp.activity.MainActivity;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;

import org.junit.Test;

public class LoginTest extends AppTest {

    @Test
    public void launcherShowsLoginScreen() throws Exception {
        Activity shown = LaunchApp.launch(3);
        assertTrue(shown instanceof LoginActivity);
        assertTrue(shown.findViewById(R.id.email_text).isShown());
        assertTrue(shown.findViewById(R.id.password_text).isShown());
        assertTrue(shown.findViewById(R.id.sign_in_button).isShown());
    }

    @Test
    public void loginOpensMainAndKeepsTheSession() {
        Activity main = login();
        assertTrue(main instanceof MainActivity);
        assertEquals("logged in successfully", toast());
        // A UserSession built afresh from the main screen reads back the email that the login
        // stored.
        assertEquals("ravi.traders@example.com", new UserSession(main).getEmail());
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.email_text, MOBILE);
        type(login, R.id.password_text, "wrong");
        login.findViewById(R.id.sign_in_button).performClick();
        waitUntil(() -> toast().equals("Invalid mobile number or password"));
        // No activity was started, so the screen did not move on to Main.
        assertTrue(shadowOf(login).peekNextStartedActivity() == null);
    }
}
