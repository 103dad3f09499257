package dealer.anchor.simplelogic.dealerapp.activity;

/**
 * Wraps a single call on the scheme details activity's recycler view so it can be run as a Runnable.
 */
class SchemeDetailsRefreshRunnable2 implements Runnable{
    final Scheme_Details.SchemeDetailsErrorTask owner;

    SchemeDetailsRefreshRunnable2(Scheme_Details.SchemeDetailsErrorTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.recyclerView.hideShimmerAdapter();
    }
}
