/*
 * Volley string callback that fills the activity's primary category list from a JSON reply and
 * then restores the saved selection. It writes straight into owner.activity: a "message" key
 * stores statusMessage and posts ClearCategoriesTask, an empty "primary_category" array posts
 * NoCategoriesRunnable, and both cases return before the selection step.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import com.android.volley.Response;

import android.util.Log;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoryResponseListener
    implements Response.Listener<String>
{

    final BrochureSpinnerListener2 owner;

    CategoryResponseListener(BrochureSpinnerListener2 listener)
    {
         owner = listener;
    }

    @Override
    public void onResponse(String response)
    {
        Log.i("volley", "response: " + response);
        try
        {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("message"))
            {
                owner.activity.statusMessage = jsonObject.getString("message");
                owner.activity.runOnUiThread(new ClearCategoriesTask(this));
                return;
            }
            // A reply with no "primary_category" array throws here, and the outer catch returns
            // with the list untouched.
            JSONArray jsonArray = jsonObject.getJSONArray("primary_category");
            if (jsonArray.length() > 0)
            {
                owner.activity.primaryCategoryNames.clear();
                // The placeholder holds index 0, so real names start at 1: a reply with two valid
                // names gives a list of size 3.
                owner.activity.primaryCategoryNames.add("Select Category");

                for (int i = 0; i < jsonArray.length(); i++)
                {
                    // This catch covers one element, so an entry without a "primary_category"
                    // string is skipped and the loop goes on with the rest.
                    try
                    {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        if (InputValidator.isNotBlank(jsonObject1.getString("primary_category")))
                        {
                            owner.activity.primaryCategoryNames.add(jsonObject1.getString("primary_category"));
                        }
                        owner.activity.primaryCategoryAdapter.notifyDataSetChanged();
                    }
                    catch (JSONException jsonexception)
                    {
                        jsonexception.printStackTrace();
                    }
                }

            } else {
                owner.activity.runOnUiThread(new NoCategoriesRunnable(this));
                return;
            }
        }
        catch (JSONException jsonexception1)
        {
            jsonexception1.printStackTrace();
            return;
        }
        // A null selectedPrimaryCategory throws NullPointerException here, which the catch below
        // absorbs. An empty one leaves the spinner as it is.
        try {
            if(!AppState.selectedPrimaryCategory.equalsIgnoreCase("")){
                int spinnerPosition = owner.activity.primaryCategoryAdapter.getPosition(AppState.selectedPrimaryCategory);
                //set the default according to value
                owner.activity.primaryCategorySpinner.setSelection(spinnerPosition);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return;

    }
}
