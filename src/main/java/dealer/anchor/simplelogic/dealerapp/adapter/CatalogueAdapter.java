/*
 * Binds catalogue products to editable rows showing title, catalogue id, DLP rate, MRP, stock, SQ
 * and minimum order quantity, with quantity and comment inputs. Each bind first detaches the
 * holder's earlier text watchers, fills the views from the product and from AppState maps, then
 * attaches fresh watchers and click listeners tied to the current position. Those helpers reach
 * back into this adapter's products list and context and into the holder's views, and write their
 * results into AppState, so a row's views double as the data source for cart calculations.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.callback.Marker;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;
import dealer.anchor.simplelogic.dealerapp.model.OrderDetails;

import java.util.ArrayList;
import java.util.List;

public class CatalogueAdapter extends RecyclerView.Adapter<CatalogueAdapter.CatalogueViewHolder> {
    /**
     * Holds only the product of the latest bind; every onBindViewHolder call overwrites it.
     */
    OrderDetails currentProduct;
    String filterText = "";
    int quantityStep = 1;
    private ArrayList<String> productCodes = new ArrayList<>();
    private ArrayList<String> productIds = new ArrayList<>();
    private ArrayList<String> productMrps = new ArrayList<>();
    private ArrayList<String> productNames = new ArrayList<>();
    private ArrayList<String> productPrices = new ArrayList<>();
    private ArrayList<String> productStocks = new ArrayList<>();
    String searchText = "";
    private Marker callback;
    Context context;
    /**
     * Shared with the row helpers: CartTextWatcher writes the typed comment back into these
     * objects by position.
     */
    List<OrderDetails> products;

    /**
     * Caches the row's views; several TextViews (catalogue id, rate, MRP value, MQ value) serve as
     * value holders that the watchers read back when computing totals.
     */
    public class CatalogueViewHolder extends RecyclerView.ViewHolder {
        public TextView catIdText;
        public EditText commentEdit;
        public TextView countersText;
        public TextView dlpText;
        public TextView mqLabel;
        public TextView mqValueText;
        public TextView mrpText;
        public TextView mrpValueText;
        public ImageView minusButton;
        public ImageView plusButton;
        public TextView quantityErrorText;
        public EditText quantityEdit;
        public TextView rpText;
        public TextView sqLabel;
        public TextView sqValueText;
        public TextView stockText;
        public ImageView thumbnail;
        public TextView titleText;
        public TextView totalPriceText;
        public TextView vimgUrlText;
        /**
         * Kept on the holder so the next bind can remove them; a recycled row would otherwise keep
         * watchers for an earlier position.
         */
        TextWatcher quantityWatcher;
        TextWatcher commentWatcher;

        public CatalogueViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.titleText = (TextView) view.findViewById(R.id.t_title);
            this.mrpText = (TextView) view.findViewById(R.id.mrpv);
            this.dlpText = (TextView) view.findViewById(R.id.rpv);
            this.catIdText = (TextView) view.findViewById(R.id.cat_pid);
            this.plusButton = (ImageView) view.findViewById(R.id.plus_btn);
            this.minusButton = (ImageView) view.findViewById(R.id.minus_btn);
            this.quantityEdit = (EditText) view.findViewById(R.id.edit_value);
            this.commentEdit = (EditText) view.findViewById(R.id.edit_comment);
            this.totalPriceText = (TextView) view.findViewById(R.id.totalprice);
            this.vimgUrlText = (TextView) view.findViewById(R.id.vimg_url);
            this.rpText = (TextView) view.findViewById(R.id.rp_catalogue);
            this.mrpValueText = (TextView) view.findViewById(R.id.mrp_catalogue);
            this.stockText = (TextView) view.findViewById(R.id.cate_stock);
            this.sqLabel = (TextView) view.findViewById(R.id.SQ);
            this.mqLabel = (TextView) view.findViewById(R.id.MQ);
            this.sqValueText = (TextView) view.findViewById(R.id.SQVALUE);
            this.mqValueText = (TextView) view.findViewById(R.id.MQVALUE);
            this.quantityErrorText = (TextView) view.findViewById(R.id.quantity_error);
            this.countersText = (TextView) view.findViewById(R.id.counters);
        }
    }

    /**
     * The list is stored as given, not copied, so later changes to it show after refresh().
     */
    public CatalogueAdapter(Context context2, List<OrderDetails> list, Marker marker) {
        this.context = context2;
        this.products = list;
        this.callback = marker;
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    /**
     * Rebinds every row, e.g. after the products list or AppState values change.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CatalogueViewHolder catalogueViewHolder, int i) {
        CatalogueViewHolder catalogueViewHolder2 = catalogueViewHolder;
        int i2 = i;
        // Watchers come off before any setText below, because setting text fires TextWatchers;
        // left attached, they would write this position's values into the previous position's
        // product and AppState entries.
        catalogueViewHolder2.quantityEdit.removeTextChangedListener(catalogueViewHolder2.quantityWatcher);
        catalogueViewHolder2.commentEdit.removeTextChangedListener(catalogueViewHolder2.commentWatcher);
        this.currentProduct = this.products.get(i2);
        // The title comes from getOrderId and the catalogue id from getCustomerName; the id text
        // is the key the watchers use in AppState.
        catalogueViewHolder2.titleText.setText(InputValidator.safeText(this.currentProduct.getOrderId()));
        catalogueViewHolder2.catIdText.setText(InputValidator.safeText(this.currentProduct.getCustomerName()));
        // Quantity and total are keyed by position plus catalogue id with no separator, e.g. "3" +
        // "A12" = "3A12", unlike the id-only keys CartTextWatcher writes. A missing key sets no text.
        catalogueViewHolder2.quantityEdit.setText(AppState.quantities.get(i2 + this.currentProduct.getCustomerName()));
        catalogueViewHolder2.totalPriceText.setText(AppState.amounts.get(i2 + this.currentProduct.getCustomerName()));
        // Restores the comment that CartTextWatcher saved through setPaymentMethod.
        catalogueViewHolder2.commentEdit.setText(InputValidator.safeText(this.currentProduct.getPaymentMethod()));
        // A missing rate shows as 0.0, so rpText always holds a number for the watchers' Double
        // parsing.
        if (InputValidator.safeText(this.currentProduct.getPhone()).equalsIgnoreCase("")) {
            catalogueViewHolder2.rpText.setText("0.0");
            catalogueViewHolder2.dlpText.setText("DLP : 0.0");
        } else {
            catalogueViewHolder2.rpText.setText(InputValidator.safeText(this.currentProduct.getPhone()));
            catalogueViewHolder2.dlpText.setText("DLP : " + InputValidator.safeText(this.currentProduct.getPhone()));
        }
        // Same fallback for the MRP, whose plain value goes into the cart entry.
        if (InputValidator.safeText(this.currentProduct.getReference()).equalsIgnoreCase("")) {
            catalogueViewHolder2.mrpValueText.setText("0.0");
            catalogueViewHolder2.mrpText.setText("MRP : 0.0");
        } else {
            catalogueViewHolder2.mrpValueText.setText(InputValidator.safeText(this.currentProduct.getReference()));
            catalogueViewHolder2.mrpText.setText("MRP : " + InputValidator.safeText(this.currentProduct.getReference()));
        }
        TextView textView = catalogueViewHolder2.stockText;
        // Stock text comes from getNote.
        textView.setText(InputValidator.safeText(this.currentProduct.getNote()));
        // SQ comes from getShippingCode and the minimum order quantity from getTrackingNumber;
        // mqValueText keeps the bare number that CartTextWatcher divides the quantity by.
        catalogueViewHolder2.sqLabel.setText("SQ : " + InputValidator.safeText(this.currentProduct.getShippingCode()));
        catalogueViewHolder2.mqLabel.setText("Minimum Order Qty : " + InputValidator.safeText(this.currentProduct.getTrackingNumber()));
        catalogueViewHolder2.sqValueText.setText(InputValidator.safeText(this.currentProduct.getShippingCode()));
        catalogueViewHolder2.mqValueText.setText(InputValidator.safeText(this.currentProduct.getTrackingNumber()));
        boolean equalsIgnoreCase = InputValidator.safeText(this.currentProduct.getTrackingNumber()).equalsIgnoreCase("");
        // Quantity can only be edited when a minimum order quantity is set
        if (equalsIgnoreCase) {
            catalogueViewHolder2.quantityEdit.setFocusable(false);
            catalogueViewHolder2.quantityEdit.setFocusableInTouchMode(false);
            catalogueViewHolder2.quantityEdit.setClickable(false);
        } else {
            catalogueViewHolder2.quantityEdit.setFocusable(true);
            catalogueViewHolder2.quantityEdit.setFocusableInTouchMode(true);
            catalogueViewHolder2.quantityEdit.setClickable(true);
        }
        // 8 is View.GONE, so the thumbnail, and with it the click listener set below, is hidden.
        catalogueViewHolder2.thumbnail.setVisibility(8);
        // Each listener captures this bind's holder and position and is replaced on every bind.
        catalogueViewHolder2.plusButton.setOnClickListener(new CounterIncrementListener(this, catalogueViewHolder2, i2));
        catalogueViewHolder2.minusButton.setOnClickListener(new CounterDecrementListener(this, catalogueViewHolder2, i2));
        // Watchers are attached only after all text is set, so restoring values does not trigger
        // them.
        catalogueViewHolder2.quantityWatcher = new QuantityWatcher(this, catalogueViewHolder2, i2);
        catalogueViewHolder2.commentWatcher = new CartTextWatcher(this, i2, catalogueViewHolder2);
        catalogueViewHolder2.quantityEdit.addTextChangedListener(catalogueViewHolder2.quantityWatcher);
        catalogueViewHolder2.commentEdit.addTextChangedListener(catalogueViewHolder2.commentWatcher);
        catalogueViewHolder2.thumbnail.setOnClickListener(new ThumbnailClickListener(this, i2));
    }

    @Override
    public CatalogueViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new CatalogueViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.catalogue_thumbnail, viewGroup, false));
    }
}
