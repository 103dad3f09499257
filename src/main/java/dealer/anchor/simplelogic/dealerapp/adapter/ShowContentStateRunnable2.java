/*
 * Puts the filter owner's screen back into spinner mode. The RecyclerView and search button get
 * View.GONE, which frees their layout space, and all three spinners become visible.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.view.View;

class ShowContentStateRunnable2 implements Runnable {
        final ProductSearchFilter presenter;

        ShowContentStateRunnable2(ProductSearchFilter presenter) {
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
