/*
 * Renders Outstanding records as rows showing the business-unit name, credit limit, outstanding
 * amount and overdue amount. Each amount string is parsed as a double and formatted with digit
 * grouping, and a value of exactly one space shows as 0. The underlined name opens a confirmation
 * dialog through ConfirmDetailsClickListener, which stores that dialog in this adapter's dialog
 * field.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.model.Outstanding;

import java.text.DecimalFormat;
import java.util.List;

public class OutstandingAdapter extends RecyclerView.Adapter<OutstandingAdapter.OutstandingViewHolder> {
    Context context;
    Outstanding current;
    /**
     * Java's DecimalFormat uses only the last grouping interval, here 3, and the pattern has no
     * fraction digits: 1234567.6 formats as 1,234,568.
     */
    DecimalFormat formatter = new DecimalFormat("#,##,##,###");
    /**
     * Package-private, like context, so the listener classes in this package can create and reach
     * the dialog and start activities.
     */
    AlertDialog dialog;
    private List<Outstanding> items;

    public OutstandingAdapter(Context context, List<Outstanding> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(OutstandingViewHolder holder, int position) {
        this.current = (Outstanding)this.items.get(position);
        holder.buName.setText(this.current.getBuName());
        // Only a single space counts as empty; any other text, including an empty string, goes to
        // Double.parseDouble, which throws NumberFormatException for non-numeric input.
        if (!this.current.getCreditLimit().equalsIgnoreCase(" ")) {
            holder.creditLimit.setText(this.formatter.format(Double.parseDouble(this.current.getCreditLimit())));
        } else {
            holder.creditLimit.setText("0");
        }

        if (!this.current.getOutstanding().equalsIgnoreCase(" ")) {
            holder.outstanding.setText(this.formatter.format(Double.parseDouble(this.current.getOutstanding())));
        } else {
            holder.outstanding.setText("0");
        }

        if (!this.current.getOverdue().equalsIgnoreCase(" ")) {
            holder.overdue.setText(this.formatter.format(Double.parseDouble(this.current.getOverdue())));
        } else {
            holder.overdue.setText("0");
        }

        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG; OR-ing keeps the view's existing paint flags while
        // underlining the name.
        holder.buName.setPaintFlags(holder.buName.getPaintFlags() | 8);
        // A new listener is made on every bind so it holds this bind's holder and reads the name
        // currently shown in it.
        holder.buName.setOnClickListener(new ConfirmDetailsClickListener(this, holder));
    }

    @Override
    public OutstandingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.outstanding_adapter, parent, false);
        return new OutstandingViewHolder(view);
    }

    public class OutstandingViewHolder extends RecyclerView.ViewHolder {
        public TextView buName;
        public TextView creditLimit;
        public TextView outstanding;
        public TextView overdue;

        public OutstandingViewHolder(View view) {
            super(view);
            this.buName = (TextView)view.findViewById(R.id.text_bu);
            this.creditLimit = (TextView)view.findViewById(R.id.text_creditlimit);
            this.outstanding = (TextView)view.findViewById(R.id.text_outstanding);
            this.overdue = (TextView)view.findViewById(R.id.text_overdue);
        }
    }
}
