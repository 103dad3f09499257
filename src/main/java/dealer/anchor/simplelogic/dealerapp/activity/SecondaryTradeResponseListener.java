package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class SecondaryTradeResponseListener
  implements b.a.b.s.b_2<String>
{
  final Secondary_Trade_Sales_Home home;

  SecondaryTradeResponseListener(Secondary_Trade_Sales_Home paramSecondary_Trade_Sales_Home)
  {
    home = paramSecondary_Trade_Sales_Home;
  }
  
  @Override
  public void a(String paramString)
  {
    Log.i("volley", "response: " + paramString);
    // The raw response is kept in a static field as well as passed to the task.
    Secondary_Trade_Sales_Home.response = paramString;
    home.new SalesResponseTask().execute(new String[] { paramString });
  }
}
