/*
 * Hides the filter owner's results list and search button with View.GONE, so they leave no gap,
 * and makes the first, second and third spinners visible again.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

class ShowContentStateRunnable3 implements Runnable {
        final ProductSearchFilter presenter;

        ShowContentStateRunnable3(ProductSearchFilter presenter) {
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
