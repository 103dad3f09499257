/*
 * Reacts to a business-unit pick on the Brochures screen. A real unit is saved in the session and
 * in AppState, then a Volley request for that unit's marketing resources is queued. Replies go to
 * CategoryResponseListener and failures to ErrorToastListener. Picking the placeholder or an empty
 * name clears both values instead.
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

class BrochureSpinnerListener2 implements AdapterView.OnItemSelectedListener {

    final Brochures activity;

    BrochureSpinnerListener2(Brochures activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // pos indexes businessUnitNames, so that list must be in the same order as the spinner's
        // entries.
        activity.primaryCategory = activity.businessUnitNames.get(pos);
        if (activity.primaryCategory.length() > 0 && !activity.primaryCategory.equalsIgnoreCase("Select Business Unit")) {
            activity.sessionManager.saveBusinessUnit(activity.primaryCategory);
            AppState.selectedBusinessUnit = activity.primaryCategory;
            String baseUrl = activity.getResources().getString(R.string.service_domain);
            String url = "";
            RequestQueue queue = activity.getRequestQueue();
            try {
                // The unit name is URL-encoded so spaces or ampersands stay inside the query
                // value; Java always supports UTF-8, so the catch is not reached in practice.
                url = baseUrl + "new_launches/filter_marketing_resource?business_unit=" + URLEncoder.encode(activity.primaryCategory, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Log.i("volley", "service_url: " + url);
            StringRequest sr = new StringRequest(url, new CategoryResponseListener(this), new ErrorToastListener(this));
            queue.add(sr);
        } else {
            // Reset to empty so neither field keeps the placeholder text or a unit picked earlier.
            activity.primaryCategory = "";
            AppState.selectedBusinessUnit = "";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
