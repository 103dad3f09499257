package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

/**
 * Error callback reached through a FavouriteReplicateRunnable. The screen it acts on is
 * source.owner.parent, whose progressDialog must already exist.
 */
class InvoiceErrorListener implements b.a.b.s.a_2
{
    final FavouriteReplicateRunnable source;

    InvoiceErrorListener(FavouriteReplicateRunnable src)
    {
        // init
        this.source=src;
    }

    @Override

    public void a(b.a.b.x error)
    {
        // progress dialog dismiss
        source.owner.parent.progressDialog.dismiss();

        // Branches are checked in order and the first match wins. Every toast uses the parent's
        // application context.
        Toast toast;

        // message depends on the kind of error


        if (error instanceof b.a.b.w || error instanceof b.a.b.n) {
            toast = Toast.makeText(source.owner.parent.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.a_2) {
            toast = Toast.makeText(source.owner.parent.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.v) {
            toast = Toast.makeText(source.owner.parent.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.l) {
            toast = Toast.makeText(source.owner.parent.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof b.a.b.o) {
            toast = Toast.makeText(source.owner.parent.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            toast = Toast.makeText(source.owner.parent.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);    // remaining errors show their own message
        }

        toast.show();


        // progress dialog dismiss
        source.owner.parent.progressDialog.dismiss();

    }
}
