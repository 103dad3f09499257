/*
 * Volley success callback for creating a secondary trade sale. It copies the "message" field of
 * the JSON reply into the activity. It then picks a UI-thread runnable by comparing that text,
 * ignoring case, with two known replies; any other text goes to SalesToastTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

class SecondaryTradeResponse implements Response.Listener<JSONObject> {
    final Secondary_Trade_Sales.CreateSalesTask outer;

    SecondaryTradeResponse(Secondary_Trade_Sales.CreateSalesTask outer) {
        this.outer=outer;
    }

    @Override
    public void onResponse(JSONObject object) {

        Log.i("volley", "response: " + object);
        // Reset first, so a reply without "message" leaves an empty string rather than an old
        // value, and that empty string falls to the final else branch.
        outer.outer.message = "";
        try {
            outer.outer.message = object.getString("message");

        } catch (JSONException e) {
            e.printStackTrace();

            // A JSON failure also posts DismissProgressRunnable4, and the message checks below
            // still run with the empty string.
            outer.outer.runOnUiThread(new DismissProgressRunnable4(this));
        }

        if (outer.outer.message.equalsIgnoreCase("Device not found."))
        {

            outer.outer.runOnUiThread(new DeviceNotFoundRunnable(this));
        }


        else if(outer.outer.message.equalsIgnoreCase("Secondary Trade Sales Successfully Created."))
        {
            outer.outer.runOnUiThread(new SalesCompleteRunnable2(this));
        }

        else {

                outer.outer.runOnUiThread(new SalesToastTask(this));
            }



    }
}
