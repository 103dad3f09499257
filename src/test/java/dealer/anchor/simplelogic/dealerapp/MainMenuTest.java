/*
 * Checks the main screen's drawer and logging out. drawerItem() opens the drawer through the
 * toolbar toggle and taps an entry by position: 1 About, 2 Contact us, 3 Help and 4 logout.
 * answerYes() confirms the dialog that follows, and assertLoggedOut() checks that Login is started
 * on a fresh task while Main finishes. The About and Contact us tests grant CALL_PHONE and inspect
 * the call, mail and web intents each screen starts.
 */
package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.activity.About_Metal;
import dealer.anchor.simplelogic.dealerapp.activity.Contact_Us;
import dealer.anchor.simplelogic.dealerapp.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The left drawer of Main (pages, About, Contact us) and logging out. */
public class MainMenuTest extends AppTest {

    /** Opens the drawer with the toolbar toggle and taps the item at this position. */
    private static void drawerItem(Activity main, int position) {
        // Every ImageButton among the toolbar's children is clicked, and these include the
        // navigation toggle that opens the drawer.
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Idling the main looper lets the drawer open and its list lay out; without it, the view
        // holder lookup below can return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idled again so that the click's page change or started activity has happened before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertLoggedOut(Activity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The mask keeps just these two bits, so extra flags on the intent do not fail the check,
        // while a missing one does.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, intent.getFlags() & flags);
        // Main must also be finishing, so it does not stay behind Login.
        assertTrue(main.isFinishing());
    }

    private static void answerYes() {
        // The cast needs the latest dialog to be a support-library AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logoutFromTheDrawerReturnsToLogin() {
        Activity main = login();
        // Position 4 is the logout entry, which asks for confirmation before logging out.
        drawerItem(main, 4);
        answerYes();
        assertLoggedOut(main);
    }

    @Test
    public void backOnMainAsksThenLogsOut() {
        Activity main = login();
        // Back on Main shows the same confirmation as the logout entry.
        main.onBackPressed();
        answerYes();
        assertLoggedOut(main);
    }

    @Test
    public void drawerPagesShowTheirTitle() {
        Activity main = login();
        TextView text = main.findViewById(R.id.text);
        assertEquals("Home", text.getText().toString());
        drawerItem(main, 3);
        // The title view is looked up again after switching to Help rather than reusing the Home
        // reference.
        text = main.findViewById(R.id.text);
        assertEquals("Help", text.getText().toString());
        // Tapping the page title shows the title as a toast.
        text.performClick();
        assertEquals("Help", toast());
    }

    @Test
    public void aboutUsCallsMailsAndOpensTheWebsite() {
        Activity main = login();
        drawerItem(main, 1);
        // Opening About finishes Main.
        assertTrue(main.isFinishing());
        Activity about = next(main);
        assertTrue(about instanceof About_Metal);
        // CALL_PHONE is granted before the tap so the screen starts a direct call intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        about.findViewById(R.id.phonenext).performClick();
        Intent call = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:1800 000 0001", call.getData().toString());

        about.findViewById(R.id.email1).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        // The mail intent targets one mail app's compose activity by class name and carries a
        // single recipient.
        assertEquals("com.google.android.gm.ComposeActivityGmail", mail.getComponent().getClassName());
        assertArrayEquals(new String[]{"care@brightline.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        about.findViewById(R.id.webtext).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.brightline.example", web.getDataString());
    }

    @Test
    public void contactUsShowsTheServersContacts() {
        Activity main = login();
        drawerItem(main, 2);
        Activity contact = next(main);
        assertTrue(contact instanceof Contact_Us);
        TextView phone = contact.findViewById(R.id.phonenext);
        // The contacts come from the server, so the test waits until the phone field holds the
        // fetched number.
        waitUntil(() -> phone.getText().toString().equals("18002000100"));
        assertEquals("Service", ((TextView) contact.findViewById(R.id.Metal_Header)).getText().toString());
        assertEquals("care@example.com", ((TextView) contact.findViewById(R.id.email1)).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        phone.performClick();
        Intent call = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call uses the number as fetched, with no spaces.
        assertEquals("tel:18002000100", call.getData().toString());
    }
}
