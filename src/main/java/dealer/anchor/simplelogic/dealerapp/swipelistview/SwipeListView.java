/*
 * Turns horizontal drags on list rows into swipes. The same handleTouch routine runs for both
 * intercepted and direct touch events. It records the row under the finger, decides once per
 * gesture whether the drag is a swipe, moves that row's front view within bounds, and on release
 * lets finishSwipe open, close, dismiss or toggle the check. openRows is the shared record of
 * which positions are open and to which side, and recycle, the tap test, open, close and the
 * bounds all read it. A press held without movement opens the row through a delayed runnable, and
 * the listener is told about every start, move, open, close, dismiss, click and first check.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * A ListView whose rows can be swiped sideways to reveal the buttons behind them.
 *
 * A row that is a FrameLayout holds the back view (the buttons) as its first child and the front
 * view drawn on top of it as its last child; a swipe moves the front view. Any other row moves as
 * a whole. The adapter calls recycle(row,
 * position) from getView so a reused row shows the open or closed state of its new position.
 */
public class SwipeListView extends ListView {
    /**
     * SWIPE_MODE_NONE makes handleTouch ignore every event, including the long press. BOTH, RIGHT
     * and LEFT limit which directions a closed row may move, through canSwipe and the translation
     * bounds.
     */
    public static final int SWIPE_MODE_NONE = 0;
    public static final int SWIPE_MODE_BOTH = 1;
    public static final int SWIPE_MODE_RIGHT = 2;
    public static final int SWIPE_MODE_LEFT = 3;

    /**
     * finishSwipe picks one of these actions per direction. DISMISS slides the row out, and CHOICE
     * toggles its checked state. Every other value, including REVEAL, opens the row. NONE also
     * makes canSwipe refuse that direction for a closed row.
     */
    public static final int SWIPE_ACTION_REVEAL = 0;
    public static final int SWIPE_ACTION_DISMISS = 1;
    public static final int SWIPE_ACTION_CHOICE = 2;
    public static final int SWIPE_ACTION_NONE = 3;

    private int swipeMode = SWIPE_MODE_BOTH;
    private int swipeActionLeft = SWIPE_ACTION_REVEAL;
    private int swipeActionRight = SWIPE_ACTION_REVEAL;
    private int offsetLeft;
    private int offsetRight;
    private long animationTime;
    private boolean swipeOpenOnLongPress = true;
    /**
     * Starts with a listener instance, and the setter replaces null with a new one, so callbacks
     * are called without null checks.
     */
    private SwipeListener swipeListener = new SwipeListener();

    /** Open rows by adapter position; the value is true when the row is open to the right. */
    private final SparseBooleanArray openRows = new SparseBooleanArray();

    /**
     * Distance in pixels a finger must travel before a drag can become a swipe. It is also the
     * limit beyond which an up event no longer counts as a tap.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private int downPosition = INVALID_POSITION;
    private View downFront;
    /**
     * The front view's translation at ACTION_DOWN. Because of it, dragging an already open row
     * continues from its open offset instead of jumping to 0, and the bounds also use it.
     */
    private float startTranslation;
    /**
     * Set once a gesture is recognised as a horizontal swipe, and cleared only on up or cancel.
     * While it is true, events are consumed.
     */
    private boolean swiping;
    /**
     * Set when the long-press runnable has opened the row. Later moves of that gesture are
     * ignored, and its up event is not reported as a tap.
     */
    private boolean longPressed;
    private final Runnable longPressOpener = new Runnable() {
        @Override
        public void run() {
            // Opens only if a row was pressed, no swipe has started and that row is not already
            // open. Otherwise a held finger on an open row would do nothing visible.
            if (downFront != null && !swiping && openRows.indexOfKey(downPosition) < 0) {
                longPressed = true;
                // The side is right unless the mode is LEFT. For example, with mode BOTH or RIGHT
                // a long press opens to the right, and only LEFT opens to the left.
                boolean toRight = swipeMode != SWIPE_MODE_LEFT;
                swipeListener.onStartOpen(downPosition, toRight ? swipeActionRight : swipeActionLeft, toRight);
                open(downFront, downPosition, toRight);
            }
        }
    };

