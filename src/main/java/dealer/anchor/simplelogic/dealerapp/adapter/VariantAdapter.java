/*
 * Lists AppSettings entries in a RecyclerView as a label with a check box. Each bind shows the
 * entry's label and enabled state and stores the entry as the box's tag. It also attaches a new
 * CheckedClickListener for that position, which writes a tapped box's state back into the entry.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.model.AppSettings;

import java.util.List;

public class VariantAdapter extends RecyclerView.Adapter<VariantAdapter.VariantViewHolder> {

  List<AppSettings> items;
  Context           context;

  public VariantAdapter(Context ctx, List<AppSettings> result) {

    items    = result;
    context  = ctx;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(VariantViewHolder holder, final int position) {

    holder.nameView.setText(items.get(position).getLabel());
    // setChecked runs before the new listener is attached. An OnClickListener does not fire on
    // programmatic changes anyway, so rebinding never writes stale states back.
    holder.checkBox.setChecked(items.get(position).isEnabled());
    // The tag lets the listener reach the entry from the clicked view alone.
    holder.checkBox.setTag(items.get(position));
    holder.checkBox.setOnClickListener(new CheckedClickListener(this, position));
  }

  @Override
  public VariantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.spinner_list_item, null);
    VariantViewHolder viewHolder = new VariantViewHolder(view);
    return viewHolder;
  }

  // inner class
  public static class VariantViewHolder extends RecyclerView.ViewHolder {

    public TextView nameView;
    public CheckBox checkBox;

    public VariantViewHolder(View itemView) {
      super(itemView);

      // Resolve reference to view elements
      nameView    = (TextView) itemView.findViewById(R.id.p_varient_name);
      checkBox    = (CheckBox) itemView.findViewById(R.id.pv_chkSelected);
    }
  }
}
