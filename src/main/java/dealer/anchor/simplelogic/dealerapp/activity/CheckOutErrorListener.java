package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

class CheckOutErrorListener implements b.a.b.s.a_2 {
    private final CheckOut checkOut;

    CheckOutErrorListener(CheckOut checkOut) {
        this.checkOut = checkOut;
    }

    @Override
    public void a(b.a.b.x error) {
        // The dismissal is posted to the UI thread rather than run inline.
        checkOut.runOnUiThread(new DialogDismissRunnable(this));
        Toast toast;
        // The first matching type wins, and two different types share "Network Error". Any other
        // type shows the error's own message.
        if (error instanceof b.a.b.w || error instanceof b.a.b.n)
            toast = Toast.makeText(checkOut, "Network Error", Toast.LENGTH_LONG);
        else if (error instanceof b.a.b.a_2)
            toast = Toast.makeText(checkOut, "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        else if (error instanceof b.a.b.v)
            toast = Toast.makeText(checkOut, "Server   Error", Toast.LENGTH_LONG);
        else if (error instanceof b.a.b.l)
            toast = Toast.makeText(checkOut, "Network   Error", Toast.LENGTH_LONG);
        else if (error instanceof b.a.b.o)
            toast = Toast.makeText(checkOut, "ParseError   Error", Toast.LENGTH_LONG);
        else
            toast = Toast.makeText(checkOut, error.getMessage(), Toast.LENGTH_LONG);
        toast.show();
    }
}
