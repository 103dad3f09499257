/*
 * Pans a TouchImageView and detects taps on it by reading and writing the view's fields directly.
 * Every event first goes to the view's gestureDetector. A one-finger drag then moves the view's
 * matrix by the clamped finger movement, and after every event the matrix is applied to the view.
 */
package dealer.anchor.simplelogic.dealerapp.helper;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener
{
    final TouchImageView imageView;

    TouchListener(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        imageView.gestureDetector.onTouchEvent(event);
        PointF curr = new PointF(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:

                // start keeps the press point for the tap test on release, while last moves on
                // with each drag step.
                imageView.last.set(curr);
                imageView.start.set(imageView.last);
                // 1 = dragging, 0 = idle
                imageView.mode = 1;
                break;

            case MotionEvent.ACTION_MOVE:

                if (imageView.mode == 1) {
                    float                deltaX = curr.x - imageView.last.x;
                    float                deltaY = curr.y - imageView.last.y;
                    // clampDragDelta gets the view size and the content size at the current
                    // saveScale, and fixTranslation then runs on the translated matrix.
                    float         fixTransX = imageView.clampDragDelta(deltaX, imageView.viewWidth, imageView.origWidth * imageView.saveScale);
                    float         fixTransY = imageView.clampDragDelta(deltaY, imageView.viewHeight, imageView.origHeight * imageView.saveScale);
                    imageView.matrix.postTranslate(fixTransX, fixTransY);
                    imageView.fixTranslation();
                    // Deltas are measured from the previous event rather than from start, because
                    // last is updated after each step.
                    imageView.last.set(curr.x, curr.y);
                }
                break;

            case MotionEvent.ACTION_UP:
                imageView.mode = 0;
                int                       xDiff = (int) Math.abs(curr.x - imageView.start.x);
                int              yDiff = (int) Math.abs(curr.y - imageView.start.y);
                // A release under 3 px from the press on both axes counts as a click: start
                // (10,10) and release (12.9,11) truncate to 2 and 1 and click, while (13,10) gives
                // 3 and does not.
                if (xDiff < 3 && yDiff < 3)
                    imageView.performClick();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Lifting a second finger ends the drag, so moves are ignored until the next
                // ACTION_DOWN.
                imageView.mode = 0;
                break;
        }

        imageView.setImageMatrix(imageView.matrix);
        imageView.invalidate(); // redraw

        // Returning true consumes every event, including unmatched ones, so the gesture's later
        // events keep arriving here.
        return true; // indicate event was handled

    }
}
