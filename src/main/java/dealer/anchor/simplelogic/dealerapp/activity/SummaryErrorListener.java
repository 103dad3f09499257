package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

/**
 * On any error, this leaves the earning summary for MainActivity and then shows a toast chosen by
 * the error type.
 */
class SummaryErrorListener implements b.a.b.s.a_2 {
    final Scheme_EarningSummary summary;

    SummaryErrorListener(Scheme_EarningSummary summary) {
        this.summary = summary;
    }

    @Override
    public void a(b.a.b.x error) {
        // The screen is finished before the toast, so the toasts use the application context,
        // which outlives this activity.
        Intent i = new Intent(summary, MainActivity.class);
        summary.startActivity(i);
        summary.finish();
        Toast toast;
        // Types w and n show "Network Error", while l shows "Network   Error".
        if (error instanceof b.a.b.w || error instanceof b.a.b.n) {
            toast = Toast.makeText(summary.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.a_2) {
            toast = Toast.makeText(summary.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.v) {
            toast = Toast.makeText(summary.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.l) {
            toast = Toast.makeText(summary.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.o) {
            toast = Toast.makeText(summary.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(summary.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();

    }
}
