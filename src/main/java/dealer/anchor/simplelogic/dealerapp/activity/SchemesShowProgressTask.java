/*
 * Makes the schemes recycler view visible again on the activity reached through the fetch task's
 * outer reference.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;

class SchemesShowProgressTask implements Runnable {
    final Customer_Schemes_New.CustomerSchemesFetchTask schemesHolder;

    SchemesShowProgressTask(Customer_Schemes_New.CustomerSchemesFetchTask holder) {
        this.schemesHolder = holder;
    }

    @Override
    public void run() {
        schemesHolder.outer.recyclerView.setVisibility(View.VISIBLE);
    }
}
