/*
 * Draws a horizontal divider under each child currently attached to a RecyclerView, spanning the
 * list's width inside its left and right padding. Drawing happens in onDrawOver, after the
 * children, so dividers paint on top of them.
 */
package dealer.anchor.simplelogic.dealerapp.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import dealer.anchor.simplelogic.dealerapp.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    /**
     * Uses the horizontal divider drawable from resources
     */
    public DividerItemDecoration(Context context) {
        divider =  context.getResources().getDrawable(R.drawable.recycler_horizontal_divider);
    }


    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts at the child's bottom edge plus its bottom margin and is as tall
            // as the drawable: a child ending at 200 px with an 8 px margin and a 1 px drawable
            // gets 208 to 209.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

}
