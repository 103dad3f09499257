package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.adapter.BrochureListAdapter;
import dealer.anchor.simplelogic.dealerapp.adapter.CatalogueListAdapter;
import dealer.anchor.simplelogic.dealerapp.model.Brochure;

import java.util.ArrayList;

class BrochuresRefreshRunnable implements Runnable {
    final Brochures.FilterResourcesTask task;

    BrochuresRefreshRunnable(Brochures.FilterResourcesTask filterResourcesTask) {
        this.task = filterResourcesTask;
    }

    @Override
    public void run() {
        // Both trackers are reset so each run compares from a clean start.
        this.task.this$0.docType = "";
        this.task.this$0.documentName = "";
        ArrayList<String> brochureList = new ArrayList<>();
        // docTypes, businessUnitList, fileNames, mediaPaths, contentTypes and createdDates are
        // read at the same index, so they must have equal length. Equal types must be adjacent to
        // share one header: [A, A, B] gives headers A, B, while [A, B, A] gives A, B, A. The
        // comparison ignores case.
        for (int i = 0; i < this.task.this$0.docTypes.size(); i++) {
            brochureList.add(this.task.this$0.docTypes.get(i));
            // A new document type starts a new header section
            if (i == 0 || !this.task.this$0.docTypes.get(i).equalsIgnoreCase(this.task.this$0.docType)) {
                this.task.this$0.docType = this.task.this$0.docTypes.get(i);
                this.task.this$0.documentName = "";
                this.task.this$0.brochureList.a(new BrochureListAdapter(this.task.this$0.getApplicationContext(), this.task.this$0.docTypes.get(i)));
            }
            // Within a type, only the first row of each run of equal business units reaches a
            // CatalogueListAdapter, and its file stands for the group. Later rows with the same
            // unit are skipped.
            if (i == 0 || !this.task.this$0.businessUnitList.get(i).equalsIgnoreCase(this.task.this$0.documentName)) {
                this.task.this$0.documentName = this.task.this$0.businessUnitList.get(i);
                this.task.this$0.brochureList.a(new CatalogueListAdapter(this.task.this$0.getApplicationContext(), new Brochure(this.task.this$0.fileNames.get(i), this.task.this$0.mediaPaths.get(i), this.task.this$0.contentTypes.get(i), this.task.this$0.createdDates.get(i), this.task.this$0.businessUnitList.get(i), this.task.this$0.docType), this.task.this$0));
            }
        }
    }
}
