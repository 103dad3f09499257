package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

/**
 * Dismisses the dialog on the UI thread first, then picks toast text by error class. The first
 * matching instanceof wins.
 */
class OrderListErrorListener implements b.a.b.s.a_2 {
    final OrderList list;

    OrderListErrorListener(OrderList list) {
        this.list = list;
    }

    @Override
    public void a(b.a.b.x error) {
        this.list.runOnUiThread(new DismissDialogRunnable3(this));
        if ((error instanceof b.a.b.w) || (error instanceof b.a.b.n)) {
            Toast.makeText(this.list, "Network Error", 1).show();
        } else if (error instanceof b.a.b.a_2) {
            Toast.makeText(this.list, "Server AuthFailureError  Error", 1).show();
        } else if (error instanceof b.a.b.v) {
            Toast.makeText(this.list, "Server   Error", 1).show();
        } else if (error instanceof b.a.b.l) {
            Toast.makeText(this.list, "Network   Error", 1).show();
        } else if (error instanceof b.a.b.o) {
            Toast.makeText(this.list, "ParseError   Error", 1).show();
        } else {
            // Any other error type shows its own message text.
            Toast.makeText(this.list, error.getMessage(), 1).show();
        }
    }
}
