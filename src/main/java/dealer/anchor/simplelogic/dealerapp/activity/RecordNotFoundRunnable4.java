/*
 * Runs when a brochure category fetch finds no records. It shows a centred "Record Not Found"
 * toast, goes back to Brochures by starting it and finishing the category view, and dismisses the
 * progress dialog after that.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class RecordNotFoundRunnable4 implements Runnable {
    final Brochures_Category_View.CategoryFetchTask task;

    RecordNotFoundRunnable4(Brochures_Category_View.CategoryFetchTask task) {

        this.task = task;
    }

    @Override
    public void run() {
        Toast toast;
        toast = Toast.makeText(task.outer, "Record Not Found", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent i = new Intent(task.outer, Brochures.class);
        task.outer.startActivity(i);
        task.outer.finish();
        task.outer.progressDialog.dismiss();
    }
}
