/*
 * Handles a tap on a SchemeEarningAdapter row's scheme name. When InputValidator.isValid accepts
 * the displayed name and the adapter's listener is set, it calls onAction with "scheme", the item
 * at the captured position, and that position.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

import dealer.anchor.simplelogic.dealerapp.helper.InputValidator;

class SchemeClickListener implements View.OnClickListener {
    SchemeClickListener(SchemeEarningAdapter adapter, SchemeEarningAdapter.EarningViewHolder holder, int position) {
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
            // The position dates from the bind; if the list has shrunk since then, schemes.get
            // throws IndexOutOfBoundsException.
            if(this.adapter.listener != null){
                this.adapter.listener.onAction("scheme", adapter.schemes.get(this.position), this.position);
            }
        }
    }
}
