package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

/**
 * Dismisses the parent's progress dialog, then shows its responseMessage centred. The message is
 * read when this runs.
 */
class ShowBrochureToastRunnable implements Runnable {
    final Brochures_Category_View.CategoryFetchTask owner;

    ShowBrochureToastRunnable(Brochures_Category_View.CategoryFetchTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.parent.progressDialog.dismiss();
        final Toast toast = Toast.makeText(owner.parent, owner.parent.message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
