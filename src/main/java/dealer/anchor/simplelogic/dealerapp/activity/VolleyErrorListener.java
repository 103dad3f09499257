package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

/**
 * Error path of the order sync. The dialog is closed and the save button restored to "Save" first,
 * so the user can retry whatever the error was.
 */
class VolleyErrorListener implements b.a.b.s.a_2 {
    final OrderSyncRunnable owner;

    VolleyErrorListener(OrderSyncRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void a(b.a.b.x error) {
        owner.owner.outer.syncDialog.dismiss();
        owner.owner.outer.saveButton.setClickable(true);
        owner.owner.outer.saveButton.setEnabled(true);
        owner.owner.outer.saveButton.setText("Save");
        Toast toast;
        // The first matching class check picks the toast text. Any other error class shows
        // error.getMessage().
        if (error instanceof b.a.b.w || error instanceof b.a.b.n)
            toast = Toast.makeText(owner.owner.outer.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        else if (error instanceof b.a.b.a_2)
            toast = Toast.makeText(owner.owner.outer.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        else if (error instanceof b.a.b.v)
            toast = Toast.makeText(owner.owner.outer.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        else if (error instanceof b.a.b.l)
            toast = Toast.makeText(owner.owner.outer.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        else if (error instanceof b.a.b.o)
            toast = Toast.makeText(owner.owner.outer.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        else
            toast = Toast.makeText(owner.owner.outer.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        toast.show();
        // The dialog is closed again after the toast, so it is closed even if the dismiss above
        // ran early.
        owner.owner.outer.syncDialog.dismiss();
    }
}
