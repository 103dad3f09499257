/*
 * Spinner selection listener linked to a DistributorTouchListener. Both callbacks are empty, so
 * selecting or clearing an item has no effect here.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.AdapterView;

class ItemSelectedListener implements AdapterView.OnItemSelectedListener{
    final DistributorTouchListener owner;

    ItemSelectedListener( DistributorTouchListener paramDistributorTouchListener){
        this.owner=paramDistributorTouchListener;
    }
    public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {

    }

    public void onNothingSelected(AdapterView<?> paramAdapterView) {
    }
}
