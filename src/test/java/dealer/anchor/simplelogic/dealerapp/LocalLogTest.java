/*
 * Exercises the claims and feedback log screens reached from the Customer Service list. open()
 * logs in through CustomerServiceTest, type() fills the form, the Submit button found by its label
 * saves the entry, and cards() reads the list back. Each saving test then starts the screen again
 * to check that the entry is read back from storage, not only shown.
 */
package dealer.anchor.simplelogic.dealerapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.activity.ClaimsActivity;
import dealer.anchor.simplelogic.dealerapp.activity.CustomerServiceActivity;
import dealer.anchor.simplelogic.dealerapp.activity.FeedBackActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/** The local claims and feedback logs (Room), opened from Customer Service. */
public class LocalLogTest extends AppTest {

    /**
     * Formats the current date as two-digit day, two-digit month and four-digit year joined by
     * dashes, the form each card begins with.
     */
    static String today() {
        return new SimpleDateFormat("dd-MM-yyyy").format(new Date());
    }

    /** Logs in and opens an entry of the Customer Service list. */
    static Activity open(String entry) {
        CustomerServiceActivity service = CustomerServiceTest.openCustomerService();
        return CustomerServiceTest.pick(service, entry);
    }

    /** Each card of the list as "date / text", after laying the list out. */
    static List<String> cards(Activity activity, int listId) {
        // A RecyclerView creates its rows only during layout, so the list is measured and laid out
        // at 360 by 2000 pixels first; rows below that height are not read.
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 2000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row is expected to hold a card whose first two children are the date and text
            // views; a row of any other shape fails with a cast error.
            ViewGroup card = (ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            out.add(((TextView) card.getChildAt(0)).getText() + " / " + ((TextView) card.getChildAt(1)).getText());
        }
        return out;
    }

    /** The form's Submit button (the layout gives it no id). */
    static Button submitButton(Activity activity) {
        return find(activity.getWindow().getDecorView(), "Submit");
    }

    /** The button showing text under view, or null. */
    static Button find(View view, String text) {
        // contentEquals compares the text as a CharSequence, so styled button text still matches;
        // the tree is searched depth first in child order and the first match wins.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = find(((ViewGroup) view).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    @Test
    public void claimIsLoggedAndKept() {
        ClaimsActivity claims = (ClaimsActivity) open("Claims Log");
        type(claims, R.id.tietCost, "250");
        type(claims, R.id.tietNewDescription, "Transport");
        submitButton(claims).performClick();
        // The card joins cost and claim as "cost : claim" after the date.
        String card = today() + " / 250 : Transport";
        waitUntil(() -> cards(claims, R.id.rvClaim).contains(card));
        // A saved claim clears the cost field.
        assertEquals("", ((TextView) claims.findViewById(R.id.tietCost)).getText().toString());

        // Opened again, the log reads the claim back from claims_table, newest first.
        ClaimsActivity again = start(ClaimsActivity.class);
        // The new screen fills its list after starting, so the test waits until at least one card
        // is shown.
        waitUntil(() -> !cards(again, R.id.rvClaim).isEmpty());
        assertEquals(card, cards(again, R.id.rvClaim).get(0));
    }

    @Test
    public void claimNeedsCostAndClaim() {
        ClaimsActivity claims = (ClaimsActivity) open("Claims Log");
        Button submit = submitButton(claims);
        submit.performClick();
        // With both fields empty, one combined message is shown; with only one field filled, the
        // message names the missing one.
        assertEquals("Please fill both cost and claim", toast());
        type(claims, R.id.tietNewDescription, "Transport");
        submit.performClick();
        assertEquals("Please fill the Cost", toast());
        // The claim text is emptied before the cost is typed, so only the claim is missing.
        type(claims, R.id.tietNewDescription, "");
        type(claims, R.id.tietCost, "250");
        submit.performClick();
        assertEquals("Please Enter the Claim", toast());
    }

    @Test
    public void feedbackIsLoggedAndKept() {
        FeedBackActivity feedback = (FeedBackActivity) open("Feedback Log");
        submitButton(feedback).performClick();
        assertEquals("Please fill the Feedback", toast());

        type(feedback, R.id.tietNewFeedback, "Quick delivery");
        submitButton(feedback).performClick();
        String card = today() + " / Quick delivery";
        waitUntil(() -> cards(feedback, R.id.rvFeedback).contains(card));

        FeedBackActivity again = start(FeedBackActivity.class);
        waitUntil(() -> !cards(again, R.id.rvFeedback).isEmpty());
        assertEquals(card, cards(again, R.id.rvFeedback).get(0));
    }
}
