/*
 * Handles a tap on a SchemeEarningAdapter row's viewDetails view. When InputValidator.isValid
 * accepts the displayed scheme name and the adapter's eventListener is non-null, it calls
 * listener.onAction. The call passes "view", the item at the bind-time position, and that
 * position.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class ViewDetailsClickListener implements View.OnClickListener {
    ViewDetailsClickListener(SchemeEarningAdapter adapter, SchemeEarningAdapter.EarningViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    final SchemeEarningAdapter adapter;
    final SchemeEarningAdapter.EarningViewHolder holder;
    final int position;

    @Override
    public void onClick(View v) {
        if(InputValidator.isValid(this.holder.schemeName.getText()
                .toString())){
            if(this.adapter.eventListener != null){
                this.adapter.listener.onAction("view", adapter.schemes.get(this.position), this.position);
            }
        }
    }
}
