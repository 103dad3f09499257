package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.widget.Toast;

    class TargetErrorListener2 implements b.a.b.s.a_2 {
        final Target_List outer;

        TargetErrorListener2(Target_List outer) {
            this.outer = outer;
        }

        @Override
        public void a(b.a.b.x error) {
            Toast toast;

            // Navigation comes first, so every error type returns the user to MainActivity and
            // closes the target list.
            Intent intent = new Intent(
                    outer, MainActivity.class);

            outer.startActivity(intent);
            outer.finish();

            if ((error instanceof b.a.b.w) || (error instanceof b.a.b.n)) {
                // The application context keeps the toast valid after this activity has finished.
                // The first two types and b.a.b.l all report a network error.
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
        }
    }
