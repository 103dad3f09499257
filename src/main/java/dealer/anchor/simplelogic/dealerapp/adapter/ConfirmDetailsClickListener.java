/*
 * Responds to a tap on an outstanding row's business-unit name by building a yes/no AlertDialog
 * that names that unit, storing it in the adapter's dialog field and showing it. Yes (-1, the
 * positive button) goes to OpenDetailsClickListener and No (-2, the negative button) to
 * CancelClickListener.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.app.AlertDialog;
import android.view.View;

class ConfirmDetailsClickListener implements View.OnClickListener {
    final OutstandingAdapter adapter;
    final OutstandingAdapter.OutstandingViewHolder holder;
    ConfirmDetailsClickListener(OutstandingAdapter adapter, OutstandingAdapter.OutstandingViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The builder takes its context from the tapped view's root view, and the new dialog
        // replaces whatever the adapter held before.
        this.adapter.dialog = (new AlertDialog.Builder(view.getRootView().getContext())).create();
        this.adapter.dialog.setTitle("Dealer App");
        this.adapter.dialog.setMessage("Do you want To See Details Of " + this.holder.buName.getText().toString() + "?");
        this.adapter.dialog.setButton(-1, "Yes", new OpenDetailsClickListener(this));
        this.adapter.dialog.setButton(-2, "No", new CancelClickListener(this));
        this.adapter.dialog.show();
    }
}
