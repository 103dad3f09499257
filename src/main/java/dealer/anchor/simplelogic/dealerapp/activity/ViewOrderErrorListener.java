package dealer.anchor.simplelogic.dealerapp.activity;

import android.widget.Toast;

class ViewOrderErrorListener
  implements b.a.b.s.a_2
{
  final View_Order order;

  ViewOrderErrorListener(View_Order paramView_Order)
  {
    order = paramView_Order;
  }
  
  @Override
  public void a(b.a.b.x paramVolleyError)
  {
    // runOnUiThread runs the task at once when already on the UI thread, otherwise queues it. So
    // it may run before the toast below.
    order.runOnUiThread(new ViewOrderFinishRunnable(this));
    // Checked in order; the first matching type wins. Unmatched types show the error's own
    // message.
    if (((paramVolleyError instanceof b.a.b.w)) || ((paramVolleyError instanceof b.a.b.n))) {
      Toast.makeText(order, "Network Error", 1).show();
    } else if ((paramVolleyError instanceof b.a.b.a_2)) {
      Toast.makeText(order, "Server AuthFailureError  Error", 1).show();
    } else if ((paramVolleyError instanceof b.a.b.v)) {
      Toast.makeText(order, "Server   Error", 1).show();
    } else if ((paramVolleyError instanceof b.a.b.l)) {
      Toast.makeText(order, "Network   Error", 1).show();
    } else if ((paramVolleyError instanceof b.a.b.o)) {
      Toast.makeText(order, "ParseError   Error", 1).show();
    } else {
      Toast.makeText(order, paramVolleyError.getMessage(), 1).show();
    }
  }
}
