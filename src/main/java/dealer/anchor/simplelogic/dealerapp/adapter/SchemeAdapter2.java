/*
 * Shows SchemeItem rows in a RecyclerView, with one customer_sheme_adapter card each. The same
 * header and detail fields are labelled differently depending on AppState.currentModule, which is
 * read on every bind. Under scheme_management they read as quantity and amount figures; otherwise
 * they read as volume, gift and next-slab figures. The view holder caches the card's eight text
 * views, and onBindViewHolder fills them from the item at the bound index.
 */
package dealer.anchor.simplelogic.dealerapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dealer.anchor.simplelogic.dealerapp.R;
import dealer.anchor.simplelogic.dealerapp.helper.AppState;
import dealer.anchor.simplelogic.dealerapp.model.SchemeItem;

import java.util.List;

public class SchemeAdapter2 extends RecyclerView.Adapter<SchemeAdapter2.SchemeViewHolder> {


    private List<SchemeItem> schemes;
    /**
     * This field is static, so all instances share one value and each constructor call replaces
     * it.
     */
    static Context appContext;
    static Boolean loading = false;

    /**
     * This is a static nested holder, so it keeps no reference to an adapter instance.
     */
    public static class SchemeViewHolder extends RecyclerView.ViewHolder {

        protected TextView headerView;
        protected TextView detail1View;
        protected TextView detail2View;
        protected TextView detail3View;
        protected TextView detail4View;
        protected TextView detail5View;
        protected TextView detail6View;
        protected TextView detail7View;

        public SchemeViewHolder(View v) {
            super(v);

            headerView = (TextView) v.findViewById(R.id.c_header);
            detail1View = (TextView) v.findViewById(R.id.c_detail1);
            detail2View = (TextView) v.findViewById(R.id.c_detail2);
            detail3View = (TextView) v.findViewById(R.id.c_detail3);
            detail4View = (TextView) v.findViewById(R.id.c_detail4);
            detail5View = (TextView) v.findViewById(R.id.c_detail5);
            detail6View = (TextView) v.findViewById(R.id.c_detail6);
            detail7View = (TextView) v.findViewById(R.id.c_detail7);
        }
    }

    /**
     * The list is stored by reference, so changes to it appear only after the caller notifies the
     * adapter.
     */
    public SchemeAdapter2(List<SchemeItem> schemes, Context appContext) {
        this.schemes = schemes;
        this.appContext = appContext;
    }


    @Override
    public int getItemCount() {
        return schemes.size();
    }

    @Override
    public void onBindViewHolder(SchemeViewHolder orderViewHolder, int i) {
        SchemeItem schemeItem 			= schemes.get(i);

        // currentModule is read on each bind, so changing it and then notifying the adapter
        // relabels all rows. A null module throws a NullPointerException here.
        if (AppState.currentModule.equalsIgnoreCase("scheme_management")) {
            // Each line joins a bold label from Html.fromHtml with the item's value via
            // TextUtils.concat, which keeps the bold span. A null value prints as null.
            orderViewHolder.headerView.setText(TextUtils.concat(Html.fromHtml("<b>Organization Name : </b>"), String.valueOf(schemeItem.header)));
            orderViewHolder.detail1View.setText(TextUtils.concat(Html.fromHtml("<b>Quantity : </b>"), String.valueOf(schemeItem.detail1)));
            orderViewHolder.detail2View.setText(TextUtils.concat(Html.fromHtml("<b>Line Amount : </b>"), String.valueOf(schemeItem.detail2)));
            orderViewHolder.detail3View.setText(TextUtils.concat(Html.fromHtml("<b>Tax Amount : </b>"), String.valueOf(schemeItem.detail3)));
            orderViewHolder.detail4View.setText(TextUtils.concat(Html.fromHtml("<b>Total Amount : </b>"), String.valueOf(schemeItem.detail4)));
            orderViewHolder.detail5View.setText(TextUtils.concat(Html.fromHtml("<b>Gift Amount : </b>"), String.valueOf(schemeItem.detail5)));
            // This module uses five detail lines, so the sixth is hidden.
            orderViewHolder.detail6View.setVisibility(View.GONE);
        } else {
            // In this branch the header and the first six details carry volume, eligibility, gift
            // and next-slab values instead.
            orderViewHolder.headerView.setText(TextUtils.concat(Html.fromHtml("<b>Current Volumn : </b>"), String.valueOf(schemeItem.header)));
            orderViewHolder.detail1View.setText(TextUtils.concat(Html.fromHtml("<b>Current Eligibility : </b>"), String.valueOf(schemeItem.detail1)));
            orderViewHolder.detail2View.setText(TextUtils.concat(Html.fromHtml("<b>Gift Detail : </b>"), String.valueOf(schemeItem.detail2)));
            orderViewHolder.detail3View.setText(TextUtils.concat(Html.fromHtml("<b>Gift Value : </b>"), String.valueOf(schemeItem.detail3)));
            orderViewHolder.detail4View.setText(TextUtils.concat(Html.fromHtml("<b>Short Volumn For Next Slab : </b>"), String.valueOf(schemeItem.detail4)));
            orderViewHolder.detail5View.setText(TextUtils.concat(Html.fromHtml("<b>Next Scheme Slab : </b>"), String.valueOf(schemeItem.detail5)));
            orderViewHolder.detail6View.setText(TextUtils.concat(Html.fromHtml("<b>Next Scheme Value : </b>"), String.valueOf(schemeItem.detail6)));
        }
        // The seventh detail line is hidden in both modules.
        orderViewHolder.detail7View.setVisibility(View.GONE);
    }

    @Override
    public SchemeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Inflating with the parent's context and attachToRoot false keeps the card's layout
        // parameters and leaves the attaching to RecyclerView.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.customer_sheme_adapter, viewGroup, false);

        return new SchemeViewHolder(itemView);
    }
}
