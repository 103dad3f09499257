/*
 * Closes the complaints screen's progress dialog and shows a centred long toast saying that no
 * sub-categories exist.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.widget.Toast;

class SubCategoryMissingRunnable implements Runnable{
    final ComplaintsActivity.ComplaintLoadTask owner;

    SubCategoryMissingRunnable( ComplaintsActivity.ComplaintLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        //error message, no data found
        owner.outer.progressDialog.dismiss();
        Toast toast = Toast.makeText(owner.outer, "Sub Categories doesn't exist", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
