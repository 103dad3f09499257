/*
 * Swipe-list callbacks for PreviewOrderSwipeActivity. Front and back clicks and the start of an
 * open or close are logged under the tag "swipe". Open, close, move and choice-start events are
 * ignored, and a dismiss refreshes the activity's adapter.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.util.Log;

import dealer.anchor.simplelogic.dealerapp.swipelistview.SwipeListener;

class PreviewOrderSwipeListener extends SwipeListener {
    private final PreviewOrderSwipeActivity previewOrderSwipeActivity;

    PreviewOrderSwipeListener(PreviewOrderSwipeActivity previewOrderSwipeActivity) {
        this.previewOrderSwipeActivity = previewOrderSwipeActivity;
    }

    @Override
    public void onOpened(int position, boolean toRight) {
    }

    @Override
    public void onClosed(int position, boolean fromRight) {
    }

    @Override
    public void onClickFrontView(int position) {
        Log.d("swipe", String.format("onClickFrontView %d", position));
    }

    @Override
    public void onClickBackView(int position) {
        Log.d("swipe", String.format("onClickBackView %d", position));

    }

    @Override
    public void onStartOpen(int position, int action, boolean right) {
        // For example, position 3 with action 1 logs "onStartOpen 3 - action 1".
        Log.d("swipe", String.format("onStartOpen %d - action %d", position, action));
    }

    @Override
    public void onStartClose(int position, boolean right) {
        Log.d("swipe", String.format("onStartClose %d", position));
    }

    @Override
    public void onMove(int position, float x) {
    }

    @Override
    public void onChoiceStarted() {
    }

    @Override
    public void onDismiss(int[] dismissPositions) {
        for (int position : dismissPositions) {
        }
        // One notifyDataSetChanged covers the whole batch of dismissed positions, redrawing the
        // list from the adapter's current data.
        previewOrderSwipeActivity.adapter.notifyDataSetChanged();
    }
}
