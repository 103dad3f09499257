/*
 * Keeps the preview list's contextual action bar titled with how many rows are checked. Each check
 * change reads getCheckedItemCount from PreviewOrderSwipeActivity's listView.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;

/**
 * Multi-choice mode of the preview list: the action bar shows how many rows are selected. It adds
 * no menu actions.
 */
class MultiChoiceListener implements AbsListView.MultiChoiceModeListener {
    final PreviewOrderSwipeActivity activity;

    MultiChoiceListener(PreviewOrderSwipeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        // Counts all checked rows, not just the one that changed. For example, checking a third
        // row shows "Selected (3)".
        mode.setTitle("Selected (" + activity.listView.getCheckedItemCount() + ")");
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning true lets the action mode start; false would cancel it.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False tells the framework that nothing in the mode was updated.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
