/*
 * Handles a pick in the brochures screen's document-type spinner by storing the chosen type on the
 * activity, in the session and in shared app state, then requesting that type's subtypes from the
 * service. Choosing the placeholder clears the type instead. Responses and errors go to
 * DocSubTypeResponse and VolleyErrorToastListener, each given this listener.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 listener for document type spinner item click
 */
class BrochureSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Both fields hold the one Brochures passed to the constructor.
     */
    final Brochures brochures, activity;

    BrochureSpinnerListener(Brochures brochures) { this.brochures = this.activity = brochures; }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        brochures.documentType = brochures.documentTypeNames.get(position);
        // The placeholder entry is matched case-insensitively, so it counts as no selection.
        if (brochures.documentType.length() > 0 && !brochures.documentType.equalsIgnoreCase("Select Document Type")) {
            brochures.documentType = brochures.documentTypeNames.get(position);
            brochures.sessionManager.saveDocumentType(brochures.documentType);
            AppState.selectedDocumentType = brochures.documentType;

            String url = brochures.getResources().getString(R.string.service_domain);
            RequestQueue queue = brochures.getRequestQueue();
            String finalUrl = "";
            try {
                // Encoding keeps spaces or symbols in the type name from breaking the query
                // string.
                finalUrl = url + "new_launches/filter_marketing_resource?document_type=" + URLEncoder.encode(brochures.documentType, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Log.i("volley", "service_url: " + finalUrl) ;
            StringRequest stringRequest = new StringRequest(finalUrl, new DocSubTypeResponse(this), new VolleyErrorToastListener(this));
            queue.add(stringRequest);
        }
        else {
            // Both copies are reset so later reads see no type chosen.
            brochures.documentType = "";
            AppState.selectedDocumentType = "";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
