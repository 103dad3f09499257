/*
 * Handles a Volley string response that lists business units for the brochures screen. The body is
 * parsed as a JSON object. A "message" key wins: its text is stored on the activity and
 * BusinessUnitMessageRunnable is posted to the UI thread. Otherwise the business category list is
 * rebuilt as a prompt followed by each valid unit name, and the code tries to reselect
 * AppState.selectedBusinessUnit in the spinner. An empty array instead posts
 * CategoryResetRunnable.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

/**
 * Reaches the brochures activity through owner, and updates that activity's lists, adapters and
 * spinner.
 */
class BusinessUnitResponseListener implements Response.Listener<String> {
    final BrochureCategorySelectListener owner;

    BusinessUnitResponseListener(BrochureCategorySelectListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {

        Log.i("volley", "response: " + response);
        try {
            JSONObject obj = new JSONObject(response);

            if (obj.has("message")) {
                // The text is kept in the activity field statusMessage; the posted runnable is
                // given only this listener.
                owner.brochures.statusMessage = obj.getString("message");
                owner.brochures.runOnUiThread(new BusinessUnitMessageRunnable(this));
            }
            else {
                JSONArray jsonArray = obj.getJSONArray("business_unit");
                final int jsonArrayLength = jsonArray.length();
                if (jsonArrayLength > 0) {
                    // The business category list is cleared and given its prompt, then the units
                    // are appended to it.
                    owner.brochures.businessCategoryNames.clear();
                    owner.brochures.businessCategoryNames.add("Select Business Category Unit");
                    for (int i = 0; i < jsonArrayLength; i++) {
                        try {

                            JSONObject catalog_category = jsonArray.getJSONObject(i);
                            // Entries that fail InputValidator.isValid are skipped, so a list
                            // position need not match the JSON index. For example, if the second
                            // of units A, x, B fails the check, the list becomes prompt, A, B,
                            // with the prompt at position 0.
                            if (InputValidator.isValid(catalog_category.getString("business_unit"))) {
                                owner.brochures.businessCategoryNames.add(catalog_category.getString("business_unit"));
                            }
                            // The adapter is notified once for each element, including skipped
                            // ones, not once after the loop.
                            owner.brochures.businessCategoryAdapter.notifyDataSetChanged();

                        } catch (JSONException e2) {
                            e2.printStackTrace();

                        }

                    }
                    try {
                        // An empty selection means nothing to restore. A null selectedBusinessUnit
                        // throws here and is caught below, so the spinner keeps its position.
                        if (!AppState.selectedBusinessUnit.equalsIgnoreCase("")) {

                            int spinnerPosition = owner.brochures.businessUnitAdapter.getPosition(AppState.selectedBusinessUnit);
                            owner.brochures.businessUnitSpinner.setSelection(spinnerPosition);
                        }

                    } catch (Exception e)

                    {
                        e.printStackTrace();
                    }
                } else {


                    // A zero-length "business_unit" array leaves the existing list untouched here
                    // and hands the reset to the UI thread.
                    owner.brochures.runOnUiThread(new CategoryResetRunnable(this));


                }
            }

        } catch (JSONException e)

        {
            // This catches a body that is not a JSON object, and one that has neither "message"
            // nor "business_unit". Either is only logged.
            e.printStackTrace();
        }

    }
}
