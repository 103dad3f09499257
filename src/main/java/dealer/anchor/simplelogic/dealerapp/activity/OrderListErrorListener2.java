package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

class OrderListErrorListener2 implements b.a.b.s.a_2 {
    final OrderList list;

    OrderListErrorListener2(OrderList list) {
        this.list = list;
    }

    @Override
    public void a(b.a.b.x error) {
        // Re-enables the download control first, so the user can retry after any error.
        list.downloadContainer.setEnabled(true);
        list.downloadContainer.setClickable(true);
        Toast toast;
        // Error kinds are checked in this order; the first match picks the text, and the rest fall
        // back to getMessage().
        if (error instanceof b.a.b.w || error instanceof b.a.b.n) {


            toast = Toast.makeText(list.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);

        } else if (error instanceof b.a.b.a_2) {


            toast = Toast.makeText(list.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.v) {


            toast = Toast.makeText(list.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.l) {


            toast = Toast.makeText(list.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.o) {


            toast = Toast.makeText(list.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {


            toast = Toast.makeText(list.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
