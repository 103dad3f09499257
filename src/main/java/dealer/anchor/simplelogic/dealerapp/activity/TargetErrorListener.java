/*
 * On any Volley error for the target screen, it logs the error and shows a generic centred
 * server-error toast. It then closes the dialog and returns to Target_REYC_Main, finishing this
 * screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

class TargetErrorListener implements Response.ErrorListener {
    private final Target_REYCLE targetActivity;

    TargetErrorListener(Target_REYCLE targetActivity) {
        this.targetActivity = targetActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.i("volley", "error: " + error);
        Toast toast = Toast.makeText(targetActivity, "Some server error occurred. Please Contact IT team.", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        targetActivity.progressDialog.dismiss();
        Intent intent = new Intent(targetActivity, Target_REYC_Main.class);
        // If Target_REYC_Main is already in the task, CLEAR_TOP closes the activities above it
        // instead of adding another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        targetActivity.startActivity(intent);
        targetActivity.finish();
    }
}
