package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

    /**
     * Shows a failed registration request as a toast. The first two error types and b.a.b.l share
     * the offline, saved-locally message. Unmatched types show their own message.
     */
    class RegisterErrorListener2 implements b.a.b.s.a_2 {
        final RegisterScreen2 outer;

        RegisterErrorListener2( RegisterScreen2 outer) {
            this.outer = outer;
        }

        @Override
        public void a(b.a.b.x error) {
            Toast toast;

            if ((error instanceof b.a.b.w) || (error instanceof b.a.b.n)) {
                toast = Toast.makeText(outer,
                        "your internet connection is not working, saving locally. Please sync when Internet is available",
                        Toast.LENGTH_LONG);
            } else if (error instanceof b.a.b.a_2) {
                toast = Toast.makeText(outer, "Server AuthFailureError  Error", Toast.LENGTH_LONG);
            } else if (error instanceof b.a.b.v) {
                toast = Toast.makeText(outer, "Server   Error", Toast.LENGTH_LONG);
            } else if (error instanceof b.a.b.l) {
                toast = Toast.makeText(outer,
                        "your internet connection is not working, saving locally. Please sync when Internet is available",
                        Toast.LENGTH_LONG);

            } else if (error instanceof b.a.b.o) {
                toast = Toast.makeText(outer, "ParseError   Error", Toast.LENGTH_LONG);
            } else {
                toast = Toast.makeText(outer, error.getMessage(), Toast.LENGTH_LONG);
            }

            toast.show();
            // Every branch dismisses the dialog, after the toast is shown.
            outer.progressDialog.dismiss();
        }
    }
