package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

class RegisterErrorHandler implements b.a.b.s.a_2 {
    final RegisterScreen2 screen;

    RegisterErrorHandler(RegisterScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public void a(b.a.b.x error) {
        String message;
        // The error's type picks the message. Two separate checks give the same offline text, and
        // unmatched types fall back to the error's own message.
        if (error instanceof b.a.b.w || error instanceof b.a.b.n) {
            message = "your internet connection is not working, saving locally. Please sync when Internet is available";
        } else if (error instanceof b.a.b.a_2) {
            message = "Server AuthFailureError  Error";
        } else if (error instanceof b.a.b.v) {
            message = "Server   Error";
        } else if (error instanceof b.a.b.l) {
            message = "your internet connection is not working, saving locally. Please sync when Internet is available";
        } else if (error instanceof b.a.b.o) {
            message = "ParseError   Error";
        } else {
            message = error.getMessage();
        }
        Toast toast = Toast.makeText(this.screen, message, Toast.LENGTH_LONG);
        toast.show();
        // Dismissed after the toast for every error type.
        this.screen.progressDialog.dismiss();
    }
}
