/*
 * Shows a centered "Record not exist" toast on the brochure category activity, then starts
 * MainActivity and finishes the category activity, so the user is sent back there.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

class RecordNotFoundRedirect implements Runnable {
    final Brochures_Category_View.CategoryUserFetchTask categoryView;

    RecordNotFoundRedirect(Brochures_Category_View.CategoryUserFetchTask task) {
        this.categoryView = task;
    }

    @Override
    public void run() {
        Toast toast = Toast.makeText(categoryView.outer, "Record not exist", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        Intent intent = new Intent(categoryView.outer, MainActivity.class);
        categoryView.outer.startActivity(intent);
        categoryView.outer.finish();
    }
}
