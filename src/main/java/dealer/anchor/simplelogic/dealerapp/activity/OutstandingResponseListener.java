/*
 * Takes a successful string response and saves it in the static response field of whichever screen
 * built the listener. It then hands the response to a new background task of that screen.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

class OutstandingResponseListener
  implements com.android.volley.Response.Listener<String>
{
  final OutstandingDetails details;
  final OutstandingActivity activity;

  /**
   * Each constructor sets one of the two targets and leaves the other null.
   */
  OutstandingResponseListener(OutstandingDetails paramOutstandingDetails)
  {
    details = paramOutstandingDetails;
    activity = null;
  }

  OutstandingResponseListener(OutstandingActivity activity)
  {
    this.details = null;
    this.activity = activity;
  }
  
  @Override
  public void onResponse(String paramString)
  {
    Log.i("volley", "response: " + paramString);
    // The activity target is checked first, and the return keeps the details path from running.
    if (activity != null) {
      OutstandingActivity.serviceResponse = paramString;
      activity.new OutstandingTask().execute(paramString);
      return;
    }
    OutstandingDetails.response = paramString;
    details.new OutstandingResponseTask().execute(new String[] { paramString });
  }
}
