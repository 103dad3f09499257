/*
 * Parses the Volley response for a category's sub-categories and fills the sub-category spinner of
 * the screen reached through owner.owner. A "message" key stores its text as statusMessage and
 * runs ClearSubCategoryRunnable on the UI thread. A non-empty "sub_category" array rebuilds
 * subCategoryNames behind "Select Sub Category" and reselects AppState.selectedSubCategory if it
 * is set. An empty array runs AddSubCategoryRunnable.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class SubCategoryResponseListener implements Response.Listener<String> {
    final CategorySelectedListener owner;

    SubCategoryResponseListener(CategorySelectedListener categorySelectedListener) {
        this.owner = categorySelectedListener;
    }

    @Override
    public void onResponse(String response) {
        Log.i("volley", "response: " + response);
        try {
            JSONObject object = new JSONObject(response);
            if (object.has("message")) {
                this.owner.owner.statusMessage = object.getString("message");
                this.owner.owner.runOnUiThread(new ClearSubCategoryRunnable(this));
                return;
            }
            // getJSONArray throws when the key is missing or not an array; the outer catch logs it
            // and the spinner data stays unchanged.
            JSONArray category = object.getJSONArray("sub_category");
            if (category.length() > 0) {
                int i;
                this.owner.owner.subCategoryNames.clear();
                this.owner.owner.subCategoryNames.add("Select Sub Category");
                for (i = 0; i < category.length(); i++) {
                    JSONObject jsonobject;
                    try {
                        jsonobject = category.getJSONObject(i);
                        // Entries with an empty name are skipped, so list positions need not match
                        // array indices.
                        if (InputValidator.isNotEmpty(jsonobject.getString("sub_category"))) {
                            this.owner.owner.subCategoryNames.add(jsonobject.getString("sub_category"));
                        }
                        // The adapter is notified once per entry; a malformed entry is logged and
                        // the rest still load.
                        this.owner.owner.subCategoryAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    if (!AppState.selectedSubCategory.equalsIgnoreCase("")) {
                        // ArrayAdapter.getPosition returns -1 when the stored name is not among
                        // the loaded names.
                        int sub_category_position = this.owner.owner.subCategoryAdapter.getPosition(AppState.selectedSubCategory);
                        this.owner.owner.subCategorySpinner.setSelection(sub_category_position);
                        // These returns skip the runnable below, so it runs only when the array is
                        // empty.
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            this.owner.owner.runOnUiThread(new AddSubCategoryRunnable(this));
        } catch (JSONException e22) {
            e22.printStackTrace();
        }
    }
}
