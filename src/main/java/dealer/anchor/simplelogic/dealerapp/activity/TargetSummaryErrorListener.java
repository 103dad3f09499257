/*
 * Handles every failed Target_Summary1 request the same way, whatever the error type: the error is
 * only logged, the user sees a fixed message, and control goes back to Target_REYC_Main.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error callback for Target_Summary1. Shows a toast,
 * dismisses the loading dialog, and navigates back to Target_REYC_Main.
 */
class TargetSummaryErrorListener implements Response.ErrorListener {

    final Target_Summary1 summary;

    TargetSummaryErrorListener(Target_Summary1 summary) {
        this.summary = summary;
    }

    public void onErrorResponse(VolleyError error) {
        Log.i("volley", "error: " + error);
        Toast toast= Toast.makeText(summary,
                "Some server error occurred. Please Contact IT team.", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        summary.progressDialog.dismiss();
        Intent i = new Intent(summary, Target_REYC_Main.class);
        // If Target_REYC_Main is already in the task, CLEAR_TOP closes the activities above it
        // instead of stacking another copy. finish() then removes this screen.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        summary.startActivity(i);
        summary.finish();
    }
}
