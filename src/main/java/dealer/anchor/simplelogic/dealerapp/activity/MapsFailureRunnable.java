/*
 * Runs on the maps screen's task when it fails. It dismisses the progress dialog, shows the
 * screen's message as a centered long toast and finishes the activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class MapsFailureRunnable implements Runnable
{
    final MapsActivity.MapsActivityTask outer;

    MapsFailureRunnable(MapsActivity.MapsActivityTask task)
    {
        //init
        this.outer=task;
    }
    /**
     * It dismisses a dialog, shows a toast and finishes the activity, so it must run on the main
     * thread.
     */
    @Override
    public void run()
    {
        // progress dialog dismiss
        outer.parent.progressDialog.dismiss();

        // creating toast
        Toast toast= Toast.makeText(outer.parent,outer.parent.message,Toast.LENGTH_LONG);
        // set gravity
        toast.setGravity(Gravity.CENTER,0,0);
        // show toast
        toast.show();
        // finish
        outer.parent.finish();
    }
}
