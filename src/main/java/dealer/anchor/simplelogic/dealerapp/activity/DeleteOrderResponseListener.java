package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

/**
 * Reply to the delete-pseudo-order request from CheckOut: stores it for CheckUserTask and runs
 * that task.
 */
class DeleteOrderResponseListener implements Response.Listener<String> {
    final CheckOut checkOut;

    DeleteOrderResponseListener(CheckOut checkOut) {
        this.checkOut = checkOut;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        CheckOut.responseJson = response;
        checkOut.new CheckUserTask().execute(response);
    }
}
