/*
 * Turns the activity's parallel download lists into a sectioned brochure view by walking the rows
 * in order. A type header is added when a row's type differs from the row before, and a catalogue
 * entry when its business unit differs. Only neighbouring rows are merged, so rows sharing a type
 * must be next to each other to share a section. Every list read by index must be at least as long
 * as docTypes. Views are added here, so this runs on the UI thread.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import dealer.anchor.simplelogic.dealerapp.adapter.BrochureListAdapter;
import dealer.anchor.simplelogic.dealerapp.adapter.CatalogueListAdapter;
import dealer.anchor.simplelogic.dealerapp.model.Brochure;

import java.util.ArrayList;
import java.util.List;

class BrochureListBuilder implements Runnable {
    final Brochures.MarketingResourcesTask owner;

    BrochureListBuilder(Brochures.MarketingResourcesTask brochuresDownloadTask) {
        owner = brochuresDownloadTask;
    }

    @Override
    public void run() {
        // Clears what a previous run left behind; the i == 0 tests below force a header and an
        // entry for the first row anyway.
        owner.outer.docType = "";
        owner.outer.documentName = "";
        List<String> demoList = new ArrayList<>();
        for (int i = 0; i < owner.outer.docTypes.size(); i++) {

            demoList.add(owner.outer.docTypes.get(i));
            // start a new document type section whenever the type changes
            if (i == 0 || !owner.outer.docTypes.get(i).equalsIgnoreCase(owner.outer.docType)) {
                owner.outer.docType = owner.outer.docTypes.get(i);
                owner.outer.documentName = "";
                owner.outer.placeholderView.addView(new BrochureListAdapter(owner.outer.getApplicationContext(), owner.outer.docTypes.get(i)));
            }
            if (i == 0 || !owner.outer.businessUnitList.get(i).equalsIgnoreCase(owner.outer.documentName)) {
                owner.outer.documentName = owner.outer.businessUnitList.get(i);
                owner.outer.placeholderView.addView(new CatalogueListAdapter(owner.outer.getApplicationContext(),
                        new Brochure(owner.outer.fileNames.get(i), owner.outer.mediaPaths.get(i), owner.outer.contentTypes.get(i),
                                owner.outer.createdDates.get(i), owner.outer.businessUnitList.get(i), owner.outer.docType),
                        owner.outer));
            }
        }
    }
}
