package dealer.anchor.simplelogic.dealerapp.option;

import android.view.ViewGroup;

/**
 * T ties an item to its holder class, so bindViewHolder receives the holder type that
 * createViewHolder makes.
 */
public abstract class OptionItem<T extends OptionAdapter.OptionViewHolder> {

  /**
   * Protected so subclasses can read it while binding.
   */
  protected boolean selected;

  /**
   * The OptionItems we want to show should be selectable. In order to specify that some are not,
   * that's why the method exists.
   *
   * @return true it the option should be selectable
   */
  public boolean isSelectable() {
    return true;
  }

  /**
   * Set the selected state of the item. To notify the changes, you should explicitly do so by
   * calling {@link OptionAdapter#notifyItemChanged(int)}.
   */
  public OptionItem setSelected(boolean selected) {
    this.selected = selected;
    return this;
  }

  /**
   * If the item is selected for the moment.
   */
  public boolean isSelected() {
    return selected;
  }

  /**
   * Creates a view holder for the OptionItem. You should override this to create your own holder.
   */
  public abstract T createViewHolder(ViewGroup parent);

  /**
   * Method that will bind the data to the viewholder.
   */
  public abstract void bindViewHolder(T viewHolder);
}
