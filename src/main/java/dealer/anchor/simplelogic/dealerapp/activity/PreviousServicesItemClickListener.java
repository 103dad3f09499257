/*
 * Expands or folds the tapped FoldingCell row in the previous services list and tells the adapter
 * which position toggled.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ramotion.foldingcell.FoldingCell;

class PreviousServicesItemClickListener implements AdapterView.OnItemClickListener {
    final Previous_Customer_Services holder;

    PreviousServicesItemClickListener(Previous_Customer_Services previous_Customer_Services) {
        this.holder = previous_Customer_Services;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ((FoldingCell) view).toggle(false);
        this.holder.adapter.toggleCell(position);
    }
}
