package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

/**
 * Shows a toast chosen by the error's type on the registration screen, then always dismisses its
 * progress dialog.
 */
class RegisterErrorListener implements b.a.b.s.a_2 {
    final RegisterScreen1 screen;

    RegisterErrorListener(RegisterScreen1 screen) {
        this.screen = screen;
    }

    @Override
    public void a(b.a.b.x error) {
        Toast toast;
        // Types w, n and l all show the same text, which says the data is saved locally for a
        // later sync.
        if (error instanceof b.a.b.w || error instanceof b.a.b.n) {
            toast = Toast.makeText(screen, "your internet connection is not working, saving locally. Please sync when Internet is available", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.a_2) {
            toast = Toast.makeText(screen, "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.v) {
            toast = Toast.makeText(screen, "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.l) {
            toast = Toast.makeText(screen, "your internet connection is not working, saving locally. Please sync when Internet is available", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.o) {
            toast = Toast.makeText(screen, "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            // Any other error type shows its own message text.
            toast = Toast.makeText(screen, error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
        screen.progressDialog.dismiss();

    }
}
