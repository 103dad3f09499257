/*
 * Handles the dialog's save button: it empties the activity's thirteen per-load lists, resets
 * changeFlag to an empty string and starts a new CatalogueLoadTask on the activity.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

class SaveCatalogueClickListener implements View.OnClickListener {
        final OpenProductDialogClickListener productDialog;

        SaveCatalogueClickListener(OpenProductDialogClickListener productDialog) {
            this.productDialog = productDialog;
        }

        @Override
        public void onClick(View view) {
            // Clearing first keeps rows appended later, as PendingEntriesLoader appends them, from
            // adding to rows of an earlier load. The AppState maps are left alone, and the dialog
            // isn't dismissed here.
            this.productDialog.activity.catalogueIds.clear();
            this.productDialog.activity.urls.clear();
            this.productDialog.activity.prices.clear();
            this.productDialog.activity.mrps.clear();
            this.productDialog.activity.quantities.clear();
            this.productDialog.activity.amounts.clear();
            this.productDialog.activity.remarks.clear();
            this.productDialog.activity.productNames.clear();
            this.productDialog.activity.minQuantities.clear();
            this.productDialog.activity.packSizes.clear();
            this.productDialog.activity.schemes.clear();
            this.productDialog.activity.stocks.clear();
            this.productDialog.activity.rps.clear();
            this.productDialog.activity.changeFlag = "";
            this.productDialog.activity.new CatalogueLoadTask().execute();
        }
    }
