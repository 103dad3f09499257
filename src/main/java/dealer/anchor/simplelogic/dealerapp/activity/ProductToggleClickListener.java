/*
 * Toggles list mode for the target filter in AppState.targetListSelected, which
 * ConfirmDialogClickListener reads to choose between opening Target_List and loading targets in
 * place; the right arrow drawable on actionButtonTwo marks list mode.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ProductToggleClickListener implements View.OnClickListener {
    private final FilterDialogClickListener owner;

    ProductToggleClickListener(FilterDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Drawable img;
        // Turning list mode on also clears targetSummarySelected and the drawables of
        // actionButtonOne; turning it off clears only actionButtonTwo's drawable and leaves
        // targetSummarySelected unchanged.
        if (!AppState.targetListSelected) {
            AppState.targetListSelected = true;
            AppState.targetSummarySelected = false;
            img = owner.targetActivity.getApplicationContext().getResources().getDrawable(R.drawable.right);
            owner.targetActivity.actionButtonTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
            owner.targetActivity.actionButtonOne.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            AppState.targetListSelected = false;
            img = owner.targetActivity.getApplicationContext().getResources().getDrawable(R.drawable.right);
            owner.targetActivity.actionButtonTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
