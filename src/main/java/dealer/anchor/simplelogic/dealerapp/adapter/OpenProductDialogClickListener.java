/*
 * Opens a product detail dialog for one position of the catalogue activity's product list, fills
 * its views from the selected product, and wires the controls that edit it. The dialog, save
 * button and selected product are stored on the activity, where the save and close listeners and
 * the load task reach them. The quantity and remark fields get QuantityPriceWatcher and
 * RemarkQuantityWatcher. These write AppState entries keyed by position, "&" and the catalogue id
 * shown, the same key read back here to restore an earlier quantity.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class OpenProductDialogClickListener implements View.OnClickListener {
        final CatalogueActivity activity;
        final int position;

        OpenProductDialogClickListener(CatalogueActivity activity, int position) {
            this.activity = activity;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Each click builds a fresh Dialog and replaces the activity's reference, so other
            // listeners act on the most recently opened one.
            this.activity.dialog = new Dialog(v.getContext());
            this.activity.dialog.requestWindowFeature(1);
            // Not cancelable, so the back key and outside taps don't dismiss it; the close button
            // dismisses it and clears the activity's lists.
            this.activity.dialog.setCancelable(false);
            this.activity.dialog.setContentView(R.layout.catalogue_dialog);
            TextView productTitle = (TextView) this.activity.dialog.findViewById(R.id.dialog_text);
            ImageView closeButton = (ImageView) this.activity.dialog.findViewById(R.id.close_btn);
            ImageView plusButton = (ImageView) this.activity.dialog.findViewById(R.id.plus_dialog);
            ImageView minusButton = (ImageView) this.activity.dialog.findViewById(R.id.minus_dialog);
            EditText quantityField = (EditText) this.activity.dialog.findViewById(R.id.editval_dialog);
            TextView mrpView = (TextView) this.activity.dialog.findViewById(R.id.mrp_dialog);
            TextView rpView = (TextView) this.activity.dialog.findViewById(R.id.rp_dialog);
            TextView catalogueIdView = (TextView) this.activity.dialog.findViewById(R.id.cat_pid_dialog);
            TextView productNameView = (TextView) this.activity.dialog.findViewById(R.id.prodname_doalog);
            CatalogueActivity catalogueActivity = this.activity;
            // Kept on the activity rather than in a local, so DisableSaveButtonRunnable can
            // disable this button through the load task's owner.
            catalogueActivity.saveBtn = (Button) this.activity.dialog.findViewById(R.id.online_catalog_dialog_save);
            TextView priceView = (TextView) this.activity.dialog.findViewById(R.id.price_dialog);
            TextView erpView = (TextView) this.activity.dialog.findViewById(R.id.erp_dialog);
            TextView emrpView = (TextView) this.activity.dialog.findViewById(R.id.emrp_dialog);
            TextView minQtyView = (TextView) this.activity.dialog.findViewById(R.id.minqty_dialog);
            TextView packQtyView = (TextView) this.activity.dialog.findViewById(R.id.pkgqty_dialog);
            TextView stockView = (TextView) this.activity.dialog.findViewById(R.id.scheme_dialog);
            EditText remarkField = (EditText) this.activity.dialog.findViewById(R.id.remark_dialog);
            catalogueActivity = this.activity;
            catalogueActivity.selectedProduct = catalogueActivity.productList.get(this.position);
            this.activity.selectedPosition = this.position;
            productTitle.setText(this.activity.selectedProduct.getOrderId());
            priceView.setText(InputValidator.toDisplayText(this.activity.selectedProduct.getDeliveryDate()));
            remarkField.setText(InputValidator.toDisplayText(this.activity.selectedProduct.getPaymentMethod()));
            minQtyView.setText("Min Qty : " + InputValidator.toDisplayText(this.activity.selectedProduct.getStatus()));
            stockView.setText("Available Stock : " + InputValidator.toDisplayText(this.activity.selectedProduct.getTitle()));
            // emrpView and erpView hold the bare values, while mrpView and rpView repeat them
            // behind "DLP : " and "RP : " labels. The watchers multiply and store the bare ones,
            // because Double.valueOf can't parse the labelled text.
            emrpView.setText(InputValidator.toDisplayText(this.activity.selectedProduct.getReference()));
            erpView.setText(InputValidator.toDisplayText(this.activity.selectedProduct.getPhone()));
            rpView.setText("RP : " + InputValidator.toDisplayText(this.activity.selectedProduct.getPhone()));
            mrpView.setText("DLP : " + InputValidator.toDisplayText(this.activity.selectedProduct.getReference()));
            // The catalogue id must be set before the stored-quantity lookup below, because the
            // AppState key is built from this view's text.
            catalogueIdView.setText(InputValidator.toDisplayText(this.activity.selectedProduct.getCustomerName()));
            quantityField.setText(InputValidator.toDisplayText(this.activity.selectedProduct.getComment()));
            productNameView.setText("PRODUCT : " + InputValidator.toDisplayText(this.activity.selectedProduct.getOrderId()));
            // A stored quantity replaces the product's. If this key has none, the product's
            // quantity is kept.
            if (AppState.quantities.containsKey(String.valueOf(this.position) + "&" + catalogueIdView.getText().toString())) {
                quantityField.setText(AppState.quantities.get(String.valueOf(this.position) + "&" + catalogueIdView.getText().toString()));
            }
            try {
                String url = InputValidator.toDisplayText(this.activity.selectedProduct.getDeliveryAddress());
                // Blank or "null" text shows "not found". The check uses the form returned by
                // InputValidator.toDisplayText, while the text shown is the raw address, trimmed.
                if (url.equalsIgnoreCase("") || url.equalsIgnoreCase("null")) {
                    this.activity.urlView.setText("not found");
                } else {
                    this.activity.urlView.setText(this.activity.selectedProduct.getDeliveryAddress().trim());
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while reading or trimming the address also falls back to "not
                // found".
                this.activity.urlView.setText("not found");
            }
            // Watchers are attached only after every field is filled. Filling the quantity and
            // remark above therefore doesn't fire them, and opening the dialog alone writes no
            // AppState entry.
            plusButton.setOnClickListener(new IncrementEditTextListener(this, quantityField));
            minusButton.setOnClickListener(new DecrementEditTextListener(this, quantityField));
            // Both watchers embed urlView's text in the pending entry, so the address set by the
            // step above is what gets stored.
            quantityField.addTextChangedListener(new QuantityPriceWatcher(this, quantityField, emrpView, remarkField, catalogueIdView, priceView, productTitle, erpView));
            remarkField.addTextChangedListener(new RemarkQuantityWatcher(this, remarkField, catalogueIdView, quantityField, emrpView, productTitle, erpView));
            this.activity.saveBtn.setOnClickListener(new SaveCatalogueClickListener(this));
            closeButton.setOnClickListener(new CloseDialogClickListener(this));
            this.activity.dialog.show();
        }
    }
