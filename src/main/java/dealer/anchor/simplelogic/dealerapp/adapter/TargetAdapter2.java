/*
 * Works as a plain RecyclerView adapter. onCreateViewHolder inflates target_grpby_txt, and
 * TargetHolder looks up its four TextViews once. onBindViewHolder then fills those views from the
 * TargetItem at the bound position. The list is used as passed, so changes to it need a notify
 * call before they appear.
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

/**
 * One row per TargetItem, showing its label, target, achieved and percentage fields.
 */
public class TargetAdapter2 extends RecyclerView.Adapter<TargetAdapter2.TargetHolder> {
    private List<TargetItem> rows;

    public TargetAdapter2(List<TargetItem> rows) {
        this.rows = rows;

    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void onBindViewHolder(TargetHolder holder, int position) {
        TargetItem rowItem = rows.get(position);
        // The field and view names differ: label fills the month view and percentage fills the age
        // view.
        holder.monthText.setText(rowItem.label);
        holder.targetText.setText(rowItem.target);
        holder.achievedText.setText(rowItem.achieved);
        holder.ageText.setText(rowItem.percentage);
    }

    @Override
    public TargetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false keeps the row's layout params and
        // leaves attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.target_grpby_txt, parent, false);
        return new TargetHolder(view);
    }

    public static class TargetHolder extends RecyclerView.ViewHolder {
        protected TextView monthText;
        protected TextView targetText;
        protected TextView achievedText;
        protected TextView ageText;

        public TargetHolder(View v) {
            super(v);
            // The views are found once per holder, so binding a row does no view lookups.
            monthText = (TextView) v.findViewById(R.id.month_grpby);
            targetText = (TextView) v.findViewById(R.id.target_grpby);
            achievedText = (TextView) v.findViewById(R.id.achievd_grpby);
            ageText = (TextView) v.findViewById(R.id.age_grpby);

        }
    }

}
