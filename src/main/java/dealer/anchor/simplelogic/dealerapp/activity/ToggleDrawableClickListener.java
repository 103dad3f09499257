/*
 * Click handler created by a FilterDialogClickListener that toggles the target screen's summary
 * filter and marks it with the right drawable on actionButtonOne. The state lives in the static
 * AppState flags, so every instance of this listener reads and flips the same value.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class ToggleDrawableClickListener implements View.OnClickListener{
    final FilterDialogClickListener holder;
    ToggleDrawableClickListener(FilterDialogClickListener paramFilterDialogClickListener){
        this.holder=paramFilterDialogClickListener;
    }

    /**
     * Each click flips the shared AppState.targetSummarySelected. Turning on clears
     * targetListSelected, puts the right drawable on actionButtonOne and clears actionButtonTwo's
     * drawables.
     */
    public void onClick(View paramView) {
        if (!AppState.targetSummarySelected) {
            AppState.targetSummarySelected = true;
            AppState.targetListSelected = false;
            Drawable localDrawable = this.holder.targetActivity.getApplicationContext().getResources().getDrawable(R.drawable.right);
            // The drawable goes in the end slot, with its intrinsic size as its bounds.
            this.holder.targetActivity.actionButtonOne.setCompoundDrawablesWithIntrinsicBounds(null, null, localDrawable, null);
            this.holder.targetActivity.actionButtonTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            return;
        }
        // Turning off only clears actionButtonOne's drawables. targetListSelected and actionButtonTwo
        // keep their state.
        AppState.targetSummarySelected = false;
        holder.targetActivity.getApplicationContext().getResources().getDrawable(R.drawable.right);
        Button button = this.holder.targetActivity.actionButtonOne;
        button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }
}
