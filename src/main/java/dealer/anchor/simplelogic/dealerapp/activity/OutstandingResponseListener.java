package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class OutstandingResponseListener
  implements b.a.b.s.b_2<String>
{
  final OutstandingDetails details;

  OutstandingResponseListener(OutstandingDetails paramOutstandingDetails)
  {
    details = paramOutstandingDetails;
  }
  
  @Override
  public void a(String paramString)
  {
    Log.i("volley", "response: " + paramString);
    OutstandingDetails.response = paramString;
    // The raw response is stored statically and also handed to the task for parsing.
    details.new OutstandingResponseTask().execute(new String[] { paramString });
  }
}
