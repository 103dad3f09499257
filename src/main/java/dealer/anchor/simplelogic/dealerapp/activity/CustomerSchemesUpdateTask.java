/*
 * UI step that runs after Customer_Schemes data is posted. It closes the progress dialog, binds
 * schemesAdapter to the schemes list and refreshes it, and then gives the search field an
 * autocomplete adapter over schemeNames with black text.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.Color;
import android.widget.ArrayAdapter;

class CustomerSchemesUpdateTask implements Runnable {
    final Customer_Schemes.CustomerSchemesPostTask schemesHolder;
    CustomerSchemesUpdateTask(Customer_Schemes.CustomerSchemesPostTask schemesHolder)
    {
        this.schemesHolder=schemesHolder;
    }

    @Override
    public void run() {
        schemesHolder.activity.progressDialog.dismiss();
        schemesHolder.activity.schemesList.setAdapter(schemesHolder.activity.schemesAdapter);
        schemesHolder.activity.schemesAdapter.notifyDataSetChanged();
        ArrayAdapter<String> sAdap = new ArrayAdapter<String>(schemesHolder.activity, android.R.layout.simple_spinner_dropdown_item,
                schemesHolder.activity.schemeNames);
        // A threshold of 1 makes suggestions appear after the first typed character.
        schemesHolder.activity.schemeSearch.setThreshold(1);
        schemesHolder.activity.schemeSearch.setAdapter(sAdap);
        schemesHolder.activity.schemeSearch.setTextColor(Color.BLACK);
    }
}
