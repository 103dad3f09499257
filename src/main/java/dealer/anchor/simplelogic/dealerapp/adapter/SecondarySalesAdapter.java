/*
 * Lists SalesItem categories in a RecyclerView, each row with editable sales and stock fields.
 * Their values live in AppState maps keyed by row position plus category name. onBindViewHolder
 * restores both fields from salesValues and stockValues, and the watchers attached in
 * SalesViewHolder write every change back. This lets entries outlast scrolling and view recycling.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.activity.Secondary_Trade_Sales;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.model.SalesItem;

import java.util.List;

public class SecondarySalesAdapter extends RecyclerView.Adapter<SecondarySalesAdapter.SalesViewHolder> {

    private List<SalesItem> items;
    private Context context;
    private OnSalesEvent listener;
    /**
     * Reassigned on each bind, so it holds the last item bound.
     */
    SalesItem currentItem;

    public SecondarySalesAdapter(Context context, List<SalesItem> items, OnSalesEvent listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(SalesViewHolder holder, int position) {
        this.currentItem = items.get(position);
        holder.categoryName.setText(this.currentItem.getCategoryName());

        // Builds the display label from the category name: "WALL_PUTTY" becomes "wall putty"
        // before capitalizeWords. Any exception is printed and leaves categoryShow with its
        // previous text.
        try {
            String replacedUnderScore = this.currentItem.getCategoryName().replaceAll("_"," ").toLowerCase();
            holder.categoryShow.setText(Secondary_Trade_Sales.capitalizeWords(replacedUnderScore));
        }catch (Exception e){
            e.printStackTrace();
        }

        // setText fires the watchers added in the holder constructor, which write the maps again
        // under holder.getAdapterPosition() plus this name.
        holder.salesValue.setText(AppState.salesValues.get(position + this.currentItem.getCategoryName()));
        // Set after salesValue, so the final combinedValues write comes from the stock watcher
        // reading the sales text just restored. The earlier write from the sales watcher may pair
        // with stock text left over from the holder's previous row.
        holder.stockValue.setText(AppState.stockValues.get(position + this.currentItem.getCategoryName()));

    }

    @Override
    public SalesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.secondary_sales_adapter, parent, false);
        return new SalesViewHolder(itemView);
    }

    /**
     * Declares no methods; the constructor only stores the instance.
     */
    public interface OnSalesEvent{

    }

    public class SalesViewHolder extends RecyclerView.ViewHolder {

        public TextView categoryName;
        public TextView categoryShow;
        public EditText salesValue;
        public EditText stockValue;
        public TextView code;
        LinearLayout headerLayout1, headerLayout2;

        /**
         * Watchers are added here once per holder, not in onBindViewHolder, so a recycled holder
         * never gathers duplicates; they find their row through getAdapterPosition on each event.
         */
        public SalesViewHolder(View view) {
            super(view);

            headerLayout1 = (LinearLayout) view.findViewById(R.id.target_list_header1);
            headerLayout2 = (LinearLayout) view.findViewById(R.id.target_list_header2);
            categoryName = (TextView) view.findViewById(R.id.s_category);
            categoryShow = (TextView) view.findViewById(R.id.s_category_show);
            salesValue = (EditText) view.findViewById(R.id.s_sales_value);
            stockValue = (EditText) view.findViewById(R.id.s_stock_value);
            code = (TextView) view.findViewById(R.id.s_code);

            salesValue.addTextChangedListener(new SalesAmountWatcher(this, SecondarySalesAdapter.this));
            stockValue.addTextChangedListener(new StockAmountWatcher(this, SecondarySalesAdapter.this));

        }
    }
}
