package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

/**
 * On any request error, returns to MainActivity, closes this screen and its dialog, then toasts.
 */
class ComplaintsErrorListener implements b.a.b.s.a_2 {
    final ComplaintsActivity activity;

    ComplaintsErrorListener(ComplaintsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.a.b.x error) {
        // Navigation and finish come before the toast, so the toasts use the application context,
        // not the finishing activity.
        Intent i = new Intent(activity, MainActivity.class);
        activity.startActivity(i);
        activity.finish();
        activity.progressDialog.dismiss();
        Toast toast;
        // Checked in order; an error matching none shows its own getMessage() text.
        if (error instanceof b.a.b.w || error instanceof b.a.b.n) {


            toast = Toast.makeText(activity.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);

        } else if (error instanceof b.a.b.a_2) {


            toast = Toast.makeText(activity.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.v) {


            toast = Toast.makeText(activity.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.l) {


            toast = Toast.makeText(activity.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.o) {


            toast = Toast.makeText(activity.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {


            toast = Toast.makeText(activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
