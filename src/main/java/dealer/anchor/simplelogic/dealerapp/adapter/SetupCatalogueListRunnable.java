/*
 * Switches the search screen owned by the filter into list mode and binds a fresh VariantAdapter
 * over AppState.variantItems to its RecyclerView; ShowContentStateRunnable does the reverse
 * visibility change.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AutoCompleteTextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;

class SetupCatalogueListRunnable implements Runnable {
        final ProductSearchFilter presenter;

        SetupCatalogueListRunnable(ProductSearchFilter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void run() {
            this.presenter.owner.recyclerView.setVisibility(View.VISIBLE);
            this.presenter.owner.searchButton.setVisibility(View.VISIBLE);
            this.presenter.owner.firstSpinner.setVisibility(View.GONE);
            this.presenter.owner.secondSpinner.setVisibility(View.GONE);
            this.presenter.owner.thirdSpinner.setVisibility(View.GONE);
            ((AutoCompleteTextView) ((Activity) this.presenter.owner.context).findViewById(R.id.Product_Variant)).dismissDropDown();
            // setHasFixedSize(true) tells RecyclerView that changes to its content won't change
            // its own size.
            this.presenter.owner.recyclerView.setHasFixedSize(true);
            SearchAdapter searchAdapter = this.presenter.owner;
            // A new layout manager and a new VariantAdapter are created on every run, so the list
            // shows AppState.variantItems as it stands at that moment.
            searchAdapter.recyclerView.setLayoutManager(new LinearLayoutManager(searchAdapter.context));
            searchAdapter = this.presenter.owner;
            searchAdapter.variantAdapter = new VariantAdapter(searchAdapter.context, AppState.variantItems);
            searchAdapter = this.presenter.owner;
            searchAdapter.recyclerView.setAdapter(searchAdapter.variantAdapter);
        }
    }
