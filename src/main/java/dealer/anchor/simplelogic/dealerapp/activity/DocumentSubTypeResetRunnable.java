/*
 * Resets the Brochures document sub type picker to its placeholder and clears the related business
 * category and the stored sub type choice.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class DocumentSubTypeResetRunnable implements Runnable {
    final DocSubTypeResponse holder;

    DocumentSubTypeResetRunnable(DocSubTypeResponse holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.owner.brochures.documentSubTypeNames.clear();
        holder.owner.brochures.documentSubTypeNames.add("Select Document Sub Type");
        // The list is changed in place, so the adapter is notified to redraw the spinner.
        holder.owner.brochures.documentSubTypeAdapter.notifyDataSetChanged();
        holder.owner.brochures.businessCategory = "";
        AppState.selectedDocumentSubType = "";
    }
}
