/*
 * Option row with an icon and a label whose colors follow the item's selected flag.
 * createViewHolder inflates the item_option layout and caches its icon and title views.
 * bindViewHolder writes the text, the drawable and the color pair chosen by selected each time the
 * adapter rebinds.
 */
package dealer.anchor.simplelogic.dealerapp.option;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;

public class TextOptionItem extends OptionItem<TextOptionItem.TextOptionViewHolder> {

  private Drawable icon;
  private String text;

  /**
   * Colors are ARGB ints left at 0, which is fully transparent, until the chained setters assign
   * them.
   */
  private int selectedIconColor;
  private int unselectedIconColor;
  private int selectedTextColor;
  private int unselectedTextColor;

  public TextOptionItem(Drawable icon, String text) {
    this.icon = icon;
    this.text = text;
  }

  @Override
  public TextOptionViewHolder createViewHolder(ViewGroup parent) {
    // attachToRoot is false because RecyclerView attaches the row itself.
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_option, parent, false);

    return new TextOptionViewHolder(v);
  }

  @Override
  public void bindViewHolder(TextOptionViewHolder viewHolder) {
    viewHolder.title.setText(this.text);
    viewHolder.icon.setImageDrawable(icon);

    viewHolder.title.setTextColor(selected ? selectedTextColor : unselectedTextColor);
    // setColorFilter(int) tints the drawable in SRC_ATOP mode, so the whole icon takes the chosen
    // color.
    viewHolder.icon.setColorFilter(selected ? selectedIconColor : unselectedIconColor);
  }

  /**
   * Each setter returns this, so colors can be chained after the constructor.
   */
  public TextOptionItem setSelectedIconColor(int selectedIconColor) {
    this.selectedIconColor = selectedIconColor;
    return this;
  }

  public TextOptionItem setUnselectedIconColor(int unselectedIconColor) {
    this.unselectedIconColor = unselectedIconColor;
    return this;
  }

  public TextOptionItem setSelectedTextColor(int selectedTextColor) {
    this.selectedTextColor = selectedTextColor;
    return this;
  }

  public TextOptionItem setUnselectedTextColor(int unselectedTextColor) {
    this.unselectedTextColor = unselectedTextColor;
    return this;
  }

  static class TextOptionViewHolder extends OptionAdapter.OptionViewHolder {

    private ImageView icon;
    private TextView title;

    public TextOptionViewHolder(View itemView) {
      super(itemView);
      icon = (ImageView) itemView.findViewById(R.id.icon);
      title = (TextView) itemView.findViewById(R.id.title);
    }
  }
}
