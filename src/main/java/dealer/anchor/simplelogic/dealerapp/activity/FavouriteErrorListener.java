package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

/**
 * Handles request errors on the favourite order screen.
 */
class FavouriteErrorListener implements b.a.b.s.a_2 {

    final Favourite_Order order;

    FavouriteErrorListener(Favourite_Order order) {
        this.order=order;
    }

    @Override
    public void a(b.a.b.x error) {
        Toast t;
        // Re-enabled before any toast, whatever the error, so the user can retry the download.
        order.downloadContainer.setEnabled(true);
        order.downloadContainer.setClickable(true);
        // Type checks run in order and the first match decides the message. Unknown types show the
        // error's own message.
        if ((error instanceof b.a.b.w) || (error instanceof b.a.b.n)) {
            t = Toast.makeText(order.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.a_2) {
            t = Toast.makeText(order.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.v) {
            t = Toast.makeText(order.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.l) {
            t = Toast.makeText(order.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.o) {
            t = Toast.makeText(order.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            t = Toast.makeText(order.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        }
        t.show();
    }
}
