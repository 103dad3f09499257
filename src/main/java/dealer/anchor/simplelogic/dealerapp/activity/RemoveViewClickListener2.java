/*
 * Click handler made by AddNumberClickListener that removes its row view from the layout the row
 * sits in.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.View;
import android.widget.LinearLayout;

class RemoveViewClickListener2 implements View.OnClickListener{
    final AddNumberClickListener host;
    final View view;
    RemoveViewClickListener2(AddNumberClickListener paramRemoveViewClickListener2,View paramView){
       this.host=paramRemoveViewClickListener2;
        this.view=paramView;
    }

    /**
     * The parent is cast to LinearLayout, so the row must sit directly inside one.
     */
    public void onClick(View paramView){
        ((LinearLayout) this.view.getParent()).removeView(view);
    }
}
