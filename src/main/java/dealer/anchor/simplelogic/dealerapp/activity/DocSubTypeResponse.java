/*
 * Handles the Volley string response for document sub types on the brochures screen, reached
 * through the owning spinner listener. A "message" key means no list: the text is stored on the
 * screen and a reset runnable is posted to the UI thread. Otherwise the "document_sub_type" array
 * refills the screen's name list behind a placeholder, skipping blank names. It then tries to
 * reselect the sub type remembered in AppState. An empty array posts a different reset runnable,
 * and parse failures are only logged.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class DocSubTypeResponse implements Response.Listener<String> {

    final BrochureSpinnerListener owner;

    DocSubTypeResponse(BrochureSpinnerListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {

        Log.i("volley", "response: " + response);
        try {
            JSONObject jsonobject = new JSONObject(response);


            if(jsonobject.has("message")) {
                this.owner.brochures.statusMessage = jsonobject.getString("message");
                this.owner.brochures.runOnUiThread(new DocumentSubTypeResetRunnable(this));

            } else {


                JSONArray jsonarray = jsonobject.getJSONArray("document_sub_type");

                if(jsonarray.length() > 0) {

                    // Clearing first stops a repeated response from adding duplicates, and puts
                    // the placeholder at index 0.
                    this.owner.brochures.documentSubTypeNames.clear();

                    this.owner.brochures.documentSubTypeNames.add("Select Document Sub Type");

                    for(int i = 0; i < jsonarray.length(); i ++) {

                        try {
                            JSONObject json_obj = jsonarray.getJSONObject(i);

                            // Entries whose name has no text are left out of the list.
                            if(InputValidator.hasText(json_obj.getString("document_sub_type")))
                            {
                                this.owner.brochures.documentSubTypeNames.add(json_obj.getString("document_sub_type"));
                            }



                            // The adapter is notified after each entry. A malformed entry only
                            // logs its JSONException, and the loop moves on to the next one.
                            this.owner.brochures.documentSubTypeAdapter.notifyDataSetChanged();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                    try {

                        // An empty remembered value means there is nothing to restore. Any
                        // exception here, including a null remembered value, is only logged, so
                        // the refilled list stays in place.
                        if(!AppState.selectedDocumentSubType.equalsIgnoreCase("")) {
                            // ArrayAdapter.getPosition returns the index of the matching name, or
                            // -1 when the name is not in the refreshed list.
                            int spinnerPosition2 = this.owner.brochures.documentSubTypeAdapter.getPosition(AppState.selectedDocumentSubType);
                            this.owner.brochures.documentSubTypeSpinner.setSelection(spinnerPosition2);
                        }

                    } catch (Exception j) {
                        j.printStackTrace();
                    }


                } else {

                    // The array was present but empty, so the current list is left untouched and a
                    // reset runs on the UI thread.
                    this.owner.brochures.runOnUiThread(new DocumentSubTypeResetRunnable2(this));


                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
