/*
 * Runnable that shows the category activity's message as a long toast centred on screen, then
 * opens MainActivity and finishes the category activity.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

    class BrochureCategoryExitTask implements Runnable {
        final Brochures_Category_View.CategoryUserFetchTask outer;

        BrochureCategoryExitTask( Brochures_Category_View.CategoryUserFetchTask outer) {
            this.outer = outer;
        }

        @Override
        public void run() {
            Toast toast = Toast.makeText(outer.activity, outer.activity.message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            Intent intent = new Intent(outer.activity,MainActivity.class);
            outer.activity.startActivity(intent);
            // Because finish() comes after startActivity, Back from MainActivity does not return
            // to this screen.
            outer.activity.finish();
        }
    }
