/*
 * Volley success handler for the brochure-category request: it logs the raw body, stores it in a
 * static field and passes it as the only argument to a new CategoryUserFetchTask.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import com.android.volley.Response;

class BrochureResponseListener implements Response.Listener<String> {
  final Brochures_Category_View view;
  
  BrochureResponseListener(Brochures_Category_View view) {
    this.view = view;
  }
  
  @Override
  public void onResponse(String response) {
    StringBuilder message = new StringBuilder();
    message.append("response: ");
    message.append(response);
    Log.i("volley", message.toString());
    // Because the field is static, the body outlasts this activity instance, and each later
    // response overwrites it.
    Brochures_Category_View.responseJson = response;
    // A new CategoryUserFetchTask is needed per response; an AsyncTask can execute only once.
    this.view.new CategoryUserFetchTask().execute(new String[] { response });
  }
}
