/*
 * Returns the search screen owned by the filter to its spinner view. The results list and search
 * button are hidden with View.GONE, so they take no layout space, and the three spinners are
 * shown.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

class ShowContentStateRunnable implements Runnable {
        final ProductSearchFilter presenter;

        ShowContentStateRunnable(ProductSearchFilter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void run() {
            this.presenter.owner.recyclerView.setVisibility(View.GONE);
            this.presenter.owner.searchButton.setVisibility(View.GONE);
            this.presenter.owner.firstSpinner.setVisibility(View.VISIBLE);
            this.presenter.owner.secondSpinner.setVisibility(View.VISIBLE);
            this.presenter.owner.thirdSpinner.setVisibility(View.VISIBLE);
        }
    }
