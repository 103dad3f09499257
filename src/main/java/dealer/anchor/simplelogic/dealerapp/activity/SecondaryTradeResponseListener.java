/*
 * On a successful Volley string response for the secondary trade sales home, stores the text in
 * the screen's static response field and starts a new LoadSalesTask with it.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;

class SecondaryTradeResponseListener
  implements Response.Listener<String>
{
  final Secondary_Trade_Sales_Home home;

  SecondaryTradeResponseListener(Secondary_Trade_Sales_Home paramSecondary_Trade_Sales_Home)
  {
    home = paramSecondary_Trade_Sales_Home;
  }
  
  @Override
  public void onResponse(String paramString)
  {
    Log.i("volley", "response: " + paramString);
    Secondary_Trade_Sales_Home.response = paramString;
    home.new LoadSalesTask().execute(new String[] { paramString });
  }
}
