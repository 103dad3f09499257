/*
 * Click handler that raises the quantity field on CatalogueActivity by one, capped at 9999.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

class IncrementCountListener implements View.OnClickListener {
    final CatalogueActivity owner;

    IncrementCountListener(CatalogueActivity owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        // An empty field starts at 1.
        if (this.owner.quantityView.getText().toString().equalsIgnoreCase("")) {
            this.owner.quantityView.setText(String.valueOf(1));
        } else if (Integer.parseInt(this.owner.quantityView.getText().toString()) + 1 <= 9999) {
            this.owner.quantityView.setText(String.valueOf(Integer.parseInt(this.owner.quantityView.getText().toString()) + 1));
        }
    }
}
