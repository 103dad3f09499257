/*
 * RecyclerView adapter that shows one target_card per TargetItem. onCreateViewHolder inflates a
 * card, and TargetViewHolder looks up its six text views once. onBindViewHolder then copies the
 * item's name, category, target, achieved, percent and target date into those views. The list
 * passed in is held by reference, not copied, so changes to it show only after the adapter is
 * notified.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.model.TargetItem;

import java.util.List;

public class TargetListAdapter2 extends RecyclerView.Adapter<TargetListAdapter2.TargetViewHolder> {

    private List<TargetItem> items;

    /**
     * Caches the card's view lookups, so findViewById runs once per card rather than on every
     * bind.
     */
    public static class TargetViewHolder extends RecyclerView.ViewHolder {

        protected TextView   productValueView;
        protected TextView   productSubValueView;
        protected TextView targetValueView;
        protected TextView achievedValueView;
        protected TextView ageValueView;
        protected TextView targetDateView;

        public TargetViewHolder(View v) {
            super(v);

            productValueView      = (TextView) v.findViewById(R.id.product_value);
            productSubValueView   = (TextView) v.findViewById(R.id.product_Sub_value);
            targetValueView       = (TextView) v.findViewById(R.id.target_value);
            achievedValueView     = (TextView) v.findViewById(R.id.achieved_value);
            ageValueView          = (TextView) v.findViewById(R.id.age_value);
            targetDateView        = (TextView) v.findViewById(R.id.target_date);
        }
    }

    public TargetListAdapter2(List<TargetItem> items) {
        this.items = items;
    }


    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return items.size();
    }

    @Override
    public void onBindViewHolder(TargetViewHolder targetViewHolder, int i) {
        // i is the adapter position, so rows follow list order.
        TargetItem item = items.get(i);

        targetViewHolder.productValueView.setText(item.name);
        targetViewHolder.productSubValueView.setText(item.category);
        targetViewHolder.targetValueView.setText(item.target);
        targetViewHolder.achievedValueView.setText(item.achieved);
        // ageValueView displays the item's percent field.
        targetViewHolder.ageValueView.setText(item.percent);
        targetViewHolder.targetDateView.setText(item.targetDate);
    }

    @Override
    public TargetViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the view itself. The parent is
        // passed only so the card's layout params apply.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.target_card, viewGroup, false);

        return new TargetViewHolder(itemView);
    }


}
