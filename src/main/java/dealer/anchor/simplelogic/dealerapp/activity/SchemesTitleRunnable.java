/*
 * Sets the schemes activity's title to titlePrefix followed by titleSuffix. It then hides the
 * recycler view's shimmer placeholder so the loaded list shows.
 */
package dealer.anchor.simplelogic.dealerapp.activity;

class SchemesTitleRunnable implements Runnable {
    final Customer_Schemes_New.CustomerSchemesFetchTask schemes;

    SchemesTitleRunnable(Customer_Schemes_New.CustomerSchemesFetchTask schemes) {
        this.schemes = schemes;
    }

    public void run() {
        this.schemes.outer.setTitle(this.schemes.outer.titlePrefix + this.schemes.outer.titleSuffix);
        this.schemes.outer.recyclerView.hideShimmerAdapter();
    }
}
