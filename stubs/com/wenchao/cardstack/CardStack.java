// Stand-in for wenchao's CardStack (library not served by any registry): a layout that shows the
// adapter's next few items as a stack of cards. The top card follows the finger; a swipe that the
// listener accepts in swipeEnd discards it (discarded(count, direction), count starting at 1) and
// the next item comes up; a tap calls topCardTapped.
package com.wenchao.cardstack;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps four card frames, each new one inserted at child index 0, so the first frame made ends up
 * as the last child and is drawn on top. bindCards refills the frames from the adapter starting at
 * index, moving each lower card down by stackMargin, shrinking it by 3% per level and hiding
 * frames past the item count. The recorded down point is the origin of every drag offset; a move
 * beyond the touch slop starts the swipe. On release, swipeEnd decides the discard, or with no
 * listener a drag longer than a third of the width does. The direction is 2 for rightward plus 1
 * for downward.
 */
public class CardStack extends RelativeLayout {

    private static final int NUM_VISIBLE = 4;

    private ArrayAdapter<?> adapter;
    private CardEventListener listener;
    private int contentResource = 0;
    private int stackMargin = 20;
    private int index = 0;
    private final List<FrameLayout> cards = new ArrayList<>();
    private float downX, downY;
    private boolean swiping;
    private final int touchSlop;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            bindCards();
        }
    };

    public CardStack(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setContentResource(int res) {
        this.contentResource = res;
        cards.clear();
        removeAllViews();
        bindCards();
    }

    public void setStackMargin(int margin) {
        this.stackMargin = margin;
        bindCards();
    }

    public void setListener(CardEventListener listener) {
        this.listener = listener;
    }

    public void setAdapter(ArrayAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        this.index = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        bindCards();
    }

    /** Fills the card containers with the items from index on; the top card is the last child. */
    private void bindCards() {
        if (adapter == null) {
            return;
        }
        while (cards.size() < NUM_VISIBLE) {
            FrameLayout card = new FrameLayout(getContext());
            if (contentResource != 0) {
                card.addView(LayoutInflater.from(getContext()).inflate(contentResource, card, false));
            }
            cards.add(0, card);
            addView(card, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        int count = adapter.getCount();
        for (int depth = 0; depth < NUM_VISIBLE; depth++) {
            FrameLayout card = cards.get(NUM_VISIBLE - 1 - depth);
            int position = index + depth;
            card.setTranslationX(0);
            card.setTranslationY(depth * stackMargin);
            card.setScaleX(1f - depth * 0.03f);
            card.setRotation(0);
            if (position >= count) {
                card.setVisibility(View.GONE);
                continue;
            }
            View old = card.getChildCount() > 0 ? card.getChildAt(0) : null;
            View view = adapter.getView(position, old, card);
            if (view != old) {
                card.removeAllViews();
                card.addView(view);
            }
            card.setVisibility(View.VISIBLE);
        }
    }

    private FrameLayout topCard() {
        return cards.isEmpty() ? null : cards.get(NUM_VISIBLE - 1);
    }

    private static int direction(float dx, float dy) {
        return (dx > 0 ? 2 : 0) + (dy > 0 ? 1 : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                swiping = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        FrameLayout top = topCard();
        if (top == null || adapter == null || index >= adapter.getCount()) {
            return false;
        }
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        float distance = (float) Math.hypot(dx, dy);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                swiping = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && distance > touchSlop) {
                    swiping = true;
                    if (listener != null) {
                        listener.swipeStart(direction(dx, dy), distance);
                    }
                }
                if (swiping) {
                    top.setTranslationX(dx);
                    top.setTranslationY(dy);
                    top.setRotation(dx / 20f);
                    if (listener != null) {
                        listener.swipeContinue(direction(dx, dy), dx, dy);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!swiping) {
                    if (listener != null) {
                        listener.topCardTapped();
                    }
                    return true;
                }
                int direction = direction(dx, dy);
                boolean discard = listener == null ? distance > getWidth() / 3f : listener.swipeEnd(direction, distance);
                if (discard) {
                    index++;
                    bindCards();
                    if (listener != null) {
                        listener.discarded(index, direction);
                    }
                } else {
                    bindCards();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                bindCards();
                return true;
            default:
                return true;
        }
    }

    public interface CardEventListener {
        boolean swipeEnd(int section, float distance);

        boolean swipeStart(int section, float distance);

        boolean swipeContinue(int section, float distanceX, float distanceY);

        void discarded(int mIndex, int direction);

        void topCardTapped();
    }
}
