package dealer.anchor.simplelogic.dealerapp.swipelistview;

/**
 * Callbacks of a SwipeListView. Every method does nothing here; a screen overrides the ones it
 * needs. Positions are adapter positions.
 */
public class SwipeListener {

    /** A row finished opening; toRight tells the side it moved to. */
    public void onOpened(int position, boolean toRight) {
    }

    /** A row finished closing; fromRight tells the side it was open on. */
    public void onClosed(int position, boolean fromRight) {
    }

    /** A tap on a closed row. */
    public void onClickFrontView(int position) {
    }

    /** A tap on an open row, outside its own buttons. */
    public void onClickBackView(int position) {
    }

    /** A closed row started moving; action is the swipe action of that side. */
    public void onStartOpen(int position, int action, boolean right) {
    }

    /** An open row started moving back. */
    public void onStartClose(int position, boolean right) {
    }

    /** The front view of the row moved to x (its horizontal translation). */
    public void onMove(int position, float x) {
    }

    /** A choice swipe checked the first row. */
    public void onChoiceStarted() {
    }

    /** Rows were swiped off with the dismiss action. */
    public void onDismiss(int[] dismissPositions) {
    }
}
