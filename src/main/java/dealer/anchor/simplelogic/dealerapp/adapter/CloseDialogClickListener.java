/*
 * Handles the product dialog's close button: it empties the thirteen lists the catalogue activity
 * keeps for the current load, then dismisses the dialog that OpenProductDialogClickListener stored
 * on the activity.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

class CloseDialogClickListener implements View.OnClickListener {
        final OpenProductDialogClickListener productDialog;

        CloseDialogClickListener(OpenProductDialogClickListener productDialog) {
            this.productDialog = productDialog;
        }

        @Override
        public void onClick(View view) {
            // Only the activity's lists are cleared. The AppState quantities, remarks and pending
            // entries written by the watchers stay, so typed values survive closing and reopening
            // the dialog.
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
            this.productDialog.activity.dialog.dismiss();
        }
    }
