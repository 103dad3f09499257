/*
 * Handles a failed order sync request. It closes the sync dialog and puts the Save button back to
 * usable with its "Save" label. It then shows a long toast chosen by the VolleyError subtype,
 * falling back to the error's own message for other types.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class VolleyErrorListener implements Response.ErrorListener {
    final OrderSyncRunnable owner;

    VolleyErrorListener(OrderSyncRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The button is reset before the toast, so the user can retry whichever error occurred.
        owner.owner.outer.syncDialog.dismiss();
        owner.owner.outer.saveButton.setClickable(true);
        owner.owner.outer.saveButton.setEnabled(true);
        owner.owner.outer.saveButton.setText("Save");
        Toast toast;
        // The order of these tests matters: in Volley, NoConnectionError is a subclass of
        // NetworkError. A lost connection therefore gets "Network Error" here and never reaches
        // the later NetworkError test.
        if (error instanceof TimeoutError || error instanceof NoConnectionError)
            toast = Toast.makeText(owner.owner.outer.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        else if (error instanceof AuthFailureError)
            toast = Toast.makeText(owner.owner.outer.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        else if (error instanceof ServerError)
            toast = Toast.makeText(owner.owner.outer.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        else if (error instanceof NetworkError)
            toast = Toast.makeText(owner.owner.outer.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        else if (error instanceof ParseError)
            toast = Toast.makeText(owner.owner.outer.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        else
            toast = Toast.makeText(owner.owner.outer.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        toast.show();
        owner.owner.outer.syncDialog.dismiss();
    }
}
