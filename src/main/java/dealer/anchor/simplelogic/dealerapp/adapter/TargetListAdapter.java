/*
 * Shows target-versus-achievement rows in a RecyclerView from a list of TargetListItem. Each
 * target_list_adapter card holds two layouts, and onBindViewHolder shows one and hides the other
 * according to the item's total flag. Regular rows and totals rows therefore share one view type.
 * Numeric fields arrive as strings, are parsed to double, and are formatted with DecimalFormat
 * before display.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.model.TargetListItem;

import java.text.DecimalFormat;
import java.util.List;

public class TargetListAdapter extends RecyclerView.Adapter<TargetListAdapter.TargetListViewHolder> {


    private List<TargetListItem> items;

    private TargetListClickListener clickListener;
    private TargetListSelectListener selectListener;
    private Context context;
    /**
     * This is overwritten on each bind and shared by all rows, so it holds the last bound item.
     */
    TargetListItem current;


    /**
     * Declares no methods.
     */
    public interface TargetListClickListener {
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(TargetListViewHolder holder, int position) {
        current = items.get(position);

        // an empty total flag marks a regular category row, anything else a totals row
        if (current.getTotalFlag().equalsIgnoreCase("")) {
            // Both layouts are set every time because a recycled card may last have shown the
            // other kind of row.
            holder.headerLayout1.setVisibility(View.VISIBLE);
            holder.headerLayout2.setVisibility(View.GONE);

            holder.productCategoryView.setText(current.getProductCategory());

            // parseDouble throws NumberFormatException for non-numeric text and
            // NullPointerException for null, so each of these four fields must hold a number.
            double target =  Double.parseDouble(current.getTarget());
            double achieved =  Double.parseDouble(current.getAchieved());
            double ar = Double.parseDouble(current.getAr());
            double gr = Double.parseDouble(current.getGr());

            // The target pattern has no fraction digits, so values are rounded half-even: 1500.75
            // shows as 1,501. The AR pattern keeps up to two optional decimals, so 12.5 shows as
            // 12.5 and 3.0 as 3.
            DecimalFormat decimalFormatTarget = new DecimalFormat("#,##,##,###");
            DecimalFormat decimalFormatAR = new DecimalFormat("#,##,##,###.##");

            holder.targetView.setText(decimalFormatTarget.format(target));
            holder.achievedView.setText(decimalFormatTarget.format(achieved));
            holder.arView.setText(decimalFormatAR.format(ar));
            holder.grView.setText(decimalFormatAR.format(gr));

        }
        else {
            // Totals rows show the category text as the row label and format all four numbers with
            // the two-decimal pattern, so a target of 1500.75 stays 1,500.75.
            holder.headerLayout1.setVisibility(View.GONE);
            holder.headerLayout2.setVisibility(View.VISIBLE);

            double target =  Double.parseDouble(current.getTarget());
            double achieved =  Double.parseDouble(current.getAchieved());
            double ar = Double.parseDouble(current.getAr());
            double gr = Double.parseDouble(current.getGr());

            DecimalFormat decimalFormatAR = new DecimalFormat("#,##,##,###.##");

            holder.tmTotalView.setText(current.getProductCategory());
            holder.ttTotalView.setText(decimalFormatAR.format(target));
            holder.taTotalView.setText(decimalFormatAR.format(achieved));
            holder.tarTotalView.setText(decimalFormatAR.format(ar));
            holder.tgrTotalView.setText(decimalFormatAR.format(gr));

        }
    }

    /**
     * This inner class holds both layouts and the text views of each. productCategoryView through
     * grView are filled for regular rows, and the five total views for totals rows.
     */
    public class TargetListViewHolder extends RecyclerView.ViewHolder {
        LinearLayout headerLayout1;
        LinearLayout headerLayout2;
        public TextView productCategoryView;
        public TextView targetView;
        public TextView achievedView;
        public TextView arView;
        public TextView grView;
        public TextView tmTotalView;
        public TextView ttTotalView;
        public TextView taTotalView;
        public TextView tarTotalView;
        public TextView tgrTotalView;

        /**
         * Looks up every view once per card. All twelve ids must exist in target_list_adapter, or
         * binding throws a NullPointerException.
         */
        public TargetListViewHolder(View itemView) {
            super(itemView);

            headerLayout1 = (LinearLayout) itemView.findViewById(R.id.target_list_header1);
            headerLayout2 = (LinearLayout) itemView.findViewById(R.id.target_list_header2);
            productCategoryView = (TextView) itemView.findViewById(R.id.Product_Category);
            targetView = (TextView) itemView.findViewById(R.id.Target);
            achievedView = (TextView) itemView.findViewById(R.id.Achieved);
            arView = (TextView) itemView.findViewById(R.id.AR);
            grView = (TextView) itemView.findViewById(R.id.GR);

            tmTotalView = (TextView) itemView.findViewById(R.id.tm_total);
            ttTotalView = (TextView) itemView.findViewById(R.id.tt_total);
            taTotalView = (TextView) itemView.findViewById(R.id.ta_total);
            tarTotalView = (TextView) itemView.findViewById(R.id.tar_total);
            tgrTotalView = (TextView) itemView.findViewById(R.id.tgr_total);

        }
    }


    /**
     * Keeps the list by reference without copying, and stores the two listeners as given.
     */
    public TargetListAdapter(Context context, List<TargetListItem> items, TargetListClickListener clickListener, TargetListSelectListener selectListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
        this.selectListener = selectListener;
    }


    @Override
    public TargetListViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // attachToRoot is false so RecyclerView can attach the card itself, while the parent's
        // layout parameters still apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.target_list_adapter, parent, false);
        TargetListViewHolder viewHolder = new TargetListViewHolder(view);
        return viewHolder;
    }

    public interface TargetListSelectListener {
    }
}
