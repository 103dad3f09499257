/*
 * RecyclerView adapter for a single-choice list of OptionItems that render themselves. The
 * constructor assigns one view type per item class, and each new holder gets a back-reference to
 * the adapter. A click on a row calls selectOption, which clears the previous selection, marks the
 * tapped item, refreshes both rows and tells the listener.
 */
package dealer.anchor.simplelogic.dealerapp.option;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {

  private List<OptionItem> items;
  private Map<Class<? extends OptionItem>, Integer> typeIndexByClass;
  private SparseArray<OptionItem> prototypesByType;
  private OptionSelectedListener listener;

  public OptionAdapter(List<OptionItem> items) {
    this.items = items;
    typeIndexByClass = new HashMap<>();
    prototypesByType = new SparseArray<>();
    indexViewTypes();
  }

  // One view type per distinct item class; the first item of each class serves as its prototype.
  private void indexViewTypes() {
    // Types are numbered in order of first appearance; for example, [Text, Text, Header] gives
    // Text=0 and Header=1, with items 0 and 2 as prototypes. Indexing runs only here, so an item
    // class added to the list later has no type.
    int type = 0;
    for (OptionItem item : items) {
      if (!typeIndexByClass.containsKey(item.getClass())) {
        typeIndexByClass.put(item.getClass(), type);
        prototypesByType.put(type, item);
        type++;
      }
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public void setListener(OptionSelectedListener listener) {
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(OptionViewHolder holder, int position) {
    OptionItem item = items.get(position);
    item.bindViewHolder(holder);
  }

  @Override
  public int getItemViewType(int position) {
    return typeIndexByClass.get(items.get(position).getClass());
  }

  @Override
  public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    OptionItem prototype = prototypesByType.get(viewType);
    OptionViewHolder viewHolder = prototype.createViewHolder(parent);
    // onClick calls selectOption through this reference, so it must be set before the holder is
    // used.
    viewHolder.adapter = this;
    return viewHolder;
  }

  public void selectOption(int position) {
    OptionItem item = items.get(position);
    if (!item.isSelectable()) {
      return;
    }

    // The loop stops at the first selected item, relying on at most one being selected. If the
    // tapped item was already selected, it is cleared and then set again, and the listener still
    // fires.
    for (int i = 0, itemsSize = items.size(); i < itemsSize; i++) {
      OptionItem option = items.get(i);
      if (option.isSelected()) {
        option.setSelected(false);
        notifyItemChanged(i);
        break;
      }
    }

    item.setSelected(true);
    notifyItemChanged(position);
    if (listener != null) {
      listener.onOptionSelected(position);
    }
  }

  abstract static class OptionViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener {

    private OptionAdapter adapter;

    public OptionViewHolder(View itemView) {
      super(itemView);
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      adapter.selectOption(getAdapterPosition());
    }
  }

  public interface OptionSelectedListener {

    void onOptionSelected(int position);
  }
}
