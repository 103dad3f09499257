/*
 * Shows SecondarySalesItem records in a RecyclerView, one secondary_sales_preview card per record.
 * onCreateViewHolder inflates the card, and the view holder looks up its twenty-eight text views
 * once. onBindViewHolder then copies the record's matching getters straight into those views, with
 * no formatting. Each record covers a state, month and year, secondary sales and stock figures for
 * several product groups, channel margin and exclusive DSO values with their decisions and
 * approvers, three detail fields, and created and updated values.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.model.SecondarySalesItem;

import java.util.List;

public class SecondarySalesAdapter2 extends RecyclerView.Adapter<SecondarySalesAdapter2.SecondarySalesViewHolder> {


    /**
     * The list is held by reference, exactly as passed to the constructor. getItemCount and
     * onBindViewHolder read it directly, so a caller that edits it must notify the adapter.
     */
    private List<SecondarySalesItem> items;

    /**
     * This is stored from the constructor, and the interface that types it declares no methods.
     */
    private SecondarySalesClickListener clickListener;
    private SecondarySalesSelectListener selectListener;
    /**
     * This is kept from the constructor, but inflation uses the parent's context instead.
     */
    private Context context;
    /**
     * This is overwritten on every bind, so after a pass it holds whichever record was bound last,
     * not a selected one. It is shared by all rows.
     */
    SecondarySalesItem current;


    /**
     * Declares no methods, so any class can implement it without adding code.
     */
    public interface SecondarySalesClickListener {
    }


    @Override
    public int getItemCount() {
        // A null list throws here, because size is called without a check.
        return items.size();
    }

    @Override
    public void onBindViewHolder(SecondarySalesViewHolder holder, int position) {

        // Takes the record at the bound index, which runs from zero to getItemCount minus one.
        current = items.get(position);

        // Each getter's value is set exactly as returned. Nothing is parsed or formatted, so the
        // card displays what the record holds.
        holder.stateView.setText(current.getState());
        holder.monthView.setText(current.getMonth());
        holder.yearView.setText((current.getYear()));
        holder.wiringDevicesSecondarySalesView.setText(current.getWiringDevicesSecondarySales());
        holder.switchGearSecondarySalesView.setText(current.getSwitchGearSecondarySales());
        holder.wiresAndCablesSecondarySalesView.setText(current.getWiresAndCablesSecondarySales());
        holder.iaqFansSecondarySalesView.setText(current.getIaqFansSecondarySales());
        holder.lightingTradeLedSecondarySalesView.setText(current.getLightingLedSecondarySales());
        holder.lightingProfessionalLedSecondarySalesView.setText(current.getLightingProfessionalLedSecondarySales());
        holder.conduitSecondarySalesView.setText(current.getConduitSecondarySales());
        // The stock figures follow the same product order as the sales figures above.
        holder.wiringDevicesStockView.setText(current.getWiringDevicesStock());
        holder.switchGearStockView.setText(current.getSwitchGearStock());
        holder.wiresAndCablesStockView.setText(current.getWiresAndCablesStock());
        holder.iaqFansStockView.setText(current.getIaqFansStock());
        holder.lightingTradeLedStockView.setText(current.getLightingTradeLedStock());
        holder.lightingProfessionalLedStockView.setText(current.getLightingProfessionalLedStock());
        holder.conduitStockView.setText(current.getConduitStock());
        // Shows the margin and DSO values, then their decisions, then who approved each.
        holder.channelMarginView.setText(current.getChannelMargin());
        holder.exclusiveDsoView.setText(current.getExclusiveDso());
        holder.channelMarginDecisionView.setText(current.getChannelMarginDecision());
        holder.exclusiveDsoDecisionView.setText(current.getExclusiveDsoDecision());
        holder.channelMarginApprovedByView.setText(current.getChannelMarginApprovedBy());
        holder.exclusiveDsoApprovedByView.setText(current.getExclusiveDsoApprovedBy());
        // The three free detail fields and the record's created and updated values close the card.
        holder.detail1View.setText(current.getDetail1());
        holder.detail2View.setText(current.getDetail2());
        holder.detail3View.setText(current.getDetail3());
        holder.createdAtView.setText(current.getCreatedAt());
        holder.updatedAtView.setText(current.getUpdatedAt());

    }

    /**
     * This is an inner, non-static class, so each holder keeps a reference to the adapter that
     * made it.
     */
    public class SecondarySalesViewHolder extends RecyclerView.ViewHolder {
        public TextView stateView;
        public TextView monthView;
        public TextView yearView;
        public TextView wiringDevicesSecondarySalesView;
        public TextView switchGearSecondarySalesView;
        public TextView wiresAndCablesSecondarySalesView;
        public TextView iaqFansSecondarySalesView;
        public TextView lightingTradeLedSecondarySalesView;
        public TextView lightingProfessionalLedSecondarySalesView;
        public TextView conduitSecondarySalesView;
        public TextView wiringDevicesStockView;
        public TextView switchGearStockView;
        public TextView wiresAndCablesStockView;
        public TextView iaqFansStockView;
        public TextView lightingTradeLedStockView;
        public TextView lightingProfessionalLedStockView;
        public TextView conduitStockView;
        public TextView channelMarginView;
        public TextView exclusiveDsoView;
        public TextView channelMarginDecisionView;
        public TextView exclusiveDsoDecisionView;
        public TextView channelMarginApprovedByView;
        public TextView exclusiveDsoApprovedByView;
        public TextView detail1View;
        public TextView detail2View;
        public TextView detail3View;
        public TextView createdAtView;
        public TextView updatedAtView;

        /**
         * Resolves every view once per created card, so binds need no tree search. Each id must
         * exist in secondary_sales_preview, or the field stays null and binding fails with a
         * NullPointerException.
         */
        public SecondarySalesViewHolder(View itemView) {
            super(itemView);

            stateView = (TextView) itemView.findViewById(R.id.state);
            monthView = (TextView) itemView.findViewById(R.id.month);
            yearView = (TextView) itemView.findViewById(R.id.year);
            wiringDevicesSecondarySalesView = (TextView) itemView.findViewById(R.id.wiring_devices_secondary_sales);
            switchGearSecondarySalesView = (TextView) itemView.findViewById(R.id.switch_gear_secondary_sales);
            wiresAndCablesSecondarySalesView = (TextView) itemView.findViewById(R.id.wires_and_cables_and_tapes_secondary_sales);
            iaqFansSecondarySalesView = (TextView) itemView.findViewById(R.id.IAQ_fans_secondary_sales);
            lightingTradeLedSecondarySalesView = (TextView) itemView.findViewById(R.id.lighting_trade_LED_secondary_sales);
            lightingProfessionalLedSecondarySalesView = (TextView) itemView.findViewById(R.id.lighting_professional_LED_secondary_sales);
            conduitSecondarySalesView = (TextView) itemView.findViewById(R.id.conduit_pipes_and_accesories_secondary_sales);
            wiringDevicesStockView = (TextView) itemView.findViewById(R.id.wiring_devices_stock);
            switchGearStockView = (TextView) itemView.findViewById(R.id.switch_gear_stock);
            wiresAndCablesStockView = (TextView) itemView.findViewById(R.id.wires_and_cables_and_tapes_stock);
            iaqFansStockView = (TextView) itemView.findViewById(R.id.IAQ_fans_stock);
            lightingTradeLedStockView = (TextView) itemView.findViewById(R.id.lighting_trade_LED_stock);
            lightingProfessionalLedStockView = (TextView) itemView.findViewById(R.id.lighting_professional_LED_stock);
            conduitStockView = (TextView) itemView.findViewById(R.id.conduit_pipes_and_accesories_stock);
            channelMarginView = (TextView) itemView.findViewById(R.id.channel_margin);
            exclusiveDsoView = (TextView) itemView.findViewById(R.id.exclusive_DSO);
            channelMarginDecisionView = (TextView) itemView.findViewById(R.id.channel_margin_decision);
            exclusiveDsoDecisionView = (TextView) itemView.findViewById(R.id.exclusive_DSO_decision);
            channelMarginApprovedByView = (TextView) itemView.findViewById(R.id.channel_margin_decision_approved_by);
            exclusiveDsoApprovedByView = (TextView) itemView.findViewById(R.id.exclusive_DSO_decision_approved_by);
            detail1View = (TextView) itemView.findViewById(R.id.detail1);
            detail2View = (TextView) itemView.findViewById(R.id.detail2);
            detail3View = (TextView) itemView.findViewById(R.id.detail3);
            createdAtView = (TextView) itemView.findViewById(R.id.created_at);
            updatedAtView = (TextView) itemView.findViewById(R.id.updated_at);

        }
    }


    /**
     * Stores all four arguments as given, with nothing copied or checked. A null argument
     * therefore surfaces later, for the list at the first count or bind.
     */
    public SecondarySalesAdapter2(Context context, List<SecondarySalesItem> items, SecondarySalesClickListener clickListener, SecondarySalesSelectListener selectListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
        this.selectListener = selectListener;
    }


    @Override
    public SecondarySalesViewHolder onCreateViewHolder(ViewGroup parent,
                                                       int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself. The parent is still
        // passed so the card's layout parameters apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.secondary_sales_preview, parent, false);
        SecondarySalesViewHolder viewHolder = new SecondarySalesViewHolder(view);
        return viewHolder;
    }

    /**
     * Like SecondarySalesClickListener, this declares no methods.
     */
    public interface SecondarySalesSelectListener {
    }
}
