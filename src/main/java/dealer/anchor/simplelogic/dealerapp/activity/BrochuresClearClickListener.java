/*
 * Click handler that empties the five brochure lists held on the Brochures screen (fileNames,
 * contentTypes, mediaPaths, createdDates and docTypes), then calls its showFilterDialog.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class BrochuresClearClickListener implements View.OnClickListener {

    final Brochures owner;


    BrochuresClearClickListener(Brochures brochures) {
        this.owner = brochures;
    }

    @Override
    public void onClick(View view) {
        this.owner.fileNames.clear();
        this.owner.contentTypes.clear();
        this.owner.mediaPaths.clear();
        this.owner.createdDates.clear();
        this.owner.docTypes.clear();
        this.owner.showFilterDialog();
    }
}
