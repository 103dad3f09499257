/*
 * Shows a list of CartItem schemes in a RecyclerView, one card per item with its name, volume,
 * eligibility, gift figures and next-slab figures. onCreateViewHolder inflates scheme_adapter, and
 * SchemeViewHolder looks up the text views once. onBindViewHolder fills them from the item at each
 * position, formats numeric fields with digit grouping, and underlines the name. It then gives the
 * name a SchemeSelectClickListener built from this adapter, the holder and the position.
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
import dealer.anchor.simplelogic.dealerapp.model.CartItem;

import java.text.DecimalFormat;
import java.util.List;

public class SchemeAdapter extends RecyclerView.Adapter<SchemeAdapter.SchemeViewHolder> {

    /**
     * This is the caller's list itself, not a copy, so any change to it needs a notify call before
     * the rows show it.
     */
    List<CartItem> schemes;
    private Context context;
    public OnSchemeSelected selectListener;
    public OnSchemeEvent eventListener;
    /**
     * Overwritten on every bind, so it holds the last item bound, not one the user touched; the
     * click listener is handed the position instead.
     */
    CartItem currentScheme;
    /**
     * DecimalFormat uses only the interval after the last comma, so digits group in threes:
     * 1234567 prints as 1,234,567. No fraction digits are kept, so 1234.56 prints as 1,235.
     */
    DecimalFormat numberFormat = new DecimalFormat("#,##,##,###");

    public SchemeAdapter(Context context, List<CartItem> schemes, OnSchemeSelected selectListener, OnSchemeEvent eventListener) {
        this.context = context;
        this.schemes = schemes;
        this.selectListener = selectListener;
        this.eventListener = eventListener;
    }

    @Override
    public int getItemCount() {
        return schemes.size();
    }

    @Override
    public void onBindViewHolder(SchemeViewHolder holder, int position) {
        // The numeric fields below share one rule. A value of exactly one space is shown as is.
        // Any other value must be non-null and parse as a double, or parseDouble throws
        // NumberFormatException, and that includes an empty string. For example, "2500" shows as
        // 2,500.
        this.currentScheme = this.schemes.get(position);
        holder.schemeName.setText(this.currentScheme.getSchemeName());
        if(!this.currentScheme.getCurrentVolume().equalsIgnoreCase(" ")) {
            holder.currentVolume.setText(numberFormat.format(Double.parseDouble(this.currentScheme.getCurrentVolume())));
        }else{
            holder.currentVolume.setText(this.currentScheme.getCurrentVolume());
        }

        if(!this.currentScheme.getCurrentEligibility().equalsIgnoreCase(" ")) {
            holder.currentEligibility.setText(numberFormat.format(Double.parseDouble(this.currentScheme.getCurrentEligibility())));
        }else{
            holder.currentEligibility.setText(this.currentScheme.getCurrentEligibility());
        }
        // Gift detail and next slab are set as stored, without parsing.
        holder.giftDetail.setText(this.currentScheme.getGiftDetail());

        if(!this.currentScheme.getGiftValue().equalsIgnoreCase(" ")) {
            holder.giftValue.setText(numberFormat.format(Double.parseDouble(this.currentScheme.getGiftValue())));
        }else{
            holder.giftValue.setText(this.currentScheme.getGiftValue());
        }

        if(!this.currentScheme.getShortVolumeForNextSlab().equalsIgnoreCase(" ")) {
            holder.shortVolumeForNextSlab.setText(numberFormat.format(Double.parseDouble(this.currentScheme.getShortVolumeForNextSlab())));
        }else{
            holder.shortVolumeForNextSlab.setText(this.currentScheme.getShortVolumeForNextSlab());
        }

        holder.nextSchemeSlab.setText(this.currentScheme.getNextSchemeSlab());

        if(!this.currentScheme.getNextSchemeValue().equalsIgnoreCase(" ")) {
            holder.nextSchemeValue.setText(numberFormat.format(Double.parseDouble(this.currentScheme.getNextSchemeValue())));
        }else{
            holder.nextSchemeValue.setText(this.currentScheme.getNextSchemeValue());
        }

        // OR-ing adds the underline while keeping the other paint flags, so repeating it when a
        // recycled holder is rebound changes nothing.
        holder.schemeName.setPaintFlags(holder.schemeName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // A new listener on each bind captures this position, replacing the one left by the
        // holder's earlier binding.
        holder.schemeName.setOnClickListener(new SchemeSelectClickListener(this, holder, position));
    }

    @Override
    public SchemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.scheme_adapter, parent, false);
        return new SchemeViewHolder(itemView);
    }

    public class SchemeViewHolder extends RecyclerView.ViewHolder {

        public TextView schemeName;
        public TextView currentVolume;
        public TextView currentEligibility;
        public TextView giftDetail;
        public TextView giftValue;
        public TextView shortVolumeForNextSlab;
        public TextView nextSchemeSlab;
        public TextView nextSchemeValue;

        public SchemeViewHolder(View view) {
            super(view);

            schemeName = (TextView) view.findViewById(R.id.Scheme_Name);
            currentVolume = (TextView) view.findViewById(R.id.Current_Volume);
            currentEligibility = (TextView) view.findViewById(R.id.Current_Eligibility);
            giftDetail = (TextView) view.findViewById(R.id.Gift_Detail);
            giftValue = (TextView) view.findViewById(R.id.Gift_Value);
            shortVolumeForNextSlab = (TextView) view.findViewById(R.id.Short_Volumn_For_Next_Slab);
            nextSchemeSlab = (TextView) view.findViewById(R.id.Next_Scheme_Slab);
            nextSchemeValue = (TextView) view.findViewById(R.id.Next_Scheme_Value);
        }
    }

    public interface OnSchemeSelected{
        void onSelect(CartItem scheme, int position);
    }

    /**
     * Declares no methods; the constructor only stores the instance.
     */
    public interface OnSchemeEvent{

    }

}
