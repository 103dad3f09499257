/*
 * Handles a failed Volley request from Target_Summary2: logs the error, shows a centered long
 * toast, closes its progress dialog and sends the user to Target_REYC_Main.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;
import android.view.Gravity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TargetSummaryErrorListener2 implements Response.ErrorListener{
    final Target_Summary2 targetSummary;

    TargetSummaryErrorListener2(Target_Summary2 summary) {
        this.targetSummary = summary;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.i("volley", "error: " + error);
        Toast toast = Toast.makeText(this.targetSummary, "Some server error occurred. Please Contact IT team.", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // The dialog is dismissed before finish so its window is not leaked, and CLEAR_TOP removes
        // screens stacked above an existing Target_REYC_Main.
        this.targetSummary.progressDialog.dismiss();
        Intent intent = new Intent(this.targetSummary, Target_REYC_Main.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.targetSummary.startActivity(intent);
        this.targetSummary.finish();
    }
}
