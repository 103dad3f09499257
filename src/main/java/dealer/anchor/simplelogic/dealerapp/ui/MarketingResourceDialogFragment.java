/*
 * Full-screen dialog that lists the brochures matching one category and one title. newInstance
 * stores its inputs in static fields and shows the dialog. onViewCreated then filters allItems
 * into copies whose doc type equals the category and whose business unit equals the title,
 * ignoring case, and hands them to a BrochureAdapter in a vertical list. The toolbar shows the
 * title, and its navigation button dismisses the dialog.
 */
package dealer.anchor.simplelogic.dealerapp.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.adapter.BrochureAdapter;
import dealer.anchor.simplelogic.dealerapp.helper.DividerItemDecoration;
import dealer.anchor.simplelogic.dealerapp.model.AdsItem;
import dealer.anchor.simplelogic.dealerapp.model.Brochure;

import java.util.ArrayList;
import java.util.List;

public class MarketingResourceDialogFragment extends DialogFragment {

    /**
     * These fields are static and shared by every instance. Each newInstance call overwrites them,
     * so a dialog building its view after a later newInstance call uses that later call's values.
     */
    static String category, title;
    static Context context;
    /**
     * filteredItems is cleared and refilled on every onViewCreated, and the adapter is given this
     * same list.
     */
    static List<Brochure> filteredItems = new ArrayList<>();
    static List<Brochure> allItems = new ArrayList<>();

    List<AdsItem> extras = new ArrayList<>();
    List<Object> placeholders = new ArrayList<>();
    BrochureAdapter adapter;


    private Toolbar toolbar;
    private ShimmerRecyclerView recyclerView;

    /**
     * The fields must be set before show, because the filtering in onViewCreated reads them. The
     * title doubles as the fragment tag.
     */
    public static MarketingResourceDialogFragment newInstance(FragmentManager manager, Context context, List<Brochure> allItems, String category, String title) {
        MarketingResourceDialogFragment.context = context;
        MarketingResourceDialogFragment.allItems = allItems;
        MarketingResourceDialogFragment.category = category;
        MarketingResourceDialogFragment.title = title;
        MarketingResourceDialogFragment frag = new MarketingResourceDialogFragment();
        frag.show(manager, title);
        return frag;
    }

    @Override
    public void onStart() {

        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // A value of -1 equals MATCH_PARENT, so the dialog window fills the screen in both
            // directions.
            int width = -1;
            int height = -1;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setWindowAnimations(R.style.AppTheme_Slide);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.marketing_resource_dialog_fragment, container, false);
        this.toolbar = v.findViewById(R.id.toolbar);
        recyclerView = v.findViewById(R.id.sc_lshimmer_recycler_view);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.addItemDecoration(new DividerItemDecoration(context));
        // Clearing first stops a reopened dialog from showing the previous run's matches.
        filteredItems.clear();
        // The shimmer placeholder is shown and then hidden within this same synchronous call, once
        // filtering ends.
        recyclerView.showShimmerAdapter();

        // keep only the items whose doc type matches the category and whose business unit matches the title
        for (int count = 0; count < allItems.size(); count++) {

            // For example, with category "catalog" and title "unitA", an item whose doc type is
            // "CATALOG" and business unit is "unita" is kept. An item with a null doc type fails
            // equalsIgnoreCase and is skipped.
            if (category.equalsIgnoreCase(allItems.get(count).getDocType()) && title.equalsIgnoreCase(allItems.get(count).getBusinessUnit()))
                filteredItems.add(new Brochure(allItems.get(count).getName(), allItems.get(count).getFilePath(), allItems.get(count).getFileType(), allItems.get(count).getDate(), allItems.get(count).getBusinessUnit(), allItems.get(count).getDocType()));
        }
        recyclerView.hideShimmerAdapter();
        // The adapter holds the static filteredItems list, which newInstance never replaces and
        // every onViewCreated clears and refills.
        adapter = new BrochureAdapter(context, filteredItems);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // The navigation button dismisses through DismissClickListener, and the toolbar title
        // matches the business unit used in the filter.
        toolbar.setNavigationOnClickListener(new DismissClickListener(this));
        toolbar.setTitle(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, for the full-screen theme to
        // apply.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }
}
