/*
 * Shows SchemeItem2 records in a RecyclerView as earning rows: scheme name, quantity, line, tax,
 * total and gift amounts, plus a viewDetails view. onBindViewHolder formats the numeric fields
 * with digit grouping and underlines the name. It then attaches two click listeners that both
 * report through listener.onAction: SchemeClickListener with action "scheme" and
 * ViewDetailsClickListener with action "view".
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.model.SchemeItem2;

import java.text.DecimalFormat;
import java.util.List;

public class SchemeEarningAdapter extends RecyclerView.Adapter<SchemeEarningAdapter.EarningViewHolder> {

    /**
     * Package-visible so the click listeners can fetch the tapped item by position.
     */
    List<SchemeItem2> schemes;
    private Context context;
    /**
     * Read by both click listeners; SchemeClickListener skips the call when it is null.
     */
    public OnEarningAction listener;
    /**
     * ViewDetailsClickListener checks this field for null before calling listener.
     */
    public OnEarningEvent eventListener;
    /**
     * Overwritten on every bind, so it holds the last item bound, not a tapped one.
     */
    SchemeItem2 currentScheme;
    /**
     * Groups digits in threes, since DecimalFormat uses the interval after the last comma, and
     * drops fractions: 98765.4 shows as 98,765.
     */
    DecimalFormat numberFormat = new DecimalFormat("#,##,##,###");

    public SchemeEarningAdapter(Context context, List<SchemeItem2> schemes, OnEarningAction listener, OnEarningEvent eventListener) {
        this.context = context;
        this.schemes = schemes;
        this.listener = listener;
        this.eventListener = eventListener;
    }

    @Override
    public int getItemCount() {
        return schemes.size();
    }

    @Override
    public void onBindViewHolder(EarningViewHolder holder, int position) {
        this.currentScheme = this.schemes.get(position);
        holder.schemeName.setText(this.currentScheme.getSchemeName());


        // The numeric rule is this: a single space passes through. Any other value must be
        // non-null and parse as a double, or NumberFormatException is thrown. For example, "1500"
        // becomes 1,500.
        if(!this.currentScheme.getQuantity().equalsIgnoreCase(" ")) {
            holder.quantity.setText(numberFormat.format(Double.parseDouble(this.currentScheme.getQuantity())));
        }else{
            holder.quantity.setText(this.currentScheme.getQuantity());
        }

        if(!this.currentScheme.getLineAmount().equalsIgnoreCase(" ")) {
            holder.lineAmount.setText(numberFormat.format(Double.parseDouble(this.currentScheme.getLineAmount())));
        }else{
            holder.lineAmount.setText(this.currentScheme.getLineAmount());
        }

        if(!this.currentScheme.getTaxAmount().equalsIgnoreCase(" ")) {
            holder.taxAmount.setText(numberFormat.format(Double.parseDouble(this.currentScheme.getTaxAmount())));
        }else{
            holder.taxAmount.setText(this.currentScheme.getTaxAmount());
        }

        if(!this.currentScheme.getTotalAmount().equalsIgnoreCase(" ")) {
            holder.totalAmount.setText(numberFormat.format(Double.parseDouble(this.currentScheme.getTotalAmount())));
        }else{
            holder.totalAmount.setText(this.currentScheme.getTotalAmount());
        }

        if(!this.currentScheme.getGiftAmount().equalsIgnoreCase(" ")) {
            holder.giftAmount.setText(numberFormat.format(Double.parseDouble(this.currentScheme.getGiftAmount())));
        }else{
            holder.giftAmount.setText(this.currentScheme.getGiftAmount());
        }

        // OR-ing keeps the existing paint flags, so re-applying it on a recycled holder changes
        // nothing.
        holder.schemeName.setPaintFlags(holder.schemeName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Fresh listeners on each bind capture this position and replace any listeners set on the
        // recycled holder by an earlier bind.
        holder.schemeName.setOnClickListener(new SchemeClickListener(this, holder, position));
        holder.viewDetails.setOnClickListener(new ViewDetailsClickListener(this, holder, position));
    }

    @Override
    public EarningViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.scheme_earning_adapter, parent, false);
        return new EarningViewHolder(itemView);
    }

    public class EarningViewHolder extends RecyclerView.ViewHolder {

        public TextView schemeName, quantity;
        public TextView lineAmount;
        public TextView taxAmount;
        public TextView totalAmount;
        public TextView giftAmount;
        public TextView viewDetails;

        public EarningViewHolder(View view) {
            super(view);

            schemeName = (TextView) view.findViewById(R.id.Scheme_Name);
            quantity = (TextView) view.findViewById(R.id.Quantity);
            lineAmount = (TextView) view.findViewById(R.id.Line_Amount);
            taxAmount = (TextView) view.findViewById(R.id.Tax_Amount);
            totalAmount = (TextView) view.findViewById(R.id.Total_Amount);
            giftAmount = (TextView) view.findViewById(R.id.Gift_Amount);
            viewDetails = (TextView) view.findViewById(R.id.View_Details_Earning);
        }
    }

    /**
     * action is "scheme" from SchemeClickListener or "view" from ViewDetailsClickListener, passed
     * with the item and its position.
     */
    public interface OnEarningAction{
        void onAction(String action, SchemeItem2 scheme, int position);
    }

    /**
     * Declares no methods; it is kept in eventListener, which ViewDetailsClickListener tests for
     * null.
     */
    public interface OnEarningEvent{

    }
}