    public SwipeListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Slop is scaled to the screen density, so the swipe threshold is the same physical
        // distance on every device.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeListViewListener(SwipeListener listener) {
        this.swipeListener = listener != null ? listener : new SwipeListener();
    }

    public void setSwipeMode(int swipeMode) {
        this.swipeMode = swipeMode;
    }

    public void setSwipeActionLeft(int swipeActionLeft) {
        this.swipeActionLeft = swipeActionLeft;
    }

    public void setSwipeActionRight(int swipeActionRight) {
        this.swipeActionRight = swipeActionRight;
    }

    /** Pixels of the front view left visible when a row is open to the left. */
    public void setOffsetLeft(int offsetLeft) {
        this.offsetLeft = offsetLeft;
    }

    /** Pixels of the front view left visible when a row is open to the right. */
    public void setOffsetRight(int offsetRight) {
        this.offsetRight = offsetRight;
    }

    /** Duration of the open/close movement in ms; 0 uses the system's short animation time. */
    public void setAnimationTime(long animationTime) {
        this.animationTime = animationTime;
    }

    public void setSwipeOpenOnLongPress(boolean swipeOpenOnLongPress) {
        this.swipeOpenOnLongPress = swipeOpenOnLongPress;
    }

    /** Puts the front view of a (re)used row in the state of the position it now shows. */
    public void recycle(View row, int position) {
        View front = frontOf(row);
        // Restores the saved side through openTranslation. For example, if position 3 was open and
        // its view is reused for position 10, which is closed, the translation goes back to 0.
        if (openRows.indexOfKey(position) >= 0) {
            front.setTranslationX(openTranslation(openRows.get(position)));
        } else {
            front.setTranslationX(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting lets a swipe that starts over a child view, such as a button, be taken from
        // it. handleTouch returns false on ACTION_DOWN, so the children still receive the press
        // and plain taps.
        if (handleTouch(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // These values are read before handleTouch runs, because that call clears swiping on up or
        // cancel, and the tap test below needs the state of the gesture as it was.
        boolean wasSwiping = swiping;
        View tapped = downFront;
        int tappedPosition = downPosition;
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // Any event of a gesture that became a swipe is consumed here, so ListView never turns a
        // swipe into an item click.
        if (handleTouch(ev) || wasSwiping) {
            return true;
        }
        // A tap needs an up event on a row, with no long-press open, and movement under touchSlop
        // on both axes. For example, with a slop of 16 px, 5 px of movement is a tap and 20 px is
        // not.
        if (action == MotionEvent.ACTION_UP && tapped != null && !longPressed && Math.abs(dx) < touchSlop
                && Math.abs(dy) < touchSlop) {
            // A tap on an open row is reported as a back-view click, and a tap on a closed row as
            // a front-view click. The tap itself does not close the row.
            if (openRows.indexOfKey(tappedPosition) >= 0) {
                swipeListener.onClickBackView(tappedPosition);
            } else {
                swipeListener.onClickFrontView(tappedPosition);
            }
        }
        // Passing the event on keeps ListView's own scrolling and item click handling for touches
        // that were not swipes.
        return super.onTouchEvent(ev);
    }

    /** Follows one touch; returns true while the touch is a swipe of a row. */
    private boolean handleTouch(MotionEvent ev) {
        if (swipeMode == SWIPE_MODE_NONE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                longPressed = false;
                // pointToPosition gives an adapter position. The child index is that position
                // minus the first visible position, because getChildAt counts only the rows on
                // screen.
                downPosition = pointToPosition((int) downX, (int) downY);
                downFront = null;
                if (downPosition != INVALID_POSITION) {
                    View row = getChildAt(downPosition - getFirstVisiblePosition());
                    if (row != null) {
                        downFront = frontOf(row);
                        startTranslation = downFront.getTranslationX();
                    }
                }
                // A long press still pending from an earlier gesture is removed before a new one
                // is posted, so only one timer is ever queued.
                removeCallbacks(longPressOpener);
                if (swipeOpenOnLongPress && downFront != null) {
                    postDelayed(longPressOpener, ViewConfiguration.getLongPressTimeout());
                }
                // ACTION_DOWN is never consumed, so children and ListView still see it and can
                // start a click or a scroll.
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (downFront == null || longPressed) {
                    return false;
                }
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!swiping) {
                    // Vertical movement past the slop is treated as a scroll and cancels the
                    // pending long press. A later horizontal drag can still start a swipe.
                    if (Math.abs(dy) > touchSlop) {
                        removeCallbacks(longPressOpener);
                    }
                    // A swipe starts only when the horizontal move exceeds the slop, is larger
                    // than the vertical move, and the direction is allowed. For example, with a
                    // slop of 16, dx 30 and dy 10 starts a swipe, while dx 30 and dy 40 does not.
                    if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy) || !canSwipe(dx > 0)) {
                        return false;
                    }
                    swiping = true;
                    removeCallbacks(longPressOpener);
                    // An open row reports onStartClose with its saved side, whatever the drag
                    // direction. A closed row reports onStartOpen with the action for the drag
                    // direction.
                    if (openRows.indexOfKey(downPosition) >= 0) {
                        swipeListener.onStartClose(downPosition, openRows.get(downPosition));
                    } else {
                        swipeListener.onStartOpen(downPosition, dx > 0 ? swipeActionRight : swipeActionLeft, dx > 0);
                    }
                    // The parent is told to stop intercepting, and a cancel copy goes to ListView
                    // so it drops its pressed state and any pending click or scroll for this
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                // The translation is clamped to the bounds. For example, with a width of 1080 and
                // only right swipes allowed, a closed row has bounds 0 to 1080, so a drag of -200
                // stays at 0 and a drag of +300 moves to 300.
                float x = Math.max(minTranslation(), Math.min(maxTranslation(), startTranslation + dx));
                downFront.setTranslationX(x);
                swipeListener.onMove(downPosition, x);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // The pending long press is removed on every up or cancel, so lifting before the
                // timeout never opens a row. A non-swipe returns false so that the tap test can
                // run.
                removeCallbacks(longPressOpener);
                if (!swiping) {
                    return false;
                }
                swiping = false;
                finishSwipe(downFront, downPosition);
                return true;
            }
            default:
                // Other actions, such as a second pointer, are consumed only while a swipe is in
                // progress.
                return swiping;
        }
    }

    /** A closed row moves only in the directions the mode allows; an open row may always close. */
    private boolean canSwipe(boolean toRight) {
        // An open row may be dragged in either direction, so it can always be closed, even when
        // its direction has since been disabled.
        if (openRows.indexOfKey(downPosition) >= 0) {
            return true;
        }
        if (toRight) {
            return (swipeMode == SWIPE_MODE_BOTH || swipeMode == SWIPE_MODE_RIGHT) && swipeActionRight != SWIPE_ACTION_NONE;
        }
        return (swipeMode == SWIPE_MODE_BOTH || swipeMode == SWIPE_MODE_LEFT) && swipeActionLeft != SWIPE_ACTION_NONE;
    }

    private float minTranslation() {
        boolean leftAllowed = (swipeMode == SWIPE_MODE_BOTH || swipeMode == SWIPE_MODE_LEFT) && swipeActionLeft != SWIPE_ACTION_NONE;
        // When left swipes are not allowed, the lower bound is 0, unless the row started left of
        // 0. For example, a row already open at -930 keeps -930 as its bound, so it can move back
        // toward closed.
        return leftAllowed ? -getWidth() : Math.min(0, startTranslation);
    }

    private float maxTranslation() {
        boolean rightAllowed = (swipeMode == SWIPE_MODE_BOTH || swipeMode == SWIPE_MODE_RIGHT) && swipeActionRight != SWIPE_ACTION_NONE;
        // This mirrors minTranslation for the right side. When right swipes are not allowed, the
        // upper bound is 0, or the start position if the row was already open to the right.
        return rightAllowed ? getWidth() : Math.max(0, startTranslation);
    }

    /** A row moved past half its width opens (or is dismissed/checked); otherwise it closes. */
    private void finishSwipe(final View front, final int position) {
        float x = front.getTranslationX();
        boolean wasOpen = openRows.indexOfKey(position) >= 0;
        // Only the final translation decides, not the swipe speed. For example, with a width of
        // 1080, the row must end beyond 540 px either way.
        if (Math.abs(x) > getWidth() / 2f) {
            boolean toRight = x > 0;
            int action = toRight ? swipeActionRight : swipeActionLeft;
            // A row dragged past halfway on the side it is already open to snaps back to its open
            // position, whatever the action. For example, a row open at 880 and dragged left by
            // 100 ends at 780 and stays open.
            if (wasOpen && openRows.get(position) == toRight) {
                open(front, position, toRight);
            } else if (action == SWIPE_ACTION_DISMISS) {
                // The row is taken out of openRows first. After the slide-out, its translation is
                // reset to 0, so the view does not stay off-screen when the list reuses it.
                openRows.delete(position);
                front.animate().translationX(toRight ? getWidth() : -getWidth()).setDuration(duration())
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                front.setTranslationX(0);
                                swipeListener.onDismiss(new int[]{position});
                            }
                        });
            } else if (action == SWIPE_ACTION_CHOICE) {
                openRows.delete(position);
                // The row slides back closed and its checked state flips. onChoiceStarted fires
                // only when this check produced the first checked item.
                front.animate().translationX(0).setDuration(duration());
                boolean checked = !isItemChecked(position);
                setItemChecked(position, checked);
                if (checked && getCheckedItemCount() == 1) {
                    swipeListener.onChoiceStarted();
                }
            } else {
                // REVEAL, NONE or any other value opens the row. This also re-records a row that
                // was open on one side and swiped past halfway to the other side.
                open(front, position, toRight);
            }
        } else {
            // Less than half the width closes the row. For example, a row open at 880 and dragged
            // left by 400 ends at 480, which is under 540, so it closes.
            close(front, position);
        }
    }

    private void open(View front, final int position, final boolean toRight) {
        // openRows is updated before the animation, so recycle and taps see the new state at once.
        // onOpened is sent only when the animation ends.
        openRows.put(position, toRight);
        front.animate().translationX(openTranslation(toRight)).setDuration(duration())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        swipeListener.onOpened(position, toRight);
                    }
                });
    }

    private void close(View front, final int position) {
        // The side is read before the entry is deleted; get returns false for a missing key.
        // onClosed is sent only if the row was open, so a short drag on a closed row reports
        // nothing.
        final boolean wasOpen = openRows.indexOfKey(position) >= 0;
        final boolean fromRight = openRows.get(position);
        openRows.delete(position);
        front.animate().translationX(0).setDuration(duration())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (wasOpen) {
                            swipeListener.onClosed(position, fromRight);
                        }
                    }
                });
    }

    private float openTranslation(boolean toRight) {
        // Example with a width of 1080: offsetRight 200 gives 880 and offsetLeft 150 gives -930.
        // With both offsets at 0, the front view moves a full width.
        return toRight ? getWidth() - offsetRight : -(getWidth() - offsetLeft);
    }

    private long duration() {
        // An animationTime of 0 or less falls back to the platform's short animation duration.
        return animationTime > 0 ? animationTime : getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    private static View frontOf(View row) {
        // In a FrameLayout with at least two children, the last child is the one drawn on top, so
        // it is moved as the front. Any other row is moved as a whole.
        if (row instanceof FrameLayout && ((FrameLayout) row).getChildCount() >= 2) {
            FrameLayout group = (FrameLayout) row;
            return group.getChildAt(group.getChildCount() - 1);
        }
        return row;
    }
}
