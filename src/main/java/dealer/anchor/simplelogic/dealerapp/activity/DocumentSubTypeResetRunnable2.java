/*
 * Empties the document sub type list reached through the parent task, leaves only the "Select
 * Document Sub Type" placeholder, and clears the chosen sub type both locally and in AppState.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class DocumentSubTypeResetRunnable2 implements Runnable {
    final DocSubTypeResponse parentTask;

    DocumentSubTypeResetRunnable2(DocSubTypeResponse parentTask) {
        this.parentTask = parentTask;
    }

    @Override
    public void run() {
        this.parentTask.owner.brochures.documentSubTypeNames.clear();
        this.parentTask.owner.brochures.documentSubTypeNames.add("Select Document Sub Type");
        // Notified after the list edits so the bound view redraws with the placeholder alone.
        this.parentTask.owner.brochures.documentSubTypeAdapter.notifyDataSetChanged();
        this.parentTask.owner.brochures.documentSubType = "";
        AppState.selectedDocumentSubType = "";
    }
}
