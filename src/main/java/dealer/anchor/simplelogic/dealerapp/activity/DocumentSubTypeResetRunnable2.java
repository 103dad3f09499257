package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class DocumentSubTypeResetRunnable2 implements Runnable {
    final DocSubTypeResponse parentTask;

    DocumentSubTypeResetRunnable2(DocSubTypeResponse parentTask) {
        this.parentTask = parentTask;
    }

    @Override
    public void run() {
        // The list is changed in place, so the adapter must be notified; afterwards it holds only
        // the placeholder entry. Both the activity field and AppState are cleared so they agree.
        this.parentTask.owner.activity.documentSubTypes.clear();
        this.parentTask.owner.activity.documentSubTypes.add("Select Document Sub Type");
        this.parentTask.owner.activity.documentSubTypeAdapter.notifyDataSetChanged();
        this.parentTask.owner.activity.documentSubType = "";
        AppState.selectedDocumentSubType = "";
    }
}
