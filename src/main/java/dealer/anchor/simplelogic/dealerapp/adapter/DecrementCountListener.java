/*
 * Click handler that lowers the quantity field on CatalogueActivity by one, never below zero.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

class DecrementCountListener implements View.OnClickListener {
    final CatalogueActivity owner;

    DecrementCountListener(CatalogueActivity owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        // An empty field is left alone; otherwise 3 becomes 2 and 0 stays 0, and non-numeric text
        // makes parseInt throw.
        if (!this.owner.quantityView.getText().toString().equalsIgnoreCase("") && Integer.parseInt(this.owner.quantityView.getText().toString()) > 0) {
            this.owner.quantityView.setText(String.valueOf(Integer.parseInt(this.owner.quantityView.getText().toString()) - 1));
        }
    }
}
