package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import android.view.Gravity;

class RecordNotFoundRunnable6 implements Runnable {
    final Scheme_Details.SchemeDetailsErrorTask outer;

    RecordNotFoundRunnable6(Scheme_Details.SchemeDetailsErrorTask schemeDetailsErrorTask) {
        this.outer = schemeDetailsErrorTask;
    }

    public void run() {
        this.outer.activity.recyclerView.hideShimmerAdapter();
        Toast makeText = Toast.makeText(this.outer.activity, "Record not exist", Toast.LENGTH_LONG);
        makeText.setGravity(Gravity.CENTER, 0, 0);
        makeText.show();
        // The scheme list is emptied after the toast, and the list is then set to INVISIBLE (4).
        this.outer.activity.items.clear();
        this.outer.activity.recyclerView.setVisibility(4);
    }
}
