package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

/**
 * Fills the business unit list from the response. If a "message" key is present,
 * BusinessUnitMessageRunnable runs instead.
 */
class BusinessUnitResponseListener implements b.a.b.s.b_2<String> {
    final BusinessUnitRequest owner;

    BusinessUnitResponseListener(BusinessUnitRequest owner) {
        this.owner = owner;
    }

    @Override
    public void a(String response) {

        Log.i("volley", "response: " + response);
        try {
            JSONObject obj = new JSONObject(response);

            // Any "message" key takes this branch, even alongside data, and business_unit is not
            // read.
            if (obj.has("message")) {
                owner.activity.responseMessage = obj.getString("message");
                owner.activity.runOnUiThread(new BusinessUnitMessageRunnable(this));
            }
            else {
                JSONArray jsonArray = obj.getJSONArray("business_unit");
                final int jsonArrayLength = jsonArray.length();
                if (jsonArrayLength > 0) {
                    // Only categoryUnitList is cleared and given its prompt. Business units are
                    // appended to businessUnitList as it stands.
                    owner.activity.categoryUnitList.clear();
                    owner.activity.categoryUnitList.add("Select Business Category Unit");
                    for (int i = 0; i < jsonArrayLength; i++) {
                        // A malformed entry is logged and skipped, and the loop goes on with the
                        // next one.
                        try {

                            JSONObject catalog_category = jsonArray.getJSONObject(i);
                            // Units that fail InputValidator.isValid are left out.
                            if (InputValidator.isValid(catalog_category.getString("business_unit"))) {
                                owner.activity.businessUnitList.add(catalog_category.getString("business_unit"));
                            }
                            owner.activity.businessUnitAdapter.notifyDataSetChanged();

                        } catch (JSONException e2) {
                            e2.printStackTrace();

                        }

                    }
                    try {
                        // Restores the earlier selection. A null selectedBusinessUnit throws here
                        // and is caught below with the other exceptions.
                        if (!AppState.selectedBusinessUnit.equalsIgnoreCase("")) {

                            int spinnerPosition = owner.activity.businessUnitAdapter.getPosition(AppState.selectedBusinessUnit);
                            owner.activity.businessUnitSpinner.setSelection(spinnerPosition);
                        }

                    } catch (Exception e)

                    {
                        e.printStackTrace();
                    }
                } else {


                    // An empty business_unit array runs CategoryResetRunnable on the UI thread.
                    owner.activity.runOnUiThread(new CategoryResetRunnable(this));


                }
            }

        } catch (JSONException e)

        {
            e.printStackTrace();
        }

    }
}
