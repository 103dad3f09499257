package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

class VolleyErrorResponseListener implements b.a.b.s.a_2 {
    final Scheme_Filter_Activity activity;

    VolleyErrorResponseListener(Scheme_Filter_Activity schemeFilterActivity) {
        this.activity = schemeFilterActivity;
    }

    @Override
    public void a(b.a.b.x error) {
        // This is dismissed first, and progressDialog must be non-null here.
        this.activity.progressDialog.dismiss();
        // Checks run in order and the first matching type picks the toast. Unmatched errors show
        // getMessage().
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
            Toast.makeText(this.activity.getApplicationContext(), error.getMessage(), 1).show();
        }
        // Every error, of any type, returns to MainActivity and finishes this screen.
        Intent intent = new Intent(this.activity.getApplicationContext(), MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
