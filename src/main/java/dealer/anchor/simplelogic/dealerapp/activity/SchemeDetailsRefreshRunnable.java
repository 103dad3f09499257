/*
 * Updates the scheme details screen on the UI thread. It sets the title to titlePrefix followed by
 * titleSuffix, ends the list's shimmer state and tells the adapter its data changed.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class SchemeDetailsRefreshRunnable implements Runnable {
    final Scheme_Details.SchemeDetailsErrorTask task;

    SchemeDetailsRefreshRunnable(Scheme_Details.SchemeDetailsErrorTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.outer.setTitle(task.outer.titlePrefix+task.outer.titleSuffix);
        task.outer.recyclerView.hideShimmerAdapter();
        task.outer.schemeAdapter.notifyDataSetChanged();

    }
}
