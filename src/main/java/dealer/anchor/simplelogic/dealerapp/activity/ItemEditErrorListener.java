/*
 * Handles a failed Volley request started from ItemEditLocationRunnable on the item edit screen.
 * It dismisses the progress dialog, restores the Save button to a clickable, enabled state with
 * its "Save" label, and shows a long toast chosen by the error's class.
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

class ItemEditErrorListener implements Response.ErrorListener {
    final ItemEditLocationRunnable holder;

    ItemEditErrorListener(ItemEditLocationRunnable holder) {
        this.holder = holder;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        //dismiss the progressDialog
        holder.itemEdit.activity.progressDialog.dismiss();
        // Re-enabling the button here lets the user try the save again after any failure.
        holder.itemEdit.activity.addMoreButton.setClickable(true);
        holder.itemEdit.activity.addMoreButton.setEnabled(true);
        holder.itemEdit.activity.addMoreButton.setText("Save");
        Toast t;

        // NoConnectionError is a NetworkError subclass in Volley, so it is tested first and gets
        // "Network Error" rather than the spaced "Network   Error". Any type not matched shows the
        // error's own message.
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
            t = Toast.makeText(holder.itemEdit.activity.getApplicationContext(), "Network Error", Toast.LENGTH_LONG);
        } else if (error instanceof AuthFailureError) {
            t = Toast.makeText(holder.itemEdit.activity.getApplicationContext(), "Server AuthFailureError  Error", Toast.LENGTH_LONG);
        } else if (error instanceof ServerError) {
            t = Toast.makeText(holder.itemEdit.activity.getApplicationContext(), "Server   Error", Toast.LENGTH_LONG);
        } else if (error instanceof NetworkError) {
            t = Toast.makeText(holder.itemEdit.activity.getApplicationContext(), "Network   Error", Toast.LENGTH_LONG);
        } else if (error instanceof ParseError) {
            t = Toast.makeText(holder.itemEdit.activity.getApplicationContext(), "ParseError   Error", Toast.LENGTH_LONG);
        } else {
            t = Toast.makeText(holder.itemEdit.activity.getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
        }

        t.show();
        holder.itemEdit.activity.progressDialog.dismiss();
    }
}
