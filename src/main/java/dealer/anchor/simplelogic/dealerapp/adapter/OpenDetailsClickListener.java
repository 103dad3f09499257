/*
 * On the Yes button, copies the trimmed business-unit name from the row's holder into the static
 * AppState.selectedBuName and then starts OutstandingDetails from the adapter's context. The name
 * is written before startActivity, so it is already set when the new screen is launched.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.DialogInterface;
import android.content.Intent;

import dealer.anchor.simplelogic.dealerapp.activity.OutstandingDetails;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class OpenDetailsClickListener implements DialogInterface.OnClickListener {
    final ConfirmDetailsClickListener owner;

    OpenDetailsClickListener(ConfirmDetailsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppState.selectedBuName = this.owner.holder.buName.getText().toString().trim();
        Intent intent = new Intent(this.owner.adapter.context, OutstandingDetails.class);
        this.owner.adapter.context.startActivity(intent);
    }
}
