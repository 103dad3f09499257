/*
 * Drop-down adapter for a product search field. It serves its suggestions list as its items, and
 * each getFilter call hands out a new ProductSearchFilter bound to this adapter. searchUrl is
 * built once from AppState.serviceUrl and ends with the fuzzy-search endpoint's "string=" query
 * parameter.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Spinner;

import dealer.anchor.simplelogic.dealerapp.helper.AppState;

import java.util.ArrayList;

public class SearchAdapter extends ArrayAdapter<String> implements Filterable {

    final String searchUrl = (AppState.serviceUrl+"customer_orders/fuzzily_search?string=");
    ArrayList<String> suggestions= new ArrayList<>();
    ArrayList<String> cachedNames = new ArrayList<>();
    VariantAdapter variantAdapter;
    Context context;
    RecyclerView recyclerView;
    Spinner firstSpinner;
    Spinner secondSpinner;
    Spinner thirdSpinner;
    Button searchButton;
    public SearchAdapter(Context context, int textViewAutoCompleteId ) {
        super(context, textViewAutoCompleteId);
        this.context=context;
    }
    @Override
    public int getCount() {
        // The count and items come from suggestions rather than from ArrayAdapter's internal list,
        // so whatever fills suggestions decides what the drop-down shows.
        return suggestions.size();
    }

    @Override
    public Filter getFilter() {
        return new ProductSearchFilter(this);
    }

    @Override
    public String getItem(int position) {
        return suggestions.get(position);
    }

    /**
     * The search returns variant names only, so a suggestion's id is its name.
     */
    public String getId(int position) {
        // Same value as getItem, because each suggestion is a variant name.
        return suggestions.get(position);
    }

    public void clearCache() {
        // Empties suggestions only and leaves cachedNames as it was.
        suggestions.clear();
    }

    public void setCachedNames(ArrayList<String> cachedNames) {
        // The list passed in is kept as is, not copied.
        this.cachedNames = cachedNames;
    }
}
