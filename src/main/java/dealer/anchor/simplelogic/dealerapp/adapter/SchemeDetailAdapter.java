/*
 * Shows SchemeItem2 records in a RecyclerView as detail rows. Invoice and order numbers and dates,
 * order type, and item code and name appear as plain text. Ten numeric columns are formatted with
 * digit grouping. onCreateViewHolder inflates scheme_detail_adapter, SchemeDetailViewHolder
 * resolves its seventeen text views once, and onBindViewHolder copies the item at each position
 * into them. No click listeners are attached, so the rows only display data.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.model.SchemeItem2;

import java.text.DecimalFormat;
import java.util.List;

public class SchemeDetailAdapter extends RecyclerView.Adapter<SchemeDetailAdapter.SchemeDetailViewHolder> {

    /**
     * This is the caller's list as passed in, and getItemCount and onBindViewHolder read it
     * directly. Edits to it therefore need a notify call before the rows change.
     */
    private List<SchemeItem2> schemes;
    private Context context;
    private SchemeDetailListener listener;
    private SchemeDetailEvent eventListener;
    /**
     * Reassigned on every bind and used only within that bind; after scrolling it holds the last
     * item bound.
     */
    SchemeItem2 currentScheme;
    /**
     * Only the group width after the last comma counts, so digits group in threes, and fractions
     * are rounded away. For example, 2500000 prints as 2,500,000.
     */
    DecimalFormat numberFormat = new DecimalFormat("#,##,##,###");

    public SchemeDetailAdapter(Context context, List<SchemeItem2> schemes, SchemeDetailListener listener, SchemeDetailEvent eventListener) {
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
    public void onBindViewHolder(SchemeDetailViewHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() minus one, so get stays in range
        // while the list is unchanged.
        this.currentScheme = this.schemes.get(position);
        // Text fields are set exactly as stored, with no parsing.
        holder.invoiceNo.setText(this.currentScheme.getInvoiceNo());
        holder.invoiceDate.setText(this.currentScheme.getInvoiceDate());
        holder.orderNo.setText(this.currentScheme.getOrderNo());
        holder.orderDate.setText(this.currentScheme.getOrderDate());
        holder.orderType.setText(this.currentScheme.getOrderType());
        holder.itemCode.setText(this.currentScheme.getItemCode());
        holder.itemName.setText(this.currentScheme.getItemName());
        // Each numeric column uses the same test. A single space passes through untouched.
        // Anything else must be non-null and a valid double, or parseDouble throws
        // NumberFormatException, empty strings included. For example, quantity "12" shows as 12
        // and 45000.75 shows as 45,001.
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

        if(!this.currentScheme.getEligibleVolume().equalsIgnoreCase(" ")) {
            holder.eligibleVolume.setText(numberFormat.format(Double.parseDouble(this.currentScheme.getEligibleVolume())));
        }else{
            holder.eligibleVolume.setText(this.currentScheme.getEligibleVolume());
        }

        // The four reference-code columns also go through the number format, so they must hold
        // numbers; "1001" would show as 1,001.
        if(!this.currentScheme.getRefCodeOne().equalsIgnoreCase(" ")) {
            holder.refCodeOne.setText(numberFormat.format(Double.parseDouble(this.currentScheme.getRefCodeOne())));
        }else{
            holder.refCodeOne.setText(this.currentScheme.getRefCodeOne());
        }

        if(!this.currentScheme.getRefCodeTwo().equalsIgnoreCase(" ")) {
            holder.refCodeTwo.setText(numberFormat.format(Double.parseDouble(this.currentScheme.getRefCodeTwo())));
        }else{
            holder.refCodeTwo.setText(this.currentScheme.getRefCodeTwo());
        }

        if(!this.currentScheme.getRefCodeThree().equalsIgnoreCase(" ")) {
            holder.refCodeThree.setText(numberFormat.format(Double.parseDouble(this.currentScheme.getRefCodeThree())));
        }else{
            holder.refCodeThree.setText(this.currentScheme.getRefCodeThree());
        }

        if(!this.currentScheme.getRefCodeFour().equalsIgnoreCase(" ")) {
            holder.refCodeFour.setText(numberFormat.format(Double.parseDouble(this.currentScheme.getRefCodeFour())));
        }else{
            holder.refCodeFour.setText(this.currentScheme.getRefCodeFour());
        }

        if(!this.currentScheme.getGiftAmount().equalsIgnoreCase(" ")) {
            holder.giftAmount.setText(numberFormat.format(Double.parseDouble(this.currentScheme.getGiftAmount())));
        }else{
            holder.giftAmount.setText(this.currentScheme.getGiftAmount());
        }
    }

    @Override
    public SchemeDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.scheme_detail_adapter, parent, false);
        return new SchemeDetailViewHolder(itemView);
    }

    /**
     * Holds the row's seventeen text views, found once per inflated view so that every bind reuses
     * them.
     */
    public class SchemeDetailViewHolder extends RecyclerView.ViewHolder {

        public TextView invoiceNo;
        public TextView invoiceDate;
        public TextView orderNo;
        public TextView orderDate;
        public TextView orderType;
        public TextView itemCode;
        public TextView itemName;
        public TextView quantity;
        public TextView lineAmount;
        public TextView taxAmount;
        public TextView totalAmount;
        public TextView eligibleVolume;
        public TextView refCodeOne;
        public TextView refCodeTwo;
        public TextView refCodeThree;
        public TextView refCodeFour;
        public TextView giftAmount;

        public SchemeDetailViewHolder(View view) {
            super(view);

            // Each id must exist in scheme_detail_adapter. findViewById returns null for a missing
            // id, and the first setText on that field then throws NullPointerException.
            invoiceNo = (TextView) view.findViewById(R.id.Invoice_No);
            invoiceDate = (TextView) view.findViewById(R.id.Invoice_Date);
            orderNo = (TextView) view.findViewById(R.id.Order_No);
            orderDate = (TextView) view.findViewById(R.id.Order_Date);
            orderType = (TextView) view.findViewById(R.id.Order_Type);
            itemCode = (TextView) view.findViewById(R.id.Item_Code);
            itemName = (TextView) view.findViewById(R.id.Item_Name);
            quantity = (TextView) view.findViewById(R.id.Quantity);
            lineAmount = (TextView) view.findViewById(R.id.Line_Amount);
            taxAmount = (TextView) view.findViewById(R.id.Tax_Amount);
            totalAmount = (TextView) view.findViewById(R.id.Total_Amount);
            eligibleVolume = (TextView) view.findViewById(R.id.Eligible_Volumn);
            refCodeOne = (TextView) view.findViewById(R.id.CN1);
            refCodeTwo = (TextView) view.findViewById(R.id.CN2);
            refCodeThree = (TextView) view.findViewById(R.id.CN3);
            refCodeFour = (TextView) view.findViewById(R.id.CN4);
            giftAmount = (TextView) view.findViewById(R.id.Gift_Amount);



        }
    }

    /**
     * Declares no methods; the adapter only stores the instance given to its constructor.
     */
    public interface SchemeDetailListener{

    }

    /**
     * Also declares no methods; it is stored as eventListener alongside listener.
     */
    public interface SchemeDetailEvent{

    }
}
