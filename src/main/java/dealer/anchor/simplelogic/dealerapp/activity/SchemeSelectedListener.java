/*
 * Copies the text of whichever scheme row is picked into Item_Edit_Activity's static productKey;
 * onNothingSelected leaves it untouched, so the last pick stays.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.AdapterView;

class SchemeSelectedListener implements AdapterView.OnItemSelectedListener {
    final Item_Edit_Activity activity;

    SchemeSelectedListener(Item_Edit_Activity context) {
        this.activity = context;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // productKey is static, so the value is shared by all Item_Edit_Activity instances.
        Item_Edit_Activity.productKey = parent.getItemAtPosition(position).toString();
        parent.getItemAtPosition(position).toString().equalsIgnoreCase("Select Scheme");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {


    }
}
