/*
 * Holds the swipe-list options in one lazily created shared instance that screens read through
 * getters. Defaults: both sides swipe, each side reveals the row's back view, both offsets are 0
 * dp, the animation time is 0 and a long press opens a row.
 */
package dealer.anchor.simplelogic.dealerapp.swipelistview.sample.settings;

import dealer.anchor.simplelogic.dealerapp.swipelistview.SwipeListView;

/**
 * The swipe settings shared by the screens that show a SwipeListView. Offsets are in dp.
 */
public class SwipeSettings {
    /**
     * Created on the first getInstance call and then reused, so every caller reads the same
     * values.
     */
    private static SwipeSettings instance;

    private int swipeMode = SwipeListView.SWIPE_MODE_BOTH;
    private int swipeActionLeft = SwipeListView.SWIPE_ACTION_REVEAL;
    private int swipeActionRight = SwipeListView.SWIPE_ACTION_REVEAL;
    private float offsetLeft = 0;
    private float offsetRight = 0;
    private long animationTime = 0;
    private boolean swipeOpenOnLongPress = true;

    /**
     * A null check with no locking: the instance is created on first use.
     */
    public static SwipeSettings getInstance() {
        if (instance == null) {
            instance = new SwipeSettings();
        }
        return instance;
    }

    public int getSwipeMode() {
        return swipeMode;
    }

    public int getSwipeActionLeft() {
        return swipeActionLeft;
    }

    public int getSwipeActionRight() {
        return swipeActionRight;
    }

    public float getOffsetLeft() {
        return offsetLeft;
    }

    public float getOffsetRight() {
        return offsetRight;
    }

    public long getAnimationTime() {
        return animationTime;
    }

    public boolean isSwipeOpenOnLongPress() {
        return swipeOpenOnLongPress;
    }
}
