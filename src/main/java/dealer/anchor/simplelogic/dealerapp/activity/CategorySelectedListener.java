/*
 * Spinner listener for Brochures that turns a chosen primary category into a Volley request for
 * matching marketing resources. A real choice is saved to the session manager and
 * AppState.selectedPrimaryCategory, and then a GET request is queued. Its reply goes to
 * SubCategoryResponseListener and its failure to ErrorToastListener2; both hold this listener to
 * reach the owner. An empty name or the "Select Category" placeholder clears the stored category
 * instead.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class CategorySelectedListener implements AdapterView.OnItemSelectedListener {
  final Brochures owner;
  
  CategorySelectedListener(Brochures owner) {
    this.owner = owner;
  }
  
  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // position indexes primaryCategoryNames directly, so that list must follow the same order as
    // the spinner's items.
    this.owner.documentType = this.owner.primaryCategoryNames.get(position);
    int length = this.owner.documentType.length();
    String serviceUrl = "";
    // The placeholder test ignores case, so "select category" also counts as no choice.
    if ((length > 0) && (!this.owner.documentType.equalsIgnoreCase("Select Category"))) {
      this.owner.sessionManager.setCategory(this.owner.documentType);
      AppState.selectedPrimaryCategory = this.owner.documentType;
      String serviceDomain = this.owner.getResources().getString(R.string.service_domain);
      RequestQueue requestQueue = this.owner.getRequestQueue();
      try {
        // The name is URL-encoded as UTF-8, so a category such as "Paint & Tools" is sent as
        // primary_category=Paint+%26+Tools.
        serviceUrl = serviceDomain + "new_launches/filter_marketing_resource?primary_category="
            + URLEncoder.encode(this.owner.documentType, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
      Log.i("volley", "service_url: " + serviceUrl);
      requestQueue.add(new StringRequest(serviceUrl, new SubCategoryResponseListener(this), new ErrorToastListener2(this)));
    } else {
      // Clearing both values means a previously chosen category does not stay active after the
      // placeholder is picked.
      this.owner.documentType = "";
      AppState.selectedPrimaryCategory = "";
    }
  }
  
  @Override
  public void onNothingSelected(AdapterView<?> parent) {}
}
