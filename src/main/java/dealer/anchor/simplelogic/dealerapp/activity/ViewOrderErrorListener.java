/*
 * Handles a failed Volley request from the View_Order screen. It posts a
 * ProgressDialogFinishRunnable to the UI thread, then shows a long toast chosen by the error type.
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

class ViewOrderErrorListener
  implements Response.ErrorListener
{
  final View_Order order;

  ViewOrderErrorListener(View_Order paramView_Order)
  {
    order = paramView_Order;
  }
  
  @Override
  public void onErrorResponse(VolleyError paramVolleyError)
  {
    // runOnUiThread runs the runnable at once when already on the UI thread and queues it
    // otherwise, so the toast below may appear before it runs.
    order.runOnUiThread(new ProgressDialogFinishRunnable(this));
    // TimeoutError and NoConnectionError are tested before NetworkError because NoConnectionError
    // subclasses NetworkError in Volley; otherwise it would get "Network   Error".
    if (((paramVolleyError instanceof TimeoutError)) || ((paramVolleyError instanceof NoConnectionError))) {
      Toast.makeText(order, "Network Error", Toast.LENGTH_LONG).show();
    } else if ((paramVolleyError instanceof AuthFailureError)) {
      Toast.makeText(order, "Server AuthFailureError  Error", Toast.LENGTH_LONG).show();
    } else if ((paramVolleyError instanceof ServerError)) {
      Toast.makeText(order, "Server   Error", Toast.LENGTH_LONG).show();
    } else if ((paramVolleyError instanceof NetworkError)) {
      Toast.makeText(order, "Network   Error", Toast.LENGTH_LONG).show();
    } else if ((paramVolleyError instanceof ParseError)) {
      Toast.makeText(order, "ParseError   Error", Toast.LENGTH_LONG).show();
    } else {
      // Other error types show the error's own message.
      Toast.makeText(order, paramVolleyError.getMessage(), Toast.LENGTH_LONG).show();
    }
  }
}
