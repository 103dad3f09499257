/*
 * Runs for the scheme earning summary's refresher. It removes the loading placeholder, shows the
 * screen's message as a centered toast and sends the user back to MainActivity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class SchemeSummaryRunnable implements Runnable
{
    final Scheme_EarningSummary.SchemeEarningSummaryRefresher outer;

    SchemeSummaryRunnable(Scheme_EarningSummary.SchemeEarningSummaryRefresher r)
    {
        //init
        this.outer=r;
    }

    /**
     * The shimmer is hidden first so the placeholder does not stay up behind the toast. The
     * activity is finished after MainActivity starts, so this screen is not left in the back
     * stack.
     */
    @Override
    public void run()
    {
        // hiding the progress view
        outer.parent.recyclerView.hideShimmerAdapter();

        // creating toast
        Toast toast= Toast.makeText(outer.parent,outer.parent.message,Toast.LENGTH_LONG);
        // set gravity
        toast.setGravity(Gravity.CENTER,0,0);
        // show toast
        toast.show();

        // menu
        Intent outstandingDetails=new Intent(outer.parent, MainActivity.class);
        // menu
        outer.parent.startActivity(outstandingDetails);
        // finish
        outer.parent.finish();
    }
}
