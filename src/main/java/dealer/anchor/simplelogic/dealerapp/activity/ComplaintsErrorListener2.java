package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

    /**
     * Turns a failed complaints request into a toast. The first two error types and b.a.b.l all
     * report a network error. Unmatched types show error.getMessage().
     */
    class ComplaintsErrorListener2 implements b.a.b.s.a_2 {
        final ComplaintsActivity outer;

        ComplaintsErrorListener2(ComplaintsActivity outer) {
            this.outer = outer;
        }

        @Override
        public void a(b.a.b.x error) {
            outer.progressDialog.dismiss();

            Toast toast;
            if ((error instanceof b.a.b.w) || (error instanceof b.a.b.n)) {
                // The application context keeps the toast independent of this activity's window.
                toast = Toast.makeText(outer.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
            } else if (error instanceof b.a.b.a_2) {
                toast = Toast.makeText(outer.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
            } else if (error instanceof b.a.b.v) {
                toast = Toast.makeText(outer.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
            } else if (error instanceof b.a.b.l) {
                toast = Toast.makeText(outer.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);

            } else if (error instanceof b.a.b.o) {
                toast = Toast.makeText(outer.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
            } else {
                toast = Toast.makeText(outer.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
            }

            toast.show();

            outer.progressDialog.dismiss();
        }
    }
