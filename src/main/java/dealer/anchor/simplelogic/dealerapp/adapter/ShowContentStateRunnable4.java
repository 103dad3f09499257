/*
 * Restores the spinner view on the screen the filter owns. The list and search button are set to
 * View.GONE, taking no space, and the three spinners are set to View.VISIBLE.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

class ShowContentStateRunnable4 implements Runnable {
        final ProductSearchFilter presenter;

        ShowContentStateRunnable4(ProductSearchFilter presenter) {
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
