/*
 * Reacts to a sub-category choice in a spinner on the Brochures screen. A real choice is stored in
 * the session and in AppState, then a Volley GET is queued for marketing resources filtered by the
 * current primary type and that sub-category. Replies go to BusinessUnitResponseListener and
 * failures to MainErrorListener; each is given this listener and reaches the screen through its
 * brochures field. The placeholder entry or an empty name clears the sub-category instead.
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

class BrochureCategorySelectListener implements AdapterView.OnItemSelectedListener {

    final Brochures brochures;

    BrochureCategorySelectListener(Brochures brochures) {

        this.brochures = brochures;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // position indexes subCategoryNames directly, so that list must match the spinner's
        // adapter item for item.
        brochures.documentSubType = brochures.subCategoryNames.get(position);
        if (brochures.documentSubType.length() > 0 && !(brochures.documentSubType.equalsIgnoreCase("Select Sub Category"))) {

            brochures.sessionManager.setSubCategory(brochures.documentSubType);

            AppState.selectedSubCategory = brochures.documentSubType;

            String url = brochures.getResources().getString(R.string.service_domain);

            RequestQueue servicerequestQueue = brochures.getRequestQueue();

            String service_url = "";
            try {
                // Both values are URL-encoded, so spaces or ampersands in a name stay inside their
                // query parameter. On the encoding exception service_url stays empty, and the
                // request is still built and queued with that empty URL.
                service_url = url + "new_launches/filter_marketing_resource?primary_category=" + URLEncoder.encode(brochures.documentType, "UTF-8") + "&sub_category=" + URLEncoder.encode(brochures.documentSubType, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            Log.i("volley", "service_url: " + service_url);

            StringRequest stringRequest = new StringRequest(service_url,
                    new BusinessUnitResponseListener(this), new MainErrorListener(this));
            servicerequestQueue.add(stringRequest);

        } else {
            // Both copies are cleared together, so AppState matches the screen when the
            // placeholder is picked.
            brochures.documentSubType = "";
            AppState.selectedSubCategory = "";
        }


    }

    public void onNothingSelected(AdapterView<?> parent) {
        // can leave this empty
    }
}
