/*
 * Gesture callbacks for the GestureDetector inside GalleryAdapter.RecyclerTouchListener.
 * onSingleTapUp returns true, so the detector reports a finished tap, which the touch listener
 * turns into onItemClick. A long press is resolved here to the child under the finger and sent to
 * onItemLongClick with that child's adapter position.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class GalleryGestureListener extends GestureDetector.SimpleOnGestureListener {
  final GalleryAdapter.RecyclerTouchListener touchParent;
  final RecyclerView recyclerView;
  final GalleryAdapter.OnItemClickListener longPressListener;

  GalleryGestureListener(GalleryAdapter.RecyclerTouchListener parent, RecyclerView rv, GalleryAdapter.OnItemClickListener listener) {
    touchParent = parent;
    recyclerView = rv;
    longPressListener = listener;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return true;
  }

  @Override
  public void onLongPress(MotionEvent e) {
    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
    // Pressing between cells finds no child and is ignored, as is a missing listener.
    if (child != null && longPressListener != null) {
      longPressListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
    }
  }
}
