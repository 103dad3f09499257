package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

/**
 * Error callback for CreateOrder. It hides the progress dialog and shows a toast chosen by the
 * error's type, leaving the user on the order screen.
 */
class CreateOrderErrorListener implements b.a.b.s.a_2
{
    final CreateOrder order;

    CreateOrderErrorListener(CreateOrder order)
    {
        //init
        this.order=order;
    }

    @Override
    public void a(b.a.b.x error)
    {
        // progress dialog dismiss
        order.progressDialog.dismiss();

        // Branches are checked in order and the first match wins. The final branch shows the
        // error's own message.
        Toast toast;

        // message depends on the kind of error


        if (error instanceof b.a.b.w || error instanceof b.a.b.n) {
            toast = Toast.makeText(order.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.a_2) {
            toast = Toast.makeText(order.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.v) {
            toast = Toast.makeText(order.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.l) {
            toast = Toast.makeText(order.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.o) {
            toast = Toast.makeText(order.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(order.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);    // remaining errors show their own message
        }

        toast.show();


        // progress dialog dismiss
        order.progressDialog.dismiss();

    }
}
