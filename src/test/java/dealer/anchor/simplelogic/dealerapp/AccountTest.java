/*
 * Drives the login screen, the three registration screens and the forgot-password dialog against
 * the server that AppTest starts for each test. Validation tests tap a button, then read the toast
 * it raised at once through click, and check that no activity started. Flow tests move between
 * screens with next, which waits for the started activity, and read the one-time passwords the
 * server issued through DealerServer.lastOtp. A successful flow ends by logging in with the new
 * password.
 */
package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import dealer.anchor.simplelogic.dealerapp.activity.LoginActivity;
import dealer.anchor.simplelogic.dealerapp.activity.MainActivity;
import dealer.anchor.simplelogic.dealerapp.activity.RegisterScreen1;
import dealer.anchor.simplelogic.dealerapp.activity.RegisterScreen2;
import dealer.anchor.simplelogic.dealerapp.activity.RegisterScreen3;
import dealer.anchor.simplelogic.dealerapp.helper.UserSession;
import dealerserver.DealerServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Login validation, registration, forgot password. */
public class AccountTest extends AppTest {

    /**
     * A number that is not the seeded dealer, so registration creates a new login for it.
     */
    private static final String NEW_MOBILE = "9123456780";

    /**
     * Fails with a timeout in next if login never starts another activity, for example after a
     * rejected password.
     */
    private static Activity loginAs(String mobile, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.email_text, mobile);
        type(login, R.id.password_text, password);
        login.findViewById(R.id.sign_in_button).performClick();
        return next(login);
    }

    /**
     * Returns the latest toast as text, or "null" if none was shown. It suits checks that toast
     * before any network call.
     */
    private static String click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return toast();
    }

    @Test
    public void loginChecksTheFieldsBeforeCallingTheServer() {
        LoginActivity login = start(LoginActivity.class);
        // The checks run in order: empty mobile, then a length check (five digits fail), then an
        // empty password. Each fix reveals the next message.
        assertEquals("Please Enter Mobile Number", click(login, R.id.sign_in_button));
        type(login, R.id.email_text, "98765");
        assertEquals("Please Enter Valid Mobile Number", click(login, R.id.sign_in_button));
        type(login, R.id.email_text, MOBILE);
        assertEquals("Please Enter Password", click(login, R.id.sign_in_button));
        // No activity was started, so validation stopped the login.
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void registerWithOtpThenLogInWithTheNewPassword() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.register).performClick();
        Activity screen1 = next(login);
        assertTrue(screen1 instanceof RegisterScreen1);
        type(screen1, R.id.dealer_code, "C1002");
        type(screen1, R.id.user_name, "anita");
        type(screen1, R.id.email_id, "anita@example.com");
        type(screen1, R.id.mobile_no, NEW_MOBILE);
        screen1.findViewById(R.id.continueButton).performClick();

        Activity screen2 = next(screen1);
        assertTrue(screen2 instanceof RegisterScreen2);
        // The server keeps the OTP it last issued for each number.
        String otp = DealerServer.lastOtp(NEW_MOBILE);
        int[] boxes = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4};
        // Puts one digit in each of the four boxes. For example, "4821" gives "4", "8", "2" and
        // "1".
        for (int i = 0; i < 4; i++) {
            type(screen2, boxes[i], otp.substring(i, i + 1));
        }
        screen2.findViewById(R.id.otpContinue).performClick();

        Activity screen3 = next(screen2);
        assertTrue(screen3 instanceof RegisterScreen3);
        type(screen3, R.id.re_password, "Anita@2024");
        type(screen3, R.id.re_password_match, "Anita@2024");
        screen3.findViewById(R.id.passin_in_button).performClick();
        assertTrue(next(screen3) instanceof LoginActivity);
        // The toast is read after next, because it is raised as screen 3 hands back to login.
        assertEquals("set password successfully", toast());

        Activity main = loginAs(NEW_MOBILE, "Anita@2024");
        assertTrue(main instanceof MainActivity);
        // The session email is not the one typed at registration; it comes from the server's
        // record.
        assertEquals("sharma.electricals@example.com", new UserSession(main).getEmail());
    }

    @Test
    public void registrationRejectsBadDetailsAndUnknownDealerCode() {
        RegisterScreen1 screen = start(RegisterScreen1.class);
        // Dealer code and name are still empty, yet the first message concerns the email.
        assertEquals("Please Enter Email Id", click(screen, R.id.continueButton));
        type(screen, R.id.email_id, "anita@example");
        // A domain with no dot is rejected.
        assertEquals("Please Enter Valid Email Id", click(screen, R.id.continueButton));
        type(screen, R.id.email_id, "anita@example.com");
        assertEquals("Please Enter Mobile Number", click(screen, R.id.continueButton));
        // Nine digits fail; the ten-digit NEW_MOBILE passes.
        type(screen, R.id.mobile_no, "912345678");
        assertEquals("Please Enter Valid Mobile Number", click(screen, R.id.continueButton));
        type(screen, R.id.mobile_no, NEW_MOBILE);
        type(screen, R.id.dealer_code, "C9999");
        screen.findViewById(R.id.continueButton).performClick();
        // An unknown code passes the local checks and is refused by the server, so the test polls
        // for the toast.
        waitUntil(() -> toast().equals("Customer not found."));
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    @Test
    public void newPasswordMustBeStrongAndConfirmed() {
        RegisterScreen3 screen = start(RegisterScreen3.class);
        // Four characters fail the length check first.
        type(screen, R.id.re_password, "Ab@1");
        assertEquals("Password digit should be 8 digit", click(screen, R.id.passin_in_button));
        // Eight characters with no special symbol fail the complexity check.
        type(screen, R.id.re_password, "Abcdefg1");
        assertEquals("Password must contain at least one lowercase, uppercase letter, special symbol & one number!",
                click(screen, R.id.passin_in_button));
        type(screen, R.id.re_password, "Abcdef1!");
        // Both checks pass, so the empty confirmation field is reported next.
        assertEquals("Please Re Enter Password", click(screen, R.id.passin_in_button));
        type(screen, R.id.re_password_match, "Abcdef1?");
        // The confirmation differs only in its last character.
        assertEquals("Password does not match", click(screen, R.id.passin_in_button));
    }

    /**
     * A two-stage dialog. OK first sends the mobile number, and the OTP fields appear only after
     * the server answers. The same OK button then submits the OTP and the new password.
     */
    private static Dialog openForgotPassword(LoginActivity login, String mobile) {
        login.findViewById(R.id.forgot_password).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.f_mobile)).setText(mobile);
        dialog.findViewById(R.id.okf).performClick();
        waitUntil(() -> dialog.findViewById(R.id.f_otp_container).getVisibility() == View.VISIBLE);
        return dialog;
    }

    /**
     * Types the password into both fields, so only the OTP decides the outcome.
     */
    private static void submitNewPassword(Dialog dialog, String otp, String password) {
        ((EditText) dialog.findViewById(R.id.f_otp)).setText(otp);
        ((EditText) dialog.findViewById(R.id.f_password)).setText(password);
        ((EditText) dialog.findViewById(R.id.f_password_match)).setText(password);
        dialog.findViewById(R.id.okf).performClick();
    }

    @Test
    public void forgotPasswordSetsANewPasswordByOtp() {
        LoginActivity login = start(LoginActivity.class);
        Dialog dialog = openForgotPassword(login, MOBILE);
        assertEquals("OK", ((Button) dialog.findViewById(R.id.okf)).getText().toString());
        ((EditText) dialog.findViewById(R.id.f_otp)).setText(DealerServer.lastOtp(MOBILE));
        ((EditText) dialog.findViewById(R.id.f_password)).setText("Dealer@456");
        ((EditText) dialog.findViewById(R.id.f_password_match)).setText("dEALER@456");
        // The confirmation differs only in letter case, and it is reported as a mismatch.
        dialog.findViewById(R.id.okf).performClick();
        assertEquals("Password does not match", toast());
        submitNewPassword(dialog, DealerServer.lastOtp(MOBILE), "Dealer@456");
        // The dialog closing is the sign of success.
        waitUntil(() -> !dialog.isShowing());
        assertEquals("set password successfully", toast());

        // Login works with the new password.
        assertTrue(loginAs(MOBILE, "Dealer@456") instanceof MainActivity);
    }

    @Test
    public void forgotPasswordWithAWrongOtpKeepsTheDialog() {
        LoginActivity login = start(LoginActivity.class);
        Dialog dialog = openForgotPassword(login, MOBILE);
        // Picks an OTP that differs from the issued one: if the server sent "1111", it uses
        // "2222".
        String wrong = DealerServer.lastOtp(MOBILE).equals("1111") ? "2222" : "1111";
        submitNewPassword(dialog, wrong, "Dealer@456");
        waitUntil(() -> toast().equals("OTP doesn't match"));
        // A rejected OTP leaves the dialog open for another try.
        assertTrue(dialog.isShowing());
    }
}
