/*
 * Rebuilds the brochure list in placeholderView from the activity's parallel lists, all read at
 * the same index i. It adds a BrochureListAdapter header when the document type changes and a
 * CatalogueListAdapter entry when the business unit changes. docType and documentName hold the
 * last values seen. Only adjacent equal values are merged, so input that is not grouped by type
 * and unit repeats headers.
 */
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
        // Both trackers are reset so a repeated run starts clean; the i == 0 checks below also
        // force the first row to open a header and an entry.
        this.task.activity.docType = "";
        this.task.activity.documentName = "";
        ArrayList<String> brochureList = new ArrayList<>();
        for (int i = 0; i < this.task.activity.docTypes.size(); i++) {
            brochureList.add(this.task.activity.docTypes.get(i));
            // A new document type starts a new header section
            if (i == 0 || !this.task.activity.docTypes.get(i).equalsIgnoreCase(this.task.activity.docType)) {
                this.task.activity.docType = this.task.activity.docTypes.get(i);
                // Clearing documentName makes the unit test below succeed, so each new type gets
                // at least its first entry even when its unit matches the previous type's last
                // unit.
                this.task.activity.documentName = "";
                this.task.activity.placeholderView.addView(new BrochureListAdapter(this.task.activity.getApplicationContext(), this.task.activity.docTypes.get(i)));
            }
            // Example: units A, A, B under one type give entries for rows 0 and 2 only; row 1 is
            // skipped.
            if (i == 0 || !this.task.activity.businessUnitList.get(i).equalsIgnoreCase(this.task.activity.documentName)) {
                this.task.activity.documentName = this.task.activity.businessUnitList.get(i);
                // docType was already set to this row's type above, so the Brochure carries the
                // current section's type.
                this.task.activity.placeholderView.addView(new CatalogueListAdapter(this.task.activity.getApplicationContext(), new Brochure(this.task.activity.fileNames.get(i), this.task.activity.mediaPaths.get(i), this.task.activity.contentTypes.get(i), this.task.activity.createdDates.get(i), this.task.activity.businessUnitList.get(i), this.task.activity.docType), this.task.activity));
            }
        }
    }
}
