/*
 * Opens the Invoices screen on click; the Intent is built from the clicked view's context but
 * started through MainActivity, which does not finish and so stays on the back stack.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.content.Intent;
import android.view.View;

class OpenInvoicesClickListener implements View.OnClickListener {
    final MainActivity mainActivity;

    OpenInvoicesClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), Invoices.class);
        mainActivity.startActivity(intent);
    }
}
