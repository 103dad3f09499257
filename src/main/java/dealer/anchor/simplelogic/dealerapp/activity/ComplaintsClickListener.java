package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

/**
 * Forwards every click to ComplaintsActivity.handleClick, whichever view was clicked.
 */
class ComplaintsClickListener implements View.OnClickListener
{
    final ComplaintsActivity complaints;

    ComplaintsClickListener(ComplaintsActivity complaints)
    {
        //init
        this.complaints=complaints;
    }

    @Override
    public void onClick(View v)
    {
        // delegating the click to the activity
        complaints.handleClick();
    }
}
