/*
 * Shows outstanding-payment entries in a RecyclerView, one outstandingdetails_adapter row per
 * OutstandingItem. Most fields are copied as text, while the value and due amount are parsed as
 * numbers and formatted with digit grouping. The two listener objects passed to the constructor
 * are only stored, since both interfaces declare no methods.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.model.OutstandingItem;

import java.text.DecimalFormat;
import java.util.List;

public class OutstandingListAdapter extends RecyclerView.Adapter<OutstandingListAdapter.OutstandingViewHolder> {

    /**
     * Holds the caller's list by reference, so changes to it appear after the RecyclerView is
     * notified.
     */
    private List<OutstandingItem> items;
    private Context context;
    private OnRowActionListener actionListener;
    private OnRowSelectListener selectListener;

    OutstandingItem currentItem;
    /**
     * DecimalFormat uses only the last grouping size, so numbers are grouped in threes and the
     * fraction is rounded off: 1234567.8 formats as "1,234,568".
     */
    DecimalFormat amountFormat = new DecimalFormat("#,##,##,###");

    public OutstandingListAdapter(Context context, List<OutstandingItem> items, OnRowActionListener actionListener, OnRowSelectListener selectListener) {
        this.context = context;
        this.items = items;
        this.actionListener = actionListener;
        this.selectListener = selectListener;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public void onBindViewHolder(OutstandingViewHolder holder, int position) {

        // Overwritten on every bind, so it only refers to the row bound most recently.
        currentItem = items.get(position);

        holder.referenceNoView.setText(currentItem.getReferenceNo());
        holder.invoiceNoView.setText(currentItem.getInvoiceNo());
        holder.dateView.setText(currentItem.getDate());
        holder.typeView.setText(currentItem.getType());
        holder.categoryView.setText(currentItem.getProductCategory());
        // Only a single space counts as empty and shows "0". Other text is parsed as a double, so
        // "2500.75" shows "2,501", and non-numeric text makes Double.parseDouble throw.
        if(!currentItem.getValue().equalsIgnoreCase(" "))
        {
            holder.valueView.setText(amountFormat.format(Double.parseDouble(currentItem.getValue())));
        }
        else
        {
            holder.valueView.setText("0");
        }
        // Uses the same single-space rule and formatting as the value field above.
        if(!currentItem.getDueAmount().equalsIgnoreCase(" ")) {
            holder.dueAmountView.setText(amountFormat.format(Double.parseDouble(currentItem.getDueAmount())));
        }
        else
        {
            holder.dueAmountView.setText("0");
        }
        holder.dueDateView.setText(currentItem.getDueDate());
        holder.totalDaysView.setText(currentItem.getTotalNoOfDays());

    }
    @Override
    public OutstandingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the parent's context rather than the stored one, and attachment to the
        // parent is left to the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.outstandingdetails_adapter, parent, false);
        OutstandingViewHolder vh = new OutstandingViewHolder(v);
        return vh;

    }

    public class OutstandingViewHolder extends RecyclerView.ViewHolder{

        public TextView referenceNoView;
        public TextView invoiceNoView;
        public TextView dateView;
        public TextView typeView;
        public TextView valueView;
        public TextView dueAmountView;
        public TextView totalDaysView;
        public TextView dueDateView;
        public TextView categoryView;

        public OutstandingViewHolder(View v) {

            super(v);

            referenceNoView = (TextView)v.findViewById(R.id.Reference_No);
            invoiceNoView = (TextView)v.findViewById(R.id.invoice_no);
            dateView = (TextView)v.findViewById(R.id.Date);
            typeView = (TextView)v.findViewById(R.id.Type);
            categoryView = (TextView)v.findViewById(R.id.Product_Category);
            valueView = (TextView)v.findViewById(R.id.Value);
            dueAmountView = (TextView)v.findViewById(R.id.Due_Amount);
            dueDateView = (TextView)v.findViewById(R.id.Due_Date);
            totalDaysView = (TextView)v.findViewById(R.id.Total_No_Of_Days);
        }

    }

    /**
     * Neither interface declares a method; the adapter only keeps the instances it is given.
     */
    public interface OnRowActionListener {}
    public interface OnRowSelectListener {
    }

}
