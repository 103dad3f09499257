package dealer.anchor.simplelogic.dealerapp.adapter;

import android.app.Activity;
import android.widget.Toast;

class ErrorListener implements b.a.b.s.a_2 {
    final OrderListAdapter owner;

    ErrorListener(OrderListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void a(b.a.b.x error) {
        ((Activity)this.owner.context).runOnUiThread(new DismissDialogRunnable3(this));
        Toast toast;
        // These two types share the generic network message. Unmatched types show the error's own
        // message. 1 is Toast.LENGTH_LONG.
        if (!(error instanceof b.a.b.w) && !(error instanceof b.a.b.n)) {
            if (error instanceof b.a.b.a_2) {
                toast = Toast.makeText(this.owner.context, "Server AuthFailureError  Error", 1);
            } else if (error instanceof b.a.b.v) {
                toast = Toast.makeText(this.owner.context, "Server   Error", 1);
            } else if (error instanceof b.a.b.l) {
                toast = Toast.makeText(this.owner.context, "Network   Error", 1);
            } else if (error instanceof b.a.b.o) {
                toast = Toast.makeText(this.owner.context, "ParseError   Error", 1);
            } else {
                toast = Toast.makeText(this.owner.context, error.getMessage(), 1);
            }
        } else {
            toast = Toast.makeText(this.owner.context, "Network Error", 1);
        }

        toast.show();
    }
}
