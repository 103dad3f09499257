/*
 * Undoes the in-progress state of a screen reached through two owner links after a failed load. It
 * re-enables the save button, hides the recycler view, dismisses the sync dialog, shows a centred
 * long toast and clears searchText.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

class CatalogueErrorRunnable implements Runnable {
    final DealerLoginResponse catalogueWrapperRef;

    CatalogueErrorRunnable(DealerLoginResponse catalogueWrapper) {
        this.catalogueWrapperRef = catalogueWrapper;
    }

    @Override
    public void run() {
        catalogueWrapperRef.owner.owner.activity.saveButton.setClickable(true);
        catalogueWrapperRef.owner.owner.activity.saveButton.setEnabled(true);
        catalogueWrapperRef.owner.owner.activity.recyclerView.setVisibility(View.INVISIBLE);
        catalogueWrapperRef.owner.owner.activity.syncDialog.dismiss();
        // The toast text is the activity's selectedFilter field, not a fixed message, so whatever
        // that field holds when this runs is what the user sees.
        Toast toast = Toast.makeText(catalogueWrapperRef.owner.owner.activity, catalogueWrapperRef.owner.owner.activity.selectedFilter, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        catalogueWrapperRef.owner.owner.activity.searchText = "";
    }
}
