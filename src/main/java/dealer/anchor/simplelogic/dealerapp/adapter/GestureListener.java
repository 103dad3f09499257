/*
 * Gesture callbacks used by the GestureDetector inside VideoAdapter.RecyclerTouchListener to tell
 * taps and long presses on list rows apart.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final VideoAdapter.RecyclerTouchListener touchListener;
    final RecyclerView recyclerView;
    final VideoAdapter.OnItemClickListener itemListener;

    GestureListener(VideoAdapter.RecyclerTouchListener touchListener, RecyclerView recyclerView, VideoAdapter.OnItemClickListener itemListener) {
        this.touchListener = touchListener;
        this.recyclerView = recyclerView;
        this.itemListener = itemListener;
    }

    /**
     * Returning true makes the detector report the finishing tap as handled, which is the signal
     * RecyclerTouchListener uses to fire onItemClick.
     */
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    public void onLongPress(MotionEvent e) {
        // Finds the row under the press point; a press on empty space, or with no listener set,
        // does nothing.
        View child = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && this.itemListener != null) {
            this.itemListener.onItemLongClick(child, this.recyclerView.getChildAdapterPosition(child));
        }
    }
}
