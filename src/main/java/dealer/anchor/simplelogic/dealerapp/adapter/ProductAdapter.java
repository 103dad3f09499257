/*
 * RecyclerView adapter that shows a list of OrderProductModel rows. Each row is inflated from
 * view_order_adapter and filled with six text values: item number, name, category, MRP, total
 * quantity and total amount. The list is held by reference and read on every bind and count, so
 * callers that change it must notify the adapter themselves.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.model.OrderProductModel;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    private List<OrderProductModel> items;
    private Context context;
    /**
     * Holds the item bound most recently; onBindViewHolder overwrites it on every call.
     */
    OrderProductModel currentItem;
    /**
     * Both listener references come from the constructor; their interfaces declare no methods.
     */
    private ItemClickListener itemClickListener;
    private ItemSelectListener itemSelectListener;

    public ProductAdapter(Context context, List<OrderProductModel> items, ItemClickListener itemClickListener, ItemSelectListener itemSelectListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
        this.itemSelectListener = itemSelectListener;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per holder, so each bind only sets text.
         */
        public TextView itemNumber, itemName, productCategory, mrp, totalQty, totalAmount;

        public ProductViewHolder(View view) {
            super(view);
            itemNumber = (TextView) view.findViewById(R.id.item_number);
            itemName = (TextView) view.findViewById(R.id.item_name);
            productCategory = (TextView) view.findViewById(R.id.product_category);
            mrp = (TextView) view.findViewById(R.id.mrp);
            totalQty = (TextView) view.findViewById(R.id.total_qty);
            totalAmount = (TextView) view.findViewById(R.id.total_amount);
        }
    }

    public static interface ItemClickListener {
    }

    public static interface ItemSelectListener {

    }
    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_order_adapter, parent, false);
        return new ProductViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // The position indexes straight into items, so it must be below items.size(), which
        // getItemCount reports.
        currentItem = items.get(position);
        holder.itemNumber.setText(currentItem.getItemNumber());
        holder.itemName.setText(currentItem.getItemName());
        holder.productCategory.setText(currentItem.getProductCategory());
        holder.mrp.setText(currentItem.getMrp());
        holder.totalQty.setText(currentItem.getTotalQty());
        holder.totalAmount.setText(currentItem.getTotalAmount());
    }

    @Override
    public int getItemCount() {
        // Reflects the current size of the shared list.
        return items.size();
    }
}
