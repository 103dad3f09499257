/*
 * Copies a tapped check box's checked state into the AppSettings object stored as the box's tag
 * and into the VariantAdapter item at the bound position.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;
import android.widget.CheckBox;

import dealer.anchor.simplelogic.dealerapp.model.AppSettings;

/**
 * Click listener that stores the check box state in its item
 */
class CheckedClickListener implements View.OnClickListener {

  final VariantAdapter adapter;
  /**
   * This is captured when the row was bound, and VariantAdapter replaces the listener on each
   * bind.
   */
  final int position;

  CheckedClickListener(VariantAdapter adp, int pos) {

    adapter  = adp;
    position = pos;
  }

  @Override
  public void onClick(View v) {
    CheckBox cb = (CheckBox) v;
    AppSettings sett = (AppSettings) cb.getTag();
    sett.setEnabled(cb.isChecked());
    adapter.items.get(position).setEnabled(cb.isChecked());
  }
}
