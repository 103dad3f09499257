package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Runs a single call on the activity's recyclerView. The view is looked up when run.
 */
class RefreshSchemeDetailsRunnable implements Runnable {
    final Scheme_Details.SchemeDetailsErrorTask schemeDetailsWrapperRef;

    RefreshSchemeDetailsRunnable(Scheme_Details.SchemeDetailsErrorTask schemeDetailsWrapper) {
        this.schemeDetailsWrapperRef = schemeDetailsWrapper;
    }

    @Override
    public void run() {
        schemeDetailsWrapperRef.activity.recyclerView.hideShimmerAdapter();
    }
}
