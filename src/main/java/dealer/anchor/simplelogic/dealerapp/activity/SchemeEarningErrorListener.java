package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

/**
 * Closes the activity's progress dialog first, then shows a single toast whose text is chosen by
 * the error's type.
 */
class SchemeEarningErrorListener implements b.a.b.s.a_2 {
    final Scheme_EarningSummary activity;

    SchemeEarningErrorListener(Scheme_EarningSummary scheme_EarningSummary) {
        this.activity = scheme_EarningSummary;
    }

    @Override
    public void a(b.a.b.x error) {
        this.activity.progressDialog.dismiss();
        // The instanceof checks run top to bottom and the first match wins, so reordering them can
        // change which text a type gets. Two separate branches both report a network error.
        if ((error instanceof b.a.b.w) || (error instanceof b.a.b.n)) {
            Toast.makeText(this.activity.getApplicationContext(), "Network Error", 1).show();
        } else if (error instanceof b.a.b.a_2) {
            Toast.makeText(this.activity.getApplicationContext(), "Server AuthFailureError  Error", 1).show();
        } else if (error instanceof b.a.b.v) {
            Toast.makeText(this.activity.getApplicationContext(), "Server   Error", 1).show();
        } else if (error instanceof b.a.b.l) {
            Toast.makeText(this.activity.getApplicationContext(), "Network   Error", 1).show();
        } else if (error instanceof b.a.b.o) {
            Toast.makeText(this.activity.getApplicationContext(), "ParseError   Error", 1).show();
        } else {
            // Any other type shows its own message.
            Toast.makeText(this.activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
