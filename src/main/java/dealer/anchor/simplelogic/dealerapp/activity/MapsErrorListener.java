package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

/**
 * Turns a request error into a toast, checked in order; anything unmatched shows
 * error.getMessage().
 */
class MapsErrorListener implements b.a.b.s.a_2 {
    final MapsActivity activity;

    MapsErrorListener(MapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.a.b.x error) {
        Toast toast;
        activity.progressDialog.dismiss();
        // The activity is finished first, so the toasts use the application context, which
        // outlives it.
        activity.finish();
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
        // Dismissing an already closed dialog a second time does nothing.
        activity.progressDialog.dismiss();
    }
}
